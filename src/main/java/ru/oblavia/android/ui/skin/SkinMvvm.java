/*
 * Pairs the skin screen with its view model. The view model turns taps into a chosen skin id and
 * shows messages. It publishes the account and the skin type, as a drawable and as a string,
 * through LiveData, while the view hands over its binding and its back navigation.
 */
package ru.oblavia.android.ui.skin;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.databinding.ActivitySkinBinding;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract between SkinActivity and SkinViewModel.
 */
public interface SkinMvvm {

    interface MView extends MvvmView {

        void onBackPressed();

        ActivitySkinBinding getBinding();
    }

    interface ViewModel extends MvvmViewModel<MView> {

        void onSkinSelected(Integer skinId);

        void soutdata(View view);

        void onSkinSelectorClick(View view);

        void showMessage(String message);

        void onBackClick(View view);

        LiveData<Account> getAccountLiveData();

        ObservableBoolean isLoading();

        LiveData<Drawable> skinTypeDrawableLiveData();

        LiveData<String> skinTypeStringLiveData();
    }
}
