/*
 * Binds chat messages to rows. The view model fills the list returned by getItems and sends the
 * notify calls; onBindViewHolder draws the author, text, time and an optional quoted reply; a tap
 * passes the row's message to the listener. author supplies the fallback name both for the rows
 * and for the chat screen's reply bar.
 */
package ru.oblavia.android.ui.main.chat.details.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.R;
import ru.oblavia.android.data.response.MessageResponse;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.util.TimestampToString;

/**
 * Rows of MessagesList: author, text, time and the quoted message of a reply. A tap on a row is
 * handed to the listener.
 */
@PerActivity
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {

    public interface OnMessageClickListener {
        void onMessageClick(MessageResponse.Data message);
    }

    /**
     * Owned by the adapter but changed by callers; any change must be followed by a notify call,
     * or the rows go stale.
     */
    private final List<MessageResponse.Data> list = new ArrayList<>();
    /**
     * Null until set; taps are ignored until then.
     */
    private OnMessageClickListener listener;

    @Inject
    public MessagesAdapter() {
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    /**
     * The live list: the view model replaces or extends it, then notifies.
     */
    public List<MessageResponse.Data> getItems() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every message uses the same incoming layout, so there is one view type.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_custom_incoming_text_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageResponse.Data message = list.get(position);
        holder.author.setText(author(message));
        holder.text.setText(message.getText());
        holder.date.setText(TimestampToString.messageTime(message.getCreatedAt()));
        MessageResponse.Data reply = message.getReplyTo();
        // Visibility is set on each bind because holders are reused; otherwise a row without a
        // reply would keep the quote of an earlier row.
        holder.reply.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        if (reply != null) {
            holder.replyAuthor.setText(author(reply));
            holder.replyText.setText(reply.getText());
        }
        // The listener is set again on every bind and captures the message now at this position.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onMessageClick(message);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static String author(MessageResponse.Data message) {
        String name = message.getAuthorName();
        // A null or empty name shows the generic user label.
        return name == null || name.isEmpty() ? "Пользователь" : name;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView author;
        final TextView text;
        final TextView date;
        final View reply;
        final TextView replyAuthor;
        final TextView replyText;

        ViewHolder(View view) {
            super(view);
            author = view.findViewById(R.id.authorText);
            text = view.findViewById(R.id.messageText);
            date = view.findViewById(R.id.dateText);
            reply = view.findViewById(R.id.reply);
            replyAuthor = view.findViewById(R.id.replyAuthorText);
            replyText = view.findViewById(R.id.replyText);
        }
    }
}
