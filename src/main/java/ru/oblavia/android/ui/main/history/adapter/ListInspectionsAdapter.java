/*
 * Holds the history rows and binds each one by passing its item to the row's own view model.
 * addList extends the list in place, and setList replaces it by reference.
 */
package ru.oblavia.android.ui.main.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.R;
import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.injection.scopes.PerFragment;

/**
 * Rows of the history list (as ListFavoritesAdapter: the caller notifies after changing the list).
 */
@PerFragment
public class ListInspectionsAdapter extends RecyclerView.Adapter<ListInspectionsViewHolder> {

    /**
     * Not final: setList swaps in the caller's list, and from then on addList and getItems work on
     * that same instance.
     */
    private List<InspectionsListResponse.Data> list = new ArrayList<>();

    @Inject
    public ListInspectionsAdapter() {
    }

    public void addList(List<InspectionsListResponse.Data> items) {
        list.addAll(items);
    }

    @Override
    public ListInspectionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inspection, parent, false);
        return new ListInspectionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListInspectionsViewHolder holder, int position) {
        holder.viewModel().update(list.get(position));
        // Runs the pending binding now, so the row shows the new item in this bind pass instead of
        // on the next frame.
        holder.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<InspectionsListResponse.Data> getItems() {
        return list;
    }

    public void setList(List<InspectionsListResponse.Data> list) {
        this.list = list;
    }
}
