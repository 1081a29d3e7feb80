/*
 * Shows the favorites in a RecyclerView and asks the view model for further pages as the user
 * scrolls near the end. The view model reports back through reloadDataPages with the next page
 * number and whether the last page came back short. The scroll listener uses those two fields to
 * decide whether to load and which page to load. Each time the fragment resumes, refreshList
 * refetches every page loaded so far.
 */
package ru.oblavia.android.ui.main.favorites;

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
import ru.oblavia.android.databinding.FragmentFavoritesBinding;
import ru.oblavia.android.ui.base.BaseFragment;
import ru.oblavia.android.ui.main.InspectionsDivider;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesAdapter;

public class FavoritesFragment extends BaseFragment<FragmentFavoritesBinding, FavoritesMvvm.ViewModel> implements FavoritesMvvm.MView {
    @Inject
    ListFavoritesAdapter adapter;

    private LinearLayoutManager linearLayoutManager;
    private int totalItemCount, lastVisibleItem;

    /**
     * Set from reloadDataPages; once true, the listener stops requesting pages until a later
     * response with a full page sets it back to false.
     */
    private boolean fullLoaded = false;
    private int visibleThreshold = 4;
    /**
     * Next page to request, taken from reloadDataPages as the loaded page plus one, so a
     * successful page 2 makes it 3.
     */
    private int loadPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentComponent().inject(this);
        View root = setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_favorites);

        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new InspectionsDivider(CBApp.getInstance()));
        binding.recyclerView.setAdapter(adapter);

        return root;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        viewModel.loadData(1);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Loads are skipped while the host activity reports its progress indicator as
                // visible, which loadData switches on before each request. getActivity is
                // null-checked because scroll callbacks can arrive after detachment, and the cast
                // requires a MainActivity host.
                if (getActivity() != null && !((MainActivity) getActivity()).getVisibilityProgress()) {
                    // With 30 items and threshold 4 it fires once the last visible position reaches
                    // 26, also when a fling skips past it.
                    if (!fullLoaded && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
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
        viewModel.refreshList();
    }

    public void reloadData() {
        viewModel.loadData(1);
        // The posted scroll runs separately from the page 1 request, so it moves over the rows
        // already shown. binding is checked again because the view may be gone when the runnable
        // runs.
        this.binding.recyclerView.post(new Runnable() {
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
    public void reloadDataPages(int page, boolean fullLoaded) {
        this.loadPage = page;
        this.fullLoaded = fullLoaded;
    }
}
