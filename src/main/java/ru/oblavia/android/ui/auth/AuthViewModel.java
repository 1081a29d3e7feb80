/*
 * Sign-in view model. E-mail validation, the code request and routing all come from
 * EmailCodeViewModel, and this class adds only the recovery link.
 */
package ru.oblavia.android.ui.auth;

import android.content.Context;
import android.view.View;

import javax.inject.Inject;

import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.recovery.RecoveryActivity;

/**
 * Sign-in by a code mailed to the e-mail (EmailCodeViewModel); the link opens recovery.
 */
public class AuthViewModel extends EmailCodeViewModel<AuthMvvm.MView> implements AuthMvvm.ViewModel {

    @Inject
    public AuthViewModel(@ActivityContext Context context, Navigator navigator, AppApi appApi) {
        super(context, navigator, appApi);
    }

    @Override
    public void onRecoveryClick(View view) {
        // Opens RecoveryActivity without an arguments Bundle, so no EXTRA_ARG is put into its
        // Intent.
        navigator.startActivity(RecoveryActivity.class);
    }
}
