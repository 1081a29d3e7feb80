package ru.oblavia.android.ui.main.chat.list;

import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract of the chat list: the user's topics, loaded page by page.
 */
public interface ChatListMvvm {
    interface MView extends MvvmView {
        void stopRefreshing();

        void setEmpty(boolean empty);
    }

    interface ViewModel extends MvvmViewModel<MView> {
        void loadData(int page);

        RecyclerView.Adapter getAdapter();
    }
}
