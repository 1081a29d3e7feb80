/*
 * Shows the inspection history as a paged list. onViewCreated requests page 1 and adds a scroll
 * listener that requests loadPage near the end of the list. It skips this while MainActivity's
 * progress indicator is visible or the last page has arrived. The view model reports the page to
 * request next and the last-page flag through reloadDataPages. onResume refreshes only after such
 * a report, and reloadData restarts from page 1 and scrolls to the top.
 */
package ru.oblavia.android.ui.main.history;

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
import ru.oblavia.android.databinding.FragmentHistoryBinding;
import ru.oblavia.android.ui.base.BaseFragment;
import ru.oblavia.android.ui.main.InspectionsDivider;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.history.adapter.ListInspectionsAdapter;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, HistoryMvvm.ViewModel>
        implements HistoryMvvm.MView {

    @Inject
    ListInspectionsAdapter adapter;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Once true, scrolling requests no more pages. Only reloadDataPages sets it.
     */
    private boolean fullLoaded = false;
    private int totalItemCount, lastVisibleItem;
    /**
     * The next page is requested once the last visible row is this many positions from the end or
     * closer. Example: 20 items triggers from last visible index 16.
     */
    private int visibleThreshold = 4;

    /**
     * Stays -1 until reloadDataPages runs, which stops onResume from refreshing before the first
     * page has been reported.
     */
    private int loadPage = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must happen before the adapter field is attached to the list below.
        fragmentComponent().inject(this);
        View view = setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_history);

        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new InspectionsDivider(CBApp.getInstance()));
        binding.recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.loadData(1);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // The listener can fire after the fragment is detached. The cast below requires
                // the host to be MainActivity.
                if (getActivity() != null && isAdded()) {
                    // onScrolled fires many times per gesture. The progress and fullLoaded checks
                    // keep it from firing requests while the indicator is shown or after the last
                    // page.
                    if (!((MainActivity) getActivity()).getVisibilityProgress() && !fullLoaded &&
                            totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        viewModel.loadData(loadPage);
                    }
                }
            }
        });

    }

    public List<InspectionsListResponse.Data> getAllData() {
        return adapter.getItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null && -1 != loadPage) {
            viewModel.refreshList();
        }
    }

    public void reloadData() {
        viewModel.loadData(1);
        // Posted so the scroll runs after the current layout pass. The binding check covers a view
        // destroyed before the runnable runs.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (binding != null) {
                    if (adapter.getItemCount() > 0) {
                        binding.recyclerView.smoothScrollToPosition(0);
                    }
                }
            }
        });
    }

    @Override
    public void reloadDataPages(int page, boolean lastPage) {
        // Stores the page the next scroll-triggered request will ask for, and whether paging
        // should stop.
        this.loadPage = page;
        this.fullLoaded = lastPage;
    }
}
