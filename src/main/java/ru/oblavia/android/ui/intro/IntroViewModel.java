package ru.oblavia.android.ui.intro;

import javax.inject.Inject;

import ru.oblavia.android.ui.auth.AuthActivity;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;

public class IntroViewModel extends BaseViewModel<IntroMvvm.MView> implements IntroMvvm.ViewModel {

    private Navigator navigator;

    @Inject
    public IntroViewModel(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * The intro is shown once per sign-in: leaving it closes it, so back from sign-in leaves the app.
     */
    @Override
    public void toAuthActivity() {
        navigator.startActivityAndFinishAll(AuthActivity.class);
    }
}
