/*
 * Pairs the code-entry screen with its view model. The view model receives every keypad tap (ten
 * digits, remove, send) and keeps the entered digits itself, since the view is told only how many
 * there are through setPin.
 */
package ru.oblavia.android.ui.pin;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Pin MVVM
 */
public interface PinMvvm {

    interface MView extends MvvmView {

        void setPin(int count);

        void onBackPressed();
    }

    interface ViewModel extends MvvmViewModel<MView> {

        /**
         * The two values match the "email" and "promo_passed" arguments that RegViewModel
         * forwards; promoPassed is boxed, so it may arrive null.
         */
        void initData(String email, Boolean promoPassed);

        void onBackClick(View view);

        void on1Click(View view);

        void on2Click(View view);

        void on3Click(View view);

        void on4Click(View view);

        void on5Click(View view);

        void on6Click(View view);

        void on7Click(View view);

        void on8Click(View view);

        void on9Click(View view);

        void on0Click(View view);

        void onRemoveClick(View view);

        void onSendPinClick(View view);

        ObservableBoolean isLoading();
    }
}
