/*
 * Starts a one-second timer on the main thread when the view attaches and cancels it on detach.
 * When it fires, route checks the stored login account and starts one of two screens: the main
 * screen, carrying on the start intent's arguments and any shared text, or the intro. Either way
 * it then finishes the splash.
 */
package ru.oblavia.android.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.intro.IntroActivity;
import ru.oblavia.android.ui.main.MainActivity;

/**
 * Shows the splash for a moment, then opens the main screen for a signed-in account (a stored
 * token) or the intro otherwise.
 */
public class SplashViewModel extends BaseViewModel<SplashMvvm.MView> implements SplashMvvm.ViewModel {

    /**
     * Milliseconds; StartRunner advances the main looper by two seconds to get past it.
     */
    static final long SPLASH_DELAY = 1000;

    private final Navigator navigator;
    private final AppRepo appRepo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable is kept in a field so removeCallbacks in detachView finds the very instance
     * that was posted; a fresh method reference would not match it.
     */
    private final Runnable route = this::route;

    @Inject
    public SplashViewModel(Navigator navigator, AppRepo appRepo) {
        this.navigator = navigator;
        this.appRepo = appRepo;
    }

    @Override
    public void attachView(SplashMvvm.MView view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
        handler.postDelayed(route, SPLASH_DELAY);
    }

    @Override
    public void detachView() {
        // Removing the callback first means a splash closed within the delay never routes through
        // a detached view.
        handler.removeCallbacks(route);
        super.detachView();
    }

    private void route() {
        Account account = appRepo.getAccountLogin();
        if (account != null && account.getToken() != null && !account.getToken().isEmpty()) {
            // A push bundle or a shared link that started the app goes on to the main screen.
            Intent intent = getView().getIntent();
            Bundle args = intent.getBundleExtra(BaseActivity.EXTRA_ARG);
            // An intent without EXTRA_ARG still gets a bundle, so shared text has somewhere to go
            // as "shared_text".
            if (args == null) {
                args = new Bundle();
            }
            if (intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
                args.putString("shared_text", intent.getStringExtra(Intent.EXTRA_TEXT));
            }
            navigator.startActivity(MainActivity.class, args);
        } else {
            navigator.startActivity(IntroActivity.class);
        }
        // Finishing in both branches takes the splash off the back stack.
        navigator.finishActivity();
    }
}
