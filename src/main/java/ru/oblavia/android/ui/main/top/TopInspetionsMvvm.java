package ru.oblavia.android.ui.main.top;

import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract of the top list: rated inspections of all users, loaded page by page.
 */
public interface TopInspetionsMvvm {
    interface MView extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<MView> {
        void loadData(int page);

        RecyclerView.Adapter getAdapter();
    }
}
