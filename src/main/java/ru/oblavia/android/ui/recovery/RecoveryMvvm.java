package ru.oblavia.android.ui.recovery;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Recovery MVVM: regaining access by a new code mailed to the e-mail.
 */
public interface RecoveryMvvm {

    interface MView extends MvvmView {

        void onBackPressed();
    }

    interface ViewModel extends MvvmViewModel<MView> {

        /** The e-mail field (two-way bound). */
        ObservableField<String> getEmail();

        /** Error shown on the e-mail field, null for none. */
        ObservableField<String> getEmailError();

        void onNextClick(View view);

        void onBackClick(View view);

        ObservableBoolean isLoading();
    }
}
