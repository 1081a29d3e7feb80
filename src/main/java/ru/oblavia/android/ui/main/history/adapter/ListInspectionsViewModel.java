/*
 * Extends the favourites row view model for history rows and keeps its own reference to the bound
 * inspection, which a tap needs to build the InspectionActivity arguments. Taps on rows that are
 * in progress or in error go to the parent. Any other tap passes the tapped id together with a
 * short entry for each row the history fragment holds.
 */
package ru.oblavia.android.ui.main.history.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.BuildConfig;
import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesViewModel;
import ru.oblavia.android.ui.main.history.HistoryFragment;

/**
 * View model of one history row: a favourites row, except that a finished inspection opens with
 * the loaded history.
 */
public class ListInspectionsViewModel extends ListFavoritesViewModel implements ListInspectionsMvvm.ViewModel {

    private final Navigator navigator;

    /**
     * Set by update before the parent's update runs; onItemClick reads its id, so a row must be
     * bound before it can be tapped.
     */
    private InspectionsListResponse.Data inspection;

    @Inject
    public ListInspectionsViewModel(@ActivityContext Context context, Navigator navigator, AppRepo appRepo,
                                    AppApi appApi) {
        super(context, navigator, appRepo, appApi);
        this.navigator = navigator;
    }

    @Override
    public void update(InspectionsListResponse.Data inspection) {
        this.inspection = inspection;
        super.update(inspection);
    }

    @Override
    public void onItemClick(View view) {
        // in progress (ignored) and error (its dialog) as in the favourites
        if (isInProgress() || isError()) {
            super.onItemClick(view);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", inspection.getId());
        List<ShortInspect> list = new ArrayList<>();
        // one entry per loaded inspection, the tapped one flagged
        HistoryFragment myFragment = (HistoryFragment) navigator.getMyFragmentManager().findFragmentByTag("HistoryFragment");
        if (myFragment != null) {
            for (InspectionsListResponse.Data item : myFragment.getAllData()) {
                // The photo entry is the base URL followed by the image path, or null when the
                // item has no product image.
                list.add(new ShortInspect(item.getId(), item.getProductImage() == null ? null
                        : BuildConfig.PHOTO_BASE_URL + item.getProductImage().getUrl(),
                        item.getId().equals(inspection.getId())));
            }
        }
        bundle.putSerializable("list", (Serializable) list);
        navigator.startActivityForResult(InspectionActivity.class, bundle, 111);
    }
}
