package ru.oblavia.android.ui.recovery;

import android.content.Context;
import android.view.View;

import javax.inject.Inject;

import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.auth.EmailCodeViewModel;
import ru.oblavia.android.ui.base.navigator.Navigator;

/**
 * Regaining access: a new sign-in code mailed to the e-mail (EmailCodeViewModel). The constructor
 * also takes an AppRepo, which it does not use.
 */
public class RecoveryViewModel extends EmailCodeViewModel<RecoveryMvvm.MView> implements RecoveryMvvm.ViewModel {

    @Inject
    public RecoveryViewModel(@ActivityContext Context context, Navigator navigator, AppApi appApi, AppRepo appRepo) {
        super(context, navigator, appApi);
    }

    @Override
    public void onBackClick(View view) {
        getView().onBackPressed();
    }
}
