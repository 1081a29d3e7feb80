/*
 * Defines the row view model that the top inspection layout binds to: update supplies the item,
 * onItemClick handles a tap, and each getter gives display text for one field.
 */
package ru.oblavia.android.ui.main.top.adapter;

import android.view.View;

import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract between one top-list row and its view model.
 */
public interface ListTopInspectionsMvvm {
    interface MView extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<MView> {
        /**
         * Must be called before any getter or tap, because they all read the stored item.
         */
        void update(InspectionsListResponse.Data inspection);

        void onItemClick(View view);

        String getUrlPhoto();

        String getName();

        String getBrand();

        String getPercentSafety();

        String getPercentNatur();

        String getLikes();

        String getDislikes();

        String getViews();
    }
}
