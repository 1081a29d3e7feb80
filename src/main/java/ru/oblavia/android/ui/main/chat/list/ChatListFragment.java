/*
 * Hosts the chat list. It sets up the list with its divider and the view model's adapter, asks for
 * page 1 at once, and asks for further pages when the endless scroll listener reaches the end.
 * Pull to refresh and MainViewModel's reload both go through reloadData.
 */
package ru.oblavia.android.ui.main.chat.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.R;
import ru.oblavia.android.databinding.FragmentChatListBinding;
import ru.oblavia.android.ui.base.BaseFragment;
import ru.oblavia.android.ui.main.InspectionsDivider;
import ru.oblavia.android.ui.main.chat.list.adapter.EndlessRecyclerViewScrollListener;

/**
 * The drawer's chat list: the user's topics, the next page near the end, pull to refresh.
 */
public class ChatListFragment extends BaseFragment<FragmentChatListBinding, ChatListMvvm.ViewModel>
        implements ChatListMvvm.MView {

    /**
     * Kept so that reloadData can reset its page count.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentComponent().inject(this);
        View root = setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_chat_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewChat.setLayoutManager(layoutManager);
        binding.recyclerViewChat.addItemDecoration(new InspectionsDivider(CBApp.getInstance()));
        binding.recyclerViewChat.setAdapter(viewModel.getAdapter());
        // The load-more call asks for page + 1, so a call with page 1 requests page 2 after the
        // initial page 1.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // page counts the pages loaded after the first one
                viewModel.loadData(page + 1);
            }
        };
        binding.recyclerViewChat.addOnScrollListener(scrollListener);
        binding.swipeRefresh.setOnRefreshListener(this::reloadData);
        // Page 1 replaces any rows the adapter still holds.
        viewModel.loadData(1);
        return root;
    }

    public void reloadData() {
        // The listener is reset before page 1 is requested, so its page counting starts over at
        // the same time as the view model clears the rows.
        scrollListener.resetState();
        viewModel.loadData(1);
    }

    @Override
    public void stopRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setEmpty(boolean empty) {
        binding.textChatEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
