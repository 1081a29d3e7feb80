package ru.oblavia.android.ui.inspection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Names in rows of the given layout (shown in its text view). A tap on the row, or on the given view
 * inside it, reports the row's position. Used by the header and components editors.
 */
public class NamesAdapter extends RecyclerView.Adapter<NamesAdapter.NameViewHolder> {

    public interface OnNameClick {
        void onClick(int position);
    }

    private final int layout;
    private final int textId;
    private final int clickId;
    private final OnNameClick onClick;
    private List<String> names = new ArrayList<>();

    /**
     * @param clickId the view inside the row that takes the tap, 0 for the whole row
     */
    public NamesAdapter(int layout, int textId, int clickId, OnNameClick onClick) {
        this.layout = layout;
        this.textId = textId;
        this.clickId = clickId;
        this.onClick = onClick;
    }

    public void setNames(List<String> names) {
        this.names = names;
        notifyDataSetChanged();
    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        NameViewHolder holder = new NameViewHolder(row, row.findViewById(textId));
        (clickId == 0 ? row : row.findViewById(clickId)).setOnClickListener(view -> {
            if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                onClick.onClick(holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(NameViewHolder holder, int position) {
        holder.text.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class NameViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        NameViewHolder(View row, TextView text) {
            super(row);
            this.text = text;
        }
    }
}
