/*
 * Pairs the promo-code screen with its view model: the view reads the entered code and hands it to
 * onSendPromoClick as a String, and it exposes onBackPressed for the back button.
 */
package ru.oblavia.android.ui.referal;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Referal MVVM
 */
public interface ReferalMvvm {

    interface MView extends MvvmView {

        void onBackPressed();
    }

    interface ViewModel extends MvvmViewModel<MView> {

        void onSendPromoClick(String promoCode);

        void onBackClick(View view);

        ObservableBoolean isLoading();
    }
}
