/*
 * Creates the launcher screen: it injects its view model, binds the splash layout and makes the
 * system bars transparent.
 */
package ru.oblavia.android.ui.splash;

import android.os.Bundle;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivitySplashBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;

/**
 * Launcher screen; its view model routes to the main screen or the intro.
 */
@PerActivity
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashMvvm.ViewModel> implements SplashMvvm.MView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection precedes setAndBindContentView so the injected view model exists when the
        // layout is bound.
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_splash);
        transparentStatusAndNavigation();
    }
}
