package ru.oblavia.android.ui.main.top.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.databinding.RowTopInspectionBinding;

/**
 * One top-list row: its view model comes from the graph of the activity that shows the list, so
 * it navigates from that activity.
 */
public class ListTopInspectionsViewHolder extends RecyclerView.ViewHolder implements ListTopInspectionsMvvm.MView {

    @Inject
    ListTopInspectionsMvvm.ViewModel viewModel;

    private final RowTopInspectionBinding binding;

    public ListTopInspectionsViewHolder(View view) {
        super(view);
        CBApp.getAppComponent().activityComponent().create((AppCompatActivity) view.getContext()).inject(this);
        binding = DataBindingUtil.bind(view);
        binding.setVm(viewModel);
        viewModel.attachView(this, null);
    }

    public ListTopInspectionsMvvm.ViewModel viewModel() {
        return viewModel;
    }

    public void executePendingBindings() {
        binding.executePendingBindings();
    }
}
