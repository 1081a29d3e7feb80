/*
 * Drives the history screen: loadData fetches one page of the logged-in account's inspections and
 * refreshList fetches again everything loaded so far, both through the private load method. load
 * first checks connectivity, then calls the API with the account token and sends the result to
 * makeList, an error alert or the offline alert. loadPage is the state the two entry points share:
 * paging requests record their page number so that a later refresh knows how many items to ask
 * for. attachView must run before any load, because it reads the account and load dereferences it.
 */
package ru.oblavia.android.ui.main.history;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.injection.scopes.PerFragment;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.history.adapter.ListInspectionsAdapter;
import ru.oblavia.android.util.CheckNetworkConnection;

/**
 * Loads the user's inspections page by page into the adapter, as FavoritesViewModel does for the
 * favourites. MainActivity's progress indicator marks a request in flight.
 */
@PerFragment
public class HistoryViewModel extends BaseViewModel<HistoryMvvm.MView> implements HistoryMvvm.ViewModel {
    private final Context context;
    private final ListInspectionsAdapter adapter;
    private final Navigator navigator;
    private final AppApi appApi;
    private final AppRepo appRepo;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Read in attachView; load builds the bearer header from its token, so it must not be null
     * when a request starts.
     */
    private Account account;
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * The page last sent. refreshList fetches perPage * loadPage items in one request.
     */
    private int loadPage = 1;
    private int perPage = 30;

    @Inject
    public HistoryViewModel(@ActivityContext Context context,
                            ListInspectionsAdapter adapter,
                            Navigator navigator,
                            AppApi appApi,
                            AppRepo appRepo) {
        this.context = context;
        this.adapter = adapter;
        this.navigator = navigator;
        this.appApi = appApi;
        this.appRepo = appRepo;
    }

    @Override
    public void attachView(HistoryMvvm.MView mView, Bundle savedInstanceState) {
        super.attachView(mView, savedInstanceState);
        account = appRepo.getAccountLogin();

        ((MainActivity) context).setSelectedItemDrawer(1);
        ((MainActivity) context).initToolBar("ИСТОРИЯ ПРОВЕРОК");
    }

    @Override
    public void loadData(int page) {
        // Page 1 replaces the rows and any later page is appended; paging is true, so loadPage and
        // the view's next-page callback are both updated.
        load(page, perPage, page > 1, true);
    }

    /**
     * Example with perPage 30: after loadData(3), loadPage is 3, so a refresh requests page 1 with
     * a count of 90 and leaves loadPage unchanged.
     */
    @Override
    public void refreshList() {
        // All pages fetched so far come back in a single request and replace the list.
        load(1, perPage * loadPage, false, false);
    }

    /**
     * append chooses addList over setList in makeList; paging marks requests that advance loadPage
     * and report the next page to the view. The progress indicator is shown here and is hidden on
     * every outcome below.
     */
    private void load(int page, int count, boolean append, boolean paging) {
        ((MainActivity) context).setVisibilityProgress(true);
        new CheckNetworkConnection(context, new CheckNetworkConnection.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                if (paging) {
                    // Recorded once the connection check passes, before the response arrives.
                    loadPage = page;
                }
                Observable<InspectionsListResponse> observable = appApi
                        .getInspections("Bearer " + account.getToken(), page, count)
                        .observeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread());

                compositeDisposable.add(observable.subscribe(response -> {
                    if (response != null && response.getData() != null) {
                        makeList(response.getData(), append);
                        // Example: if page 2 returns 12 of 30 items, the view is told the next
                        // page is 3 and that the list is complete.
                        HistoryMvvm.MView view = getView();
                        if (paging && view != null) {
                            // a short page means there is nothing more to load
                            view.reloadDataPages(page + 1, response.getData().size() < perPage);
                        }
                    } else if (response != null && response.getErrors() != null && response.getErrors().size() > 0) {
                        ((MainActivity) context).setVisibilityProgress(false);
                        showAlert(navigator, response.getErrors().get(0));
                    } else {
                        ((MainActivity) context).setVisibilityProgress(false);
                        showErrorServerAlert(navigator, context);
                    }
                }, throwable -> {
                    showErrorServerAlert(navigator, context);
                    ((MainActivity) context).setVisibilityProgress(false);
                }));
            }

            @Override
            public void onConnectionFail(String msg) {
                ((MainActivity) context).setVisibilityProgress(false);
                showOfflineAlert(navigator, context);
            }
        }).execute();
    }

    /**
     * Only a replacement updates isEmpty; appending leaves it as it was.
     */
    private void makeList(List<InspectionsListResponse.Data> allData, boolean append) {
        if (append) {
            adapter.addList(allData);
        } else {
            adapter.setList(allData);
            isEmpty.set(allData.isEmpty());
        }
        // The adapter does not notify on its own changes, so a full refresh is signalled here
        // after either branch.
        adapter.notifyDataSetChanged();
        ((MainActivity) context).setVisibilityProgress(false);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing disposes the requests subscribed so far, so their responses never reach
        // makeList or the alerts once the view is detached.
        compositeDisposable.clear();
    }

    @Override
    public ObservableBoolean isEmpty() {
        return isEmpty;
    }
}
