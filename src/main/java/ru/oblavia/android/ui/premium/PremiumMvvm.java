package ru.oblavia.android.ui.premium;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import java.util.List;

import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.response.PremiumsResponse;
import ru.oblavia.android.databinding.ActivityPremiumBinding;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract between PremiumActivity and PremiumViewModel.
 */
public interface PremiumMvvm {

    interface MView extends MvvmView {

        /**
         * The view model lays the packages into the cards of this binding.
         */
        ActivityPremiumBinding getBinding();
    }

    interface ViewModel extends MvvmViewModel<MView> {

        void requestProfileUpdate();

        /**
         * Loads the packages on sale and fills one card for each.
         */
        void updatePremiums();

        /**
         * row 0..2 is the card's colour set, position 0 its background, 1 and 2 its texts.
         */
        Integer getColor(Integer row, Integer position);

        String getTextFor(Integer item, Integer position);

        /**
         * premiumId is the card's index, 0 for the first card.
         */
        void onPremiumSelectorClick(View view, Integer premiumId);

        void onOffertaClick(View view);

        void showMessage(String message);

        LiveData<Account> getAccountLiveData();

        List<PremiumsResponse.Data> getPremiums();

        ObservableBoolean isLoading();
    }
}
