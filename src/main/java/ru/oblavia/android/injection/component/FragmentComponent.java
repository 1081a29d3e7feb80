package ru.oblavia.android.injection.component;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import ru.oblavia.android.injection.module.FragmentModule;
import ru.oblavia.android.injection.scopes.PerFragment;
import ru.oblavia.android.ui.main.chat.list.ChatListFragment;
import ru.oblavia.android.ui.main.favorites.FavoritesFragment;
import ru.oblavia.android.ui.main.history.HistoryFragment;
import ru.oblavia.android.ui.main.top.TopInspectionsFragment;
import ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheet;

/**
 * Graph of one fragment or bottom sheet (a subcomponent of its activity's ActivityComponent, so the
 * activity's Context and Navigator are shared); fragment view models are bound in FragmentModule.
 */
@PerFragment
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {

    @Subcomponent.Factory
    interface Factory {
        FragmentComponent create(@BindsInstance Fragment fragment);
    }

    void inject(HistoryFragment fragment);

    void inject(FavoritesFragment fragment);

    void inject(TopInspectionsFragment fragment);

    void inject(SkinBottomSheet dialog);

    void inject(ChatListFragment fragment);
}
