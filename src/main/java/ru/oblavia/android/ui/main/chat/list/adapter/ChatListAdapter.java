/*
 * Renders TopicResponse.Data items into row_chat rows for a RecyclerView and passes row taps to
 * one optional listener. The adapter owns its backing list but never fills it: callers get the
 * list itself from getItems, change it, and must call a notify method, because nothing here does.
 * Each bind reads the item at its position again, so after a notification the rows show the
 * current list content.
 */
package ru.oblavia.android.ui.main.chat.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.R;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.data.response.MessageResponse;
import ru.oblavia.android.data.response.TopicResponse;
import ru.oblavia.android.injection.scopes.PerFragment;
import ru.oblavia.android.ui.inspection.details.InspectionViewModel;
import ru.oblavia.android.ui.main.chat.details.message.MessagesAdapter;

/**
 * Rows of the chat list: the product's photo and name and the topic's last message. A tap on a
 * row is handed to the listener.
 */
@PerFragment
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    public interface OnTopicClickListener {
        void onTopicClick(TopicResponse.Data topic);
    }

    /**
     * Final and handed out by reference, so callers change this instance rather than replace it;
     * getItemCount reads its size directly.
     */
    private final List<TopicResponse.Data> list = new ArrayList<>();
    /**
     * May stay null, and taps are then ignored. It is read when the tap happens, so a listener set
     * after binding still receives clicks.
     */
    private OnTopicClickListener listener;

    @Inject
    public ChatListAdapter() {
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    /**
     * The live list: the view model replaces or extends it, then notifies.
     */
    public List<TopicResponse.Data> getItems() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TopicResponse.Data topic = list.get(position);
        InspectionViewModel.loadImageUrl(holder.photo, InspectionResponse.ProductImage.address(topic.getProductImage()));
        holder.name.setText(topic.getCosmeticName());
        MessageResponse.Data last = topic.getLastMessage();
        // With no last message a fixed placeholder is shown; otherwise the row shows the author
        // label from MessagesAdapter, a colon and the message text.
        holder.message.setText(last == null ? "Сообщений пока нет" : MessagesAdapter.author(last) + ": " + last.getText());
        // Set on every bind because recycled holders move between positions; the lambda captures
        // the topic at this position.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onTopicClick(topic);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RoundedImageView photo;
        final TextView name;
        final TextView message;

        ViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.rounded_photo);
            name = view.findViewById(R.id.tv_name);
            message = view.findViewById(R.id.text_message);
        }
    }
}
