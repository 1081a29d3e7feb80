/*
 * RecyclerView adapter that holds a list of inspection records and binds each one to its row's
 * view model. Rows are inflated from row_favorite, and binding hands the record at that position
 * to the holder's view model. addList appends records and setList replaces the backing list.
 * Neither method notifies the RecyclerView, so callers must trigger the refresh themselves.
 */
package ru.oblavia.android.ui.main.favorites.adapter;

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

@PerFragment
public class ListFavoritesAdapter extends RecyclerView.Adapter<ListFavoritesViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until data arrives. After setList, this field is the
     * caller's own list, and addList appends into it.
     */
    private List<InspectionsListResponse.Data> list = new ArrayList<>();

    @Inject
    public ListFavoritesAdapter() {
    }

    public void addList(List<InspectionsListResponse.Data> items) {
        list.addAll(items);
    }

    @Override
    public ListFavoritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_favorite, parent, false);
        return new ListFavoritesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListFavoritesViewHolder holder, int position) {
        holder.viewModel().update(list.get(position));
        // Runs the holder's pending bindings straight after the view model changes, so the row
        // shows this item before it is drawn.
        holder.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live backing list rather than a copy, so changes made through it are seen by the
     * adapter.
     */
    public List<InspectionsListResponse.Data> getItems() {
        return list;
    }

    public void setList(List<InspectionsListResponse.Data> list) {
        this.list = list;
    }
}
