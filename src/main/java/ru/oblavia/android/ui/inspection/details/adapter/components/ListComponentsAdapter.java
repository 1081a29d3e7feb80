/*
 * Binds each inspection component to a row layout, showing its name and Russian name.
 */
package ru.oblavia.android.ui.inspection.details.adapter.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.databinding.RowComponentBinding;

/**
 * Components of an inspection, one row each: the INCI name and the Russian name.
 */
public class ListComponentsAdapter extends RecyclerView.Adapter<ListComponentsAdapter.ComponentViewHolder> {

    private List<InspectionResponse.Component> list = new ArrayList<>();

    /**
     * Shows the given list (kept, not copied).
     */
    public void setList(List<InspectionResponse.Component> list) {
        // The new list has no positions matching the old one, so every row is redrawn.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComponentViewHolder(RowComponentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ComponentViewHolder holder, int position) {
        // The position is below getItemCount, which reads the same list.
        InspectionResponse.Component component = list.get(position);
        holder.binding.textComponent.setText(component.getName());
        holder.binding.textRuName.setText(component.getRuName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ComponentViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so a recycled row can be filled again without looking up its views.
         */
        final RowComponentBinding binding;

        ComponentViewHolder(RowComponentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
