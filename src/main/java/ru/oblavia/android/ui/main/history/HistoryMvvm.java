package ru.oblavia.android.ui.main.history;

import androidx.databinding.ObservableBoolean;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract of the history list: the view model loads pages and tells the fragment the next page
 * and whether the last one was short.
 */
public interface HistoryMvvm {
    interface MView extends MvvmView {
        void reloadDataPages(int page, boolean lastPage);
    }

    interface ViewModel extends MvvmViewModel<MView> {
        void loadData(int page);

        void refreshList();

        ObservableBoolean isEmpty();
    }
}
