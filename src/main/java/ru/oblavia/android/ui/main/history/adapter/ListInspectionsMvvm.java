package ru.oblavia.android.ui.main.history.adapter;

import android.view.View;

import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract between one history row and its view model (as ListFavoritesMvvm, without removal).
 */
public interface ListInspectionsMvvm {
    interface MView extends MvvmView {
        void initData(InspectionsListResponse.Data inspection);
    }

    interface ViewModel extends MvvmViewModel<MView> {
        void update(InspectionsListResponse.Data inspection);

        void onItemClick(View view);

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
