/*
 * Hosts the top inspections list: it injects itself, binds the layout, gives the RecyclerView a
 * linear layout and a divider, and loads page 1 at once. An endless scroll listener asks the view
 * model for further pages, and reloadData restarts both the listener and the list. getAllData
 * exposes the adapter's live list, so row view models that find this fragment by tag can read
 * every loaded item.
 */
package ru.oblavia.android.ui.main.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.R;
import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.databinding.FragmentTopInspectionsBinding;
import ru.oblavia.android.ui.base.BaseFragment;
import ru.oblavia.android.ui.main.InspectionsDivider;
import ru.oblavia.android.ui.main.chat.list.adapter.EndlessRecyclerViewScrollListener;
import ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsAdapter;

/**
 * The top list; the binding sets the view model's adapter, the next page loads near the end.
 */
public class TopInspectionsFragment extends BaseFragment<FragmentTopInspectionsBinding, TopInspetionsMvvm.ViewModel>
        implements TopInspetionsMvvm.MView {

    @Inject
    ListTopInspectionsAdapter adapter;

    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentComponent().inject(this);
        View root = setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_top_inspections);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new InspectionsDivider(CBApp.getInstance()));
        // Kept in a field so that reloadData can reset its page count.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // page counts the pages loaded after the first one
                viewModel.loadData(page + 1);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        // The first page loads as soon as the view is created and replaces any rows the injected
        // adapter still holds.
        viewModel.loadData(1);
        return root;
    }

    public List<InspectionsListResponse.Data> getAllData() {
        return adapter.getItems();
    }

    public void reloadData() {
        // Reset first so the listener counts pages from the start again; page 1 then clears the
        // rows in the view model.
        scrollListener.resetState();
        viewModel.loadData(1);
    }
}
