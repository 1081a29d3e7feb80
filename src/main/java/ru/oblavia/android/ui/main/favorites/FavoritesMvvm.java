package ru.oblavia.android.ui.main.favorites;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract of the favourites list: the view model loads pages and tells the fragment the next page
 * and whether the last one was short.
 */
public interface FavoritesMvvm {
    interface MView extends MvvmView {
        void reloadDataPages(int page, boolean fullLoaded);
    }

    interface ViewModel extends MvvmViewModel<MView> {
        void loadData(int page);

        void refreshList();

        RecyclerView.Adapter getAdapter();

        ObservableBoolean isEmpty();
    }
}
