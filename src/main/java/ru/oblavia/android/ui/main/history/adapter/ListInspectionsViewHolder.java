package ru.oblavia.android.ui.main.history.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.databinding.RowInspectionBinding;
import ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm;

/**
 * One history row: its view model comes from the graph of the activity that shows the list, so
 * it navigates from that activity.
 */
public class ListInspectionsViewHolder extends RecyclerView.ViewHolder implements ListFavoritesMvvm.MView {

    @Inject
    ListInspectionsMvvm.ViewModel viewModel;

    private final RowInspectionBinding binding;

    public ListInspectionsViewHolder(View view) {
        super(view);
        CBApp.getAppComponent().activityComponent().create((AppCompatActivity) view.getContext()).inject(this);
        binding = DataBindingUtil.bind(view);
        binding.setVm(viewModel);
        viewModel.attachView(this, null);
    }

    public ListInspectionsMvvm.ViewModel viewModel() {
        return viewModel;
    }

    public void executePendingBindings() {
        binding.executePendingBindings();
    }

    @Override
    public void initData(InspectionsListResponse.Data inspection) {
        // the row shows a finished inspection through its binding alone
    }
}
