package ru.oblavia.android.ui.auth;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Auth MVVM: sign-in by a code mailed to the e-mail.
 */
public interface AuthMvvm {

    interface MView extends MvvmView {
    }

    interface ViewModel extends MvvmViewModel<MView> {

        /** The e-mail field (two-way bound). */
        ObservableField<String> getEmail();

        /** Error shown on the e-mail field, null for none. */
        ObservableField<String> getEmailError();

        void onNextClick(View view);

        void onRecoveryClick(View view);

        ObservableBoolean isLoading();
    }
}
