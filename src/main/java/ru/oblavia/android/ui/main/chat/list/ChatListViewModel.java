/*
 * Feeds the chat list. Each loadData call asks for one page of 20 topics; page 1 replaces the
 * adapter's rows, later pages are appended, and then the empty state is updated. Attaching marks
 * the chat item in the drawer, and a tapped topic opens ChatDetailsActivity with its id.
 */
package ru.oblavia.android.ui.main.chat.list;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.injection.scopes.PerFragment;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.chat.details.ChatDetailsActivity;
import ru.oblavia.android.ui.main.chat.list.adapter.ChatListAdapter;

/**
 * Loads the user's topics into the adapter: page 1 replaces the rows, later pages are appended.
 * A row opens its chat.
 */
@PerFragment
public class ChatListViewModel extends BaseViewModel<ChatListMvvm.MView> implements ChatListMvvm.ViewModel {

    private final Context context;
    private final ChatListAdapter adapter;
    private final Navigator navigator;
    private final Repository repository;
    /**
     * Page size sent with every request.
     */
    private final int perPage = 20;

    @Inject
    public ChatListViewModel(@ActivityContext Context context, ChatListAdapter adapter, Navigator navigator,
                             Repository repository) {
        this.context = context;
        this.adapter = adapter;
        this.navigator = navigator;
        this.repository = repository;
        adapter.setOnTopicClickListener(topic -> {
            Bundle bundle = new Bundle();
            // Passed under id, the key that ChatDetailsActivity reads.
            bundle.putInt("id", topic.getId());
            navigator.startActivity(ChatDetailsActivity.class, bundle);
        });
    }

    @Override
    public void attachView(ChatListMvvm.MView mView, Bundle savedInstanceState) {
        // The drawer is marked after attaching, so MainViewModel.onReloadClick, which reads the
        // selected item, reloads this list.
        super.attachView(mView, savedInstanceState);
        ((MainActivity) context).setSelectedItemDrawer(MainActivity.MENU_ITEM_CHAT);
    }

    @Override
    public void loadData(int page) {
        disposable.add(repository.requestTopicsSingle(page, perPage).subscribe(response -> {
            getView().stopRefreshing();
            if (response.getData() != null) {
                // For example, page 1 with 20 topics gives 20 rows, and page 2 with 5 topics then
                // gives 25.
                if (page == 1) {
                    adapter.getItems().clear();
                }
                adapter.getItems().addAll(response.getData());
                adapter.notifyDataSetChanged();
                getView().setEmpty(adapter.getItems().isEmpty());
            } else {
                // On errors, the rows already shown stay in place.
                showErrors(navigator, context, response.getErrors());
            }
        }, throwable -> {
            getView().stopRefreshing();
            showErrorServerAlert(navigator, context);
        }));
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }
}
