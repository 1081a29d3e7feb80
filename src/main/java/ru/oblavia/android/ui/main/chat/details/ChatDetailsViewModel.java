/*
 * Keeps one topic's chat in sync. initData stores the topic id; loadData fetches the topic and,
 * only after that succeeds, the messages, which replace the adapter's rows. A tapped message
 * becomes the reply target; it is sent with the next message and cleared once the send succeeds.
 * The view and the adapter are driven directly, and a failure shows either the server's errors or
 * a server alert.
 */
package ru.oblavia.android.ui.main.chat.details;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.data.response.MessageResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.main.chat.details.message.MessagesAdapter;

/**
 * Loads the topic's card and messages, sends messages (a tapped message is answered by the next
 * one) and adds the sent message to the list.
 */
@PerActivity
public class ChatDetailsViewModel extends BaseViewModel<ChatDetailsMvvm.MView> implements ChatDetailsMvvm.ViewModel {

    private final Context context;
    private final Navigator navigator;
    private final Repository repository;
    private final MessagesAdapter adapter;
    /**
     * Set by initData before any request; pull to refresh reuses it.
     */
    private int topicId;
    /**
     * Null means the next message is not a reply.
     */
    private MessageResponse.Data replyTo;

    @Inject
    public ChatDetailsViewModel(@ActivityContext Context context, Navigator navigator, Repository repository,
                                MessagesAdapter adapter) {
        this.context = context;
        this.navigator = navigator;
        this.repository = repository;
        this.adapter = adapter;
        // A later tap replaces the earlier reply target.
        adapter.setOnMessageClickListener(message -> {
            replyTo = message;
            getView().showReply(message);
        });
    }

    @Override
    public void initData(int topicId) {
        this.topicId = topicId;
        loadData();
    }

    @Override
    public void loadData() {
        // Topic and messages load one after the other: a topic without data stops the refresh and
        // skips the messages.
        disposable.add(repository.getTopicSingle(topicId).subscribe(response -> {
            if (response.getData() == null) {
                getView().stopRefreshing();
                showErrors(navigator, context, response.getErrors());
                return;
            }
            getView().showTopic(response.getData());
            loadMessages();
        }, this::onError));
    }

    private void loadMessages() {
        disposable.add(repository.requestMessagesSingle(topicId).subscribe(response -> {
            getView().stopRefreshing();
            if (response.getData() == null) {
                showErrors(navigator, context, response.getErrors());
                return;
            }
            // A reload replaces all rows rather than merging them.
            adapter.getItems().clear();
            adapter.getItems().addAll(response.getData());
            adapter.notifyDataSetChanged();
            getView().showMessages(adapter.getItems().isEmpty());
        }, this::onError));
    }

    @Override
    public void sendMessage(String text) {
        // The reply target is read at send time; if the send fails, it stays selected for another
        // try.
        Integer replyToId = replyTo == null ? null : replyTo.getId();
        disposable.add(repository.sendMessageSingle(topicId, text, replyToId).subscribe(response -> {
            if (response.getData() == null) {
                showErrors(navigator, context, response.getErrors());
                return;
            }
            adapter.getItems().add(response.getData());
            // Only the new row is announced: with 5 messages, the new one goes to index 5, which
            // is size - 1.
            adapter.notifyItemInserted(adapter.getItems().size() - 1);
            onReplyCloseClick();
            // The list is no longer empty, so the empty text is hidden and the view scrolls to the
            // new message.
            getView().showMessages(false);
        }, throwable -> showErrorServerAlert(navigator, context)));
    }

    @Override
    public void onReplyCloseClick() {
        replyTo = null;
        getView().showReply(null);
    }

    @Override
    public void onBackClick() {
        navigator.finishActivity();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Shared error path of both loads, so the pull-to-refresh spinner does not stay on after a
     * failed request.
     */
    private void onError(Throwable throwable) {
        getView().stopRefreshing();
        showErrorServerAlert(navigator, context);
    }
}
