/*
 * Fetches the user's favorites page by page from the API and fills the list adapter, replacing its
 * contents for page 1 and for refreshes and appending later pages. Each request turns on the main
 * activity's progress indicator, checks connectivity, and in every shown branch hides the
 * indicator either after updating the adapter or together with an error or offline dialog. After a
 * page loads, the view receives the next page number and whether the end was reached. attachView
 * must run before any load, since it sets the account whose token goes with each request, and
 * detachView disposes subscriptions still pending.
 */
package ru.oblavia.android.ui.main.favorites;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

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
import ru.oblavia.android.ui.dialogs.MessageDialogFragment;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesAdapter;
import ru.oblavia.android.util.CheckNetworkConnection;

@PerFragment
public class FavoritesViewModel extends BaseViewModel<FavoritesMvvm.MView> implements FavoritesMvvm.ViewModel {
    private final Context context;
    private final ListFavoritesAdapter adapter;
    private final Navigator navigator;
    private final AppApi appApi;
    private final AppRepo appRepo;

    /**
     * Holds the request subscriptions so that detachView can dispose those still running, and
     * their callbacks no longer touch the adapter or the view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until attachView runs; loadData and refreshList dereference it to read the token.
     */
    private Account account;
    /**
     * Bound empty-state flag; only refreshAdapter updates it, so appended pages leave it
     * unchanged.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * Last page requested; refreshList multiplies it by perPage to refetch everything in one call.
     */
    private int loadPage = 1;
    private int perPage = 30;


    @Inject
    public FavoritesViewModel(@ActivityContext Context context,
                              ListFavoritesAdapter adapter,
                              Navigator navigator,
                              AppApi appApi,
                              AppRepo appRepo) {
        this.context = context;
        this.adapter = adapter;
        this.navigator = navigator;
        this.appApi = appApi;
        this.appRepo = appRepo;
    }

    /**
     * Reads the logged-in account, then casts the context to MainActivity to select the first
     * drawer item and set the toolbar title; any other host context fails the cast.
     */
    @Override
    public void attachView(FavoritesMvvm.MView mView, Bundle savedInstanceState) {
        super.attachView(mView, savedInstanceState);
        account = appRepo.getAccountLogin();

        ((MainActivity) context).setSelectedItemDrawer(0);
        ((MainActivity) context).initToolBar("ИЗБРАННОЕ");
    }

    @Override
    public void loadData(int page) {
        ((MainActivity) context).setVisibilityProgress(true);
        // The progress indicator is already visible before the connectivity check, so
        // onConnectionFail hides it as well.
        new CheckNetworkConnection(context, new CheckNetworkConnection.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                // Recorded when the request starts, not when it succeeds, so a refresh after a
                // failed page 3 still asks for 90 items.
                loadPage = page;
                // The token goes out as a Bearer value. The last observeOn delivers the callbacks
                // on the Android main thread, where the adapter and dialogs are touched.
                Observable<InspectionsListResponse> observable = appApi
                        .getFavorites("Bearer " + account.getToken(), "favorite", page, perPage)
                        .observeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread());

                compositeDisposable.add(
                        observable.subscribe(inspectionsListResponse -> {
                            if (inspectionsListResponse != null) {
                                if (inspectionsListResponse.getData() != null) {
                                    // Page 1 replaces the adapter list, so reloading from the top
                                    // discards earlier pages; later pages append.
                                    makeList(inspectionsListResponse.getData(), page > 1);

                                    FavoritesMvvm.MView view = getView();
                                    if (view != null) {
                                        // a short page means there is nothing more to load
                                        view.reloadDataPages(page + 1, inspectionsListResponse.getData().size() < perPage);
                                    }
                                } else {
                                    ((MainActivity) context).setVisibilityProgress(false);
                                    // Only the first server error is shown; an absent or empty
                                    // error list falls back to the generic server dialog.
                                    if (inspectionsListResponse.getErrors() != null && inspectionsListResponse.getErrors().size() > 0) {
                                        showAlert(navigator, inspectionsListResponse.getErrors().get(0));
                                    } else {
                                        showErrorServerAlert(navigator, context);
                                    }
                                }
                            } else {
                                ((MainActivity) context).setVisibilityProgress(false);
                                showErrorServerAlert(navigator, context);
                            }
                        }, throwable -> {
                            // Request failures hide the progress here. With data, makeList hides
                            // it; an answer without data hides it in its branch.
                            showErrorServerAlert(navigator, context);
                            ((MainActivity) context).setVisibilityProgress(false);
                        })
                );
            }

