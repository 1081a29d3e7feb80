/*
 * Maps each fragment-level view model interface to its implementation for FragmentComponent; these
 * keys exist only in fragment graphs, so activities cannot inject them.
 */
package ru.oblavia.android.injection.module;

import dagger.Binds;
import dagger.Module;

import ru.oblavia.android.ui.main.chat.list.ChatListMvvm;
import ru.oblavia.android.ui.main.chat.list.ChatListViewModel;
import ru.oblavia.android.ui.main.favorites.FavoritesMvvm;
import ru.oblavia.android.ui.main.favorites.FavoritesViewModel;
import ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm;
import ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetViewModel;
import ru.oblavia.android.ui.main.history.HistoryMvvm;
import ru.oblavia.android.ui.main.history.HistoryViewModel;
import ru.oblavia.android.ui.main.top.TopInspetionsMvvm;
import ru.oblavia.android.ui.main.top.TopInspetionsViewModel;

/**
 * Fragment graph: one @Binds line per fragment / bottom-sheet view model (XMvvm.ViewModel ->
 * XViewModel). The activity's Context and Navigator come from the parent ActivityComponent.
 */
@Module
public abstract class FragmentModule {

    /**
     * Unscoped: the lifetime follows the implementation class's own scope, else each injection
     * gets a new instance.
     */
    @Binds
    abstract FavoritesMvvm.ViewModel favoritesViewModel(FavoritesViewModel viewModel);

    @Binds
    abstract HistoryMvvm.ViewModel historyViewModel(HistoryViewModel viewModel);

    /**
     * The TopInspetions names must match the classes exactly; the ListTopInspections row model is
     * bound in ActivityModule instead.
     */
    @Binds
    abstract TopInspetionsMvvm.ViewModel topInspetionsViewModel(TopInspetionsViewModel viewModel);

    @Binds
    abstract SkinBottomSheetMvvm.ViewModel skinBottomSheetViewModel(SkinBottomSheetViewModel viewModel);

    @Binds
    abstract ChatListMvvm.ViewModel chatListViewModel(ChatListViewModel viewModel);
}
