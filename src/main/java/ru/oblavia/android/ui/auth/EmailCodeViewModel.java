/*
 * Runs the e-mail step. onNextClick checks the trimmed address, then the network, then posts the
 * address to appApi.requestCode. On the main thread it routes to RegActivity or PinActivity, or
 * shows an alert. email, emailError and isLoading are the observables the layout binds to. The
 * request's subscription sits in the inherited disposable, so detachView cancels it.
 */
package ru.oblavia.android.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.oblavia.android.R;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.pin.PinActivity;
import ru.oblavia.android.ui.reg.RegActivity;
import ru.oblavia.android.util.CheckNetworkConnection;

/**
 * E-mail screen of sign-in and of recovery: asks the server to mail a sign-in code to the e-mail, then
 * goes on to the code entry (PinActivity), through the registration screen (user agreement) when the
 * server does not know the e-mail yet.
 */
public abstract class EmailCodeViewModel<V extends MvvmView> extends BaseViewModel<V> {

    protected final Context context;
    protected final Navigator navigator;
    private final AppApi appApi;
    /**
     * Starts as "" so the bound field opens empty; onNextClick still guards against null.
     */
    private final ObservableField<String> email = new ObservableField<>("");
    /**
     * Null means no error is shown on the field.
     */
    private final ObservableField<String> emailError = new ObservableField<>();
    private final ObservableBoolean isLoading = new ObservableBoolean(false);

    protected EmailCodeViewModel(Context context, Navigator navigator, AppApi appApi) {
        this.context = context;
        this.navigator = navigator;
        this.appApi = appApi;
    }

    public void onNextClick(View view) {
        String mail = email.get() == null ? "" : email.get().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            emailError.set(context.getString(R.string.error_field_email_incorrect));
            return;
        }
        // Reached only with a valid address, and clears any earlier error.
        emailError.set(null);

        new CheckNetworkConnection(context, new CheckNetworkConnection.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                // Set only once the connection check passes. Both subscribe callbacks reset it,
                // and the offline path never sets it.
                isLoading.set(true);

                JsonObject data = new JsonObject();
                data.addProperty("email", mail);

                disposable.add(appApi.requestCode(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            isLoading.set(false);
                            if (response != null && response.getData() != null) {
                                // PinActivity reads both keys from EXTRA_ARG
                                Bundle args = new Bundle();
                                args.putString("email", mail);
                                // Boolean.TRUE.equals turns a null flag into false, so a missing
                                // promoPassed is stored as false.
                                args.putBoolean("promo_passed", Boolean.TRUE.equals(response.getData().getPromoPassed()));
                                // Both targets get the same args. A null newUser counts as false
                                // and leads to PinActivity.
                                navigator.startActivity(Boolean.TRUE.equals(response.getData().getNewUser())
                                        ? RegActivity.class : PinActivity.class, args);
                            } else if (response != null && response.getErrors() != null && !response.getErrors().isEmpty()) {
                                // Only the first of the server's errors is shown.
                                showAlert(navigator, response.getErrors().get(0));
                            }
                        }, e -> {
                            isLoading.set(false);
                            // Any request failure gets the generic server alert, not a
                            // server-supplied text.
                            showErrorServerAlert(navigator, context);
                        }));
            }

            @Override
            public void onConnectionFail(String msg) {
                // The failure message is not used; the same offline alert appears whatever it
                // says.
                showOfflineAlert(navigator, context);
            }
        }).execute();
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public ObservableField<String> getEmailError() {
        return emailError;
    }

    public ObservableBoolean isLoading() {
        return isLoading;
    }
}
