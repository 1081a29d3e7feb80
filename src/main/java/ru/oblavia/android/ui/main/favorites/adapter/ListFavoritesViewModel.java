/*
 * Drives one favourites row by holding its current inspection and the logged-in account, and
 * turning status and factors into display values. attachView loads the account. update must run
 * before the getters, since most of them read inspection without a null check. A tap does nothing
 * while the inspection is in progress, shows an error dialog on error, and otherwise opens the
 * detail screen. A remove tap calls setFavorite with the bearer token and reloads the favourites
 * fragment on success. Subscriptions are collected and cleared in detachView.
 */
package ru.oblavia.android.ui.main.favorites.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.BuildConfig;
import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.data.response.SuccessResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.dialogs.niceMessage.NiceMessageDialog;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.favorites.FavoritesFragment;
import ru.oblavia.android.util.CheckNetworkConnection;
import ru.oblavia.android.util.TimestampToString;

public class ListFavoritesViewModel extends BaseViewModel<ListFavoritesMvvm.MView>
        implements ListFavoritesMvvm.ViewModel {

    private final AppRepo appRepo;
    private final Navigator navigator;
    private final AppApi appApi;
    /**
     * Holds subscriptions from remove requests so that detachView can cancel them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Context context;

    private InspectionsListResponse.Data inspection;
    /**
     * Read once in attachView, and its token authorises the remove call, so attachView must run
     * before onRemoveClick.
     */
    private Account account;

    @Inject
    public ListFavoritesViewModel(@ActivityContext Context context, Navigator navigator, AppRepo appRepo,
                           AppApi appApi) {
        this.context = context;
        this.navigator = navigator;
        this.appRepo = appRepo;
        this.appApi = appApi;
    }

    @Override
    public void attachView(ListFavoritesMvvm.MView mvpView, Bundle savedInstanceState) {
        super.attachView(mvpView, savedInstanceState);
        account = appRepo.getAccountLogin();
    }

    @Override
    public void update(InspectionsListResponse.Data inspection) {
        this.inspection = inspection;
        // Only completed inspections are pushed to the view's initData. notifyChange runs for
        // every status so that bound getters re-read the new record.
        if (inspection.getStatus().equals("success")) {
            getView().initData(inspection);
        }
        notifyChange();
    }

    @Override
    public void onItemClick(View view) {

        if (inspection.getStatus().equals("in_progress")) {
            return;
        }

        if (inspection.getStatus().equals("error")) {
            ((MainActivity) context).setVisibilityBlur(true);
            DialogFragment nice = new NiceMessageDialog();
            Bundle args = new Bundle();
            args.putString("type", "error_scan");
            args.putString("title", "Ошибка обработки состава");
            args.putString("message", "Рекомендуем Вам посмотреть основные причины по которым происходят ошибки при обработке ваших изображений.");
            nice.setArguments(args);
            nice.show(navigator.getMyFragmentManager(), "NiceMessageDialog");

        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("id", inspection.getId());
            // Lists every item shown by the favourites fragment and marks the tapped one. For
            // example, ids 5, 8, 9 with a tap on 8 give (5,false), (8,true), (9,false).
            List<ShortInspect> list = new ArrayList<>();
            // Found by tag. If that fragment is absent, an empty list is sent.
            FavoritesFragment myFragment = (FavoritesFragment) navigator.getMyFragmentManager().findFragmentByTag("FavoritesFragment");
            if (myFragment != null) {
                for (InspectionsListResponse.Data item : myFragment.getAllData()) {
                    // The photo becomes the base URL plus the relative path, or null when the
                    // record has no image.
                    list.add(new ShortInspect(item.getId(), item.getProductImage() == null ? null
                            : BuildConfig.PHOTO_BASE_URL + item.getProductImage().getUrl(),
                            item.getId().equals(inspection.getId())));
                }
            }
            bundle.putSerializable("list", (Serializable) list);
            // Opens the detail screen with request code 111, passing the tapped id and the list.
            navigator.startActivityForResult(InspectionActivity.class, bundle, 111);
        }
    }

    @Override
    public void onRemoveClick(View view) {
        // The network is checked first. When offline, only the offline alert is shown and the API
        // is never called.
        new CheckNetworkConnection(context, new CheckNetworkConnection.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {

                // The second observeOn decides where callbacks run, which is the main thread, so
                // the fragment and alerts can be touched from them.
                Observable<SuccessResponse> observable = appApi
                        .setFavorite("Bearer " + account.getToken(), inspection.getId())
                        .observeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread());
                compositeDisposable.add(observable.subscribe((response) -> {
                    if (response != null) {
                        // Non-null data counts as success and reloads the list. Otherwise the
                        // first error is shown. A null response does nothing.
                        if (response.getData() != null) {
                            FavoritesFragment myFragment = (FavoritesFragment) navigator.getMyFragmentManager().findFragmentByTag("FavoritesFragment");
                            if (myFragment != null) {
                                myFragment.reloadData();
                            }
                        } else if (response.getErrors() != null && response.getErrors().size() > 0) {
                            showAlert(navigator, response.getErrors().get(0));
                        }
                    }
                }, (throwable -> {
                    // Request or parse failures show the generic server error alert.
                    showErrorServerAlert(navigator, context);
                })));
            }

            @Override
            public void onConnectionFail(String msg) {
                showOfflineAlert(navigator, context);
            }
        }).execute();
    }

    @Override
    public String getUrlPhoto() {
        // Example: path "/a.jpg" gives PHOTO_BASE_URL + "/a.jpg". A missing or empty path gives
        // null, which loadImageUrlProductImageHistory turns into a hidden image.
        if (inspection.getProductImage() != null && inspection.getProductImage().getUrl() != null &&
                !inspection.getProductImage().getUrl().isEmpty()) {
            return BuildConfig.PHOTO_BASE_URL + inspection.getProductImage().getUrl();
        }
        return null;
    }

    @Override
    public String getDate() {
        if (inspection != null && inspection.getCreatedAt() != null) {
            return TimestampToString.inspectionDate(inspection.getCreatedAt());
        } else {
            return null;
        }
    }

    @Override
    public String getName() {
        if (inspection != null) {
            return inspection.getCosmeticName();
        } else {
            return null;
        }
    }

    @Override
    public String getBrand() {
        if (inspection != null) {
            InspectionsListResponse.Brand brand = inspection.getBrand();
            if (brand != null) {
                return brand.getName();
            }
        }
        // Without a brand, the formatted creation date is returned, or null when there is no date
        // either.
        return getDate();
    }

    @Override
    public String getPercentSafety() {
        // A null factor shows "0%", and 73 shows "73%". isSafety lets the layout tell a real zero
        // from a missing value.
        return (inspection.getSafetyFactor() == null ? "0" : String.valueOf(inspection.getSafetyFactor())) + "%";
    }

    @Override
    public boolean isSafety() {
        return inspection.getSafetyFactor() != null;
    }

    @Override
    public String getPercentNatur() {
        return (inspection.getNaturFactor() == null ? "0" : String.valueOf(inspection.getNaturFactor())) + "%";
    }

    @Override
    public boolean isNatur() {
        return inspection.getNaturFactor() != null;
    }

    @Override
    public boolean isError() {
        return inspection.getStatus().equals("error");
    }

    @Override
    public boolean isSuccess() {
        // Together with isEmpty, splits completed inspections that have both factors. At least one
        // non-zero factor means success: natur 0 and safety 40 is success. Both zero is empty. If
        // either factor is null, both flags are false.
        return (inspection.getStatus().equals("success") && inspection.getNaturFactor() != null
                && inspection.getSafetyFactor() != null && (inspection.getNaturFactor().intValue() != 0
                || inspection.getSafetyFactor().intValue() != 0));
    }

    @Override
    public boolean isInProgress() {
        return inspection.getStatus().equals("in_progress");
    }

    @Override
    public boolean isEmpty() {
        return inspection.getStatus().equals("success") && inspection.getNaturFactor() != null
                && inspection.getSafetyFactor() != null && (inspection.getNaturFactor().intValue() == 0
                && inspection.getSafetyFactor().intValue() == 0);
    }

    /**
     * Static helper taking the image view and URL. A null or empty URL leaves the view GONE.
     * Otherwise the view is shown and Glide loads the URL using the view's own context.
     */
    public static void loadImageUrlProductImageHistory(RoundedImageView view, String urlStr) {
        view.setVisibility(View.GONE);
        if (urlStr != null && !urlStr.equals("")) {
            view.setVisibility(View.VISIBLE);
            Glide.with(view.getContext()).load(urlStr).into(view);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear disposes pending remove requests, so their callbacks cannot reach a detached row,
        // and the container stays reusable.
        compositeDisposable.clear();
    }
}
