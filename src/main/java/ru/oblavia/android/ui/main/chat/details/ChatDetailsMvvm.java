package ru.oblavia.android.ui.main.chat.details;

import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.data.response.MessageResponse;
import ru.oblavia.android.data.response.TopicResponse;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract of the chat about a product: the product card, the messages, the reply being written.
 */
public interface ChatDetailsMvvm {
    interface MView extends MvvmView {
        void showTopic(TopicResponse.Data topic);

        /** The adapter holds the messages; empty shows the empty text. */
        void showMessages(boolean empty);

        /** The message the next one answers; null hides the reply layout. */
        void showReply(MessageResponse.Data message);

        void stopRefreshing();
    }

    interface ViewModel extends MvvmViewModel<MView> {
        void initData(int topicId);

        void loadData();

        void sendMessage(String text);

        void onReplyCloseClick();

        void onBackClick();

        RecyclerView.Adapter getAdapter();
    }
}
