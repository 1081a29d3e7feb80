package ru.oblavia.android.ui.skin.bottomSheet;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract between SkinBottomSheet and SkinBottomSheetViewModel.
 */
public interface SkinBottomSheetMvvm {

    interface MView extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<MView> {

        /**
         * Saves the chosen skin type (2..7) in the profile.
         */
        void onSkinSelected(int skinId);

        void soutdata(View view);

        /**
         * The account's skin type; its button shows the check mark.
         */
        ObservableInt skinInt();

        ObservableBoolean isLoading();
    }
}
