/*
 * Backs one top-list row: update stores the inspection and notifies the binding, and the getters
 * then turn its fields into display strings, with defaults for missing values. A tap builds the
 * InspectionActivity arguments from the tapped id and a ShortInspect entry for every row the top
 * fragment has loaded, with the tapped one flagged. The getter and the tap share photoUrl, so both
 * produce the same URL.
 */
package ru.oblavia.android.ui.main.top.adapter;

import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.oblavia.android.BuildConfig;
import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.main.top.TopInspectionsFragment;

/**
 * View model of one top-list row; a tap opens the inspection with the loaded top list.
 */
public class ListTopInspectionsViewModel extends BaseViewModel<ListTopInspectionsMvvm.MView>
        implements ListTopInspectionsMvvm.ViewModel {

    private final Navigator navigator;
    private InspectionsListResponse.Data inspection;

    @Inject
    public ListTopInspectionsViewModel(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void update(InspectionsListResponse.Data inspection) {
        this.inspection = inspection;
        // notifyChange makes the binding read every getter again, since they all depend on the new
        // item.
        notifyChange();
    }

    @Override
    public void onItemClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", inspection.getId());
        List<ShortInspect> list = new ArrayList<>();
        // Found by tag. If that fragment is absent the list stays empty and only the id is passed.
        TopInspectionsFragment fragment = (TopInspectionsFragment) navigator.getMyFragmentManager()
                .findFragmentByTag("TopInspectionsFragment");
        if (fragment != null) {
            for (InspectionsListResponse.Data item : fragment.getAllData()) {
                list.add(new ShortInspect(item.getId(), photoUrl(item), item.getId().equals(inspection.getId())));
            }
        }
        bundle.putSerializable("list", (Serializable) list);
        navigator.startActivityForResult(InspectionActivity.class, bundle, 111);
    }

    private static String photoUrl(InspectionsListResponse.Data item) {
        // A missing image, a missing path or an empty path gives null; otherwise the path is
        // appended to the base URL.
        if (item.getProductImage() != null && item.getProductImage().getUrl() != null
                && !item.getProductImage().getUrl().isEmpty()) {
            return BuildConfig.PHOTO_BASE_URL + item.getProductImage().getUrl();
        }
        return null;
    }

    @Override
    public String getUrlPhoto() {
        return photoUrl(inspection);
    }

    @Override
    public String getName() {
        return inspection.getCosmeticName();
    }

    @Override
    public String getBrand() {
        // With no brand the text is null.
        return inspection.getBrand() == null ? null : inspection.getBrand().getName();
    }

    @Override
    public String getPercentSafety() {
        // A missing factor shows as 0%, and a factor of 85 shows as 85%.
        return (inspection.getSafetyFactor() == null ? "0" : String.valueOf(inspection.getSafetyFactor())) + "%";
    }

    @Override
    public String getPercentNatur() {
        return (inspection.getNaturFactor() == null ? "0" : String.valueOf(inspection.getNaturFactor())) + "%";
    }

    @Override
    public String getLikes() {
        // A missing count shows as 0; dislikes and views follow the same rule.
        return String.valueOf(inspection.getLikes() == null ? 0 : inspection.getLikes());
    }

    @Override
    public String getDislikes() {
        return String.valueOf(inspection.getDislikes() == null ? 0 : inspection.getDislikes());
    }

    @Override
    public String getViews() {
        return String.valueOf(inspection.getViews() == null ? 0 : inspection.getViews());
    }
}