            @Override
            public void onConnectionFail(String msg) {
                ((MainActivity) context).setVisibilityProgress(false);
                showOfflineAlert(navigator, context);
            }
        }).execute();
    }

    /**
     * Refetches all loaded items as a single page from the start: with loadPage 3 and perPage 30,
     * it asks for page 1 with 90 items and replaces the list. The view's page counters are not
     * updated here, so scrolling resumes from the page the fragment already holds.
     */
    @Override
    public void refreshList() {
        ((MainActivity) context).setVisibilityProgress(true);
        new CheckNetworkConnection(context, new CheckNetworkConnection.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                // reload all pages fetched so far in a single request
                Observable<InspectionsListResponse> observable = appApi
                        .getFavorites("Bearer " + account.getToken(), "favorite", 1, perPage * loadPage)
                        .observeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread());

                compositeDisposable.add(
                        observable.subscribe(inspectionsListResponse -> {
                            if (inspectionsListResponse != null) {
                                if (inspectionsListResponse.getData() != null) {
                                    makeList(inspectionsListResponse.getData(), false);
                                } else {
                                    ((MainActivity) context).setVisibilityProgress(false);
                                    if (inspectionsListResponse.getErrors() != null && inspectionsListResponse.getErrors().size() > 0) {
                                        showAlert(navigator, inspectionsListResponse.getErrors().get(0));
                                    } else {
                                        showErrorServerAlert(navigator, context);
                                    }
                                }
                            } else {
                                ((MainActivity) context).setVisibilityProgress(false);
                                showErrorServerAlert(navigator, context);
                            }
                        }, throwable -> {
                            showErrorServerAlert(navigator, context);
                            ((MainActivity) context).setVisibilityProgress(false);
                        })
                );
            }

            @Override
            public void onConnectionFail(String msg) {
                ((MainActivity) context).setVisibilityProgress(false);
                showOfflineAlert(navigator, context);
            }
        }).execute();
    }

    /**
     * append true appends and false replaces. Both paths hide the progress indicator.
     */
    private void makeList(List<InspectionsListResponse.Data> allData, boolean append) {
        if (append) {
            addToAdapter(allData);
        } else {
            refreshAdapter(allData);
        }
        ((MainActivity) context).setVisibilityProgress(false);
    }

    /**
     * Replaces the adapter contents and redraws every row, then sets isEmpty from the resulting
     * count, so an empty response shows the empty state.
     */
    private void refreshAdapter(List<InspectionsListResponse.Data> allData) {
        adapter.setList(allData);
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            isEmpty.set(true);
        } else {
            isEmpty.set(false);
        }
    }

    /**
     * Appends a later page; notifyDataSetChanged redraws every row rather than only the new range.
     */
    private void addToAdapter(List<InspectionsListResponse.Data> addData) {
        adapter.addList(addData);
        adapter.notifyDataSetChanged();
    }

    private void showMessage(String message) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(message);
        dialog.show(navigator.getMyFragmentManager(), "dialogMessage");
    }

    /**
     * clear disposes pending requests but keeps the container usable, so a later attach and load
     * can add new subscriptions.
     */
    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.clear();
    }

    /**
     * Returns the same adapter instance that makeList fills.
     */
    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public ObservableBoolean isEmpty() {
        return isEmpty;
    }
}
