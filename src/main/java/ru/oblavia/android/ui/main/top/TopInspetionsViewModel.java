/*
 * Serves the top inspections screen. On attach it marks the drawer item and sets the toolbar
 * title, and loadData fetches one page through the repository after a connectivity check. A
 * successful page changes the adapter's live list in place and notifies the adapter; an error
 * response shows the first server error, and failures show the generic server alert or the offline
 * alert. The MainActivity progress indicator is shown when a load starts and hidden on every
 * outcome.
 */
package ru.oblavia.android.ui.main.top;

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
import ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsAdapter;
import ru.oblavia.android.util.CheckNetworkConnection;

/**
 * Loads the top list into the adapter: page 1 replaces the rows, later pages are appended.
 */
@PerFragment
public class TopInspetionsViewModel extends BaseViewModel<TopInspetionsMvvm.MView> implements TopInspetionsMvvm.ViewModel {
    private final Context context;
    private final ListTopInspectionsAdapter adapter;
    private final Navigator navigator;
    private final Repository repository;
    /**
     * Page size sent with every request.
     */
    private final int perPage = 30;

    @Inject
    public TopInspetionsViewModel(@ActivityContext Context context, ListTopInspectionsAdapter adapter,
                                  Navigator navigator, Repository repository) {
        this.context = context;
        this.adapter = adapter;
        this.navigator = navigator;
        this.repository = repository;
    }

    @Override
    public void attachView(TopInspetionsMvvm.MView mView, Bundle savedInstanceState) {
        super.attachView(mView, savedInstanceState);
        ((MainActivity) context).setSelectedItemDrawer(2);
        ((MainActivity) context).initToolBar("ТОП ПРОВЕРОК");
    }

    @Override
    public void loadData(int page) {
        ((MainActivity) context).setVisibilityProgress(true);
        new CheckNetworkConnection(context, new CheckNetworkConnection.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                // The subscription is kept in the inherited disposable container.
                disposable.add(repository.requestTopInspectionsSingle(page, perPage).subscribe(response -> {
                    ((MainActivity) context).setVisibilityProgress(false);
                    if (response.getData() != null) {
                        // Clearing on page 1 makes a reload replace the rows: after three pages of
                        // 90 rows, a reload leaves only the at most 30 new ones.
                        if (page == 1) {
                            adapter.getItems().clear();
                        }
                        adapter.getItems().addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    } else if (response.getErrors() != null && !response.getErrors().isEmpty()) {
                        showAlert(navigator, response.getErrors().get(0));
                    } else {
                        // A response with neither data nor errors is treated as a server failure.
                        showErrorServerAlert(navigator, context);
                    }
                }, throwable -> {
                    ((MainActivity) context).setVisibilityProgress(false);
                    showErrorServerAlert(navigator, context);
                }));
            }

            @Override
            public void onConnectionFail(String msg) {
                ((MainActivity) context).setVisibilityProgress(false);
                showOfflineAlert(navigator, context);
            }
        }).execute();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }
}
