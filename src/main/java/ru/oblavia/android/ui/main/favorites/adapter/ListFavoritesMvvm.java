/*
 * Contract between one favourites row and its view model. The view model receives a record through
 * update and reacts to row and remove clicks. It also exposes getters for the photo, date, name,
 * brand, percentages and status flags. The view only implements initData, which the view model
 * calls for completed records.
 */
package ru.oblavia.android.ui.main.favorites.adapter;

import android.view.View;

import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

public interface ListFavoritesMvvm {
    interface MView extends MvvmView {
        void initData(InspectionsListResponse.Data inspection);
    }

    interface ViewModel extends MvvmViewModel<MView> {
        void update(InspectionsListResponse.Data inspection);

        void onItemClick(View view);

        void onRemoveClick(View view);

        String getUrlPhoto();

        String getDate();

        String getName();

        String getBrand();

        String getPercentSafety();

        boolean isSafety();

        String getPercentNatur();

        boolean isNatur();

        boolean isError();

        boolean isSuccess();

        boolean isInProgress();

        boolean isEmpty();
    }
}
