/*
 * Contract between the profile screen and its view model: the view model receives layout clicks
 * and calls back into the view for work that needs the Activity, such as the image picker, name
 * validation and back navigation.
 */
package ru.oblavia.android.ui.profile;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

public interface ProfileMvvm {

    interface MView extends MvvmView {

        /**
         * Each of these is reached from a matching click handler in ViewModel.
         */
        void getImageFromGallery();

        void checkData();

        void onBackPressed();
    }

    interface ViewModel extends MvvmViewModel<MView> {

        void onBackClick(View view);

        void onUploadPhotoClick(View view);

        void onSaveClick(View view);

        void updateProfilePhoto(String base64);

        void sendName(String name);

        void openPremiumDialog();

        void goToCropPhoto(String path);

        void updateAdvertisement(Boolean disableAdvertisement);

        String getUrlProfilePhoto();

        LiveData<Account> getAccountLiveData();

        LiveData<String> getPremiumLiveData();

        Boolean isPremium();

        void showMessage(String message);

        ObservableBoolean isLoading();
    }

}
