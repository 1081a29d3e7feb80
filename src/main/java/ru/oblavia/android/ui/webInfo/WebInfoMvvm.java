package ru.oblavia.android.ui.webInfo;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract between WebInfoActivity and WebInfoViewModel.
 */
public interface WebInfoMvvm {

    interface MView extends MvvmView {

        void showPage(String title, String url);

        void onBackPressed();
    }

    interface ViewModel extends MvvmViewModel<MView> {

        /**
         * type: "user_agreement", "offer" or "web_payment" (then paymentUrl is the page).
         */
        void loadPage(String type, String paymentUrl);

        void onBackClick(View view);

        ObservableBoolean isLoading();
    }
}
