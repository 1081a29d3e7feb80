/*
 * Contract of the law-info screen: the view model takes back and agreement clicks with their View,
 * shows messages and exposes a loading flag, and the view offers back navigation.
 */
package ru.oblavia.android.ui.lawinfo;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract between LawInfoActivity and LawInfoViewModel.
 */
public interface LawInfoMvvm {

    interface MView extends MvvmView {

        void onBackPressed();
    }

    interface ViewModel extends MvvmViewModel<MView> {

        void showMessage(String message);

        void onBackClick(View view);

        /**
         * Opens the user agreement in WebInfoActivity.
         */
        void onLawInfoClick(View view);

        /**
         * An observable flag that the bound layout can watch to show loading.
         */
        ObservableBoolean isLoading();
    }
}
