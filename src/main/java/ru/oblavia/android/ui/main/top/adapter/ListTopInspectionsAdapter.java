/*
 * Inflates row_top_inspection rows and binds each one by handing its item to the row's own view
 * model. The list is never filled here: TopInspetionsViewModel clears and extends it, and the
 * fragment reads it for navigation.
 */
package ru.oblavia.android.ui.main.top.adapter;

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
public class ListTopInspectionsAdapter extends RecyclerView.Adapter<ListTopInspectionsViewHolder> {

    /**
     * Final, so the reference shared with the view model and the fragment stays the same across
     * reloads.
     */
    private final List<InspectionsListResponse.Data> list = new ArrayList<>();

    @Inject
    public ListTopInspectionsAdapter() {
    }

    @Override
    public ListTopInspectionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_inspection, parent, false);
        return new ListTopInspectionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListTopInspectionsViewHolder holder, int position) {
        holder.viewModel().update(list.get(position));
        // Applies the binding at once, so the row shows this item within the current bind.
        holder.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The live list: the view model replaces or extends it, then notifies.
     */
    public List<InspectionsListResponse.Data> getItems() {
        return list;
    }
}
