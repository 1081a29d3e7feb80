package ru.oblavia.android.ui.reg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import javax.inject.Inject;

import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.pin.PinActivity;

/**
 * Registration of an e-mail the server does not know yet: the sign-in screen has already had the
 * code mailed and started this screen with "email" and "promo_passed" in EXTRA_ARG; accepting the
 * user agreement ("next") goes on to the code entry with the same arguments.
 */
public class RegViewModel extends BaseViewModel<RegMvvm.MView> implements RegMvvm.ViewModel {

    private final Context context;
    private Navigator navigator;

    @Inject
    public RegViewModel(@ActivityContext Context context, Navigator navigator) {
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void openUrl(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onNextClick(View view) {
        // The activity context is the registration screen itself; its arguments go on unchanged
        navigator.startActivity(PinActivity.class,
                ((Activity) context).getIntent().getBundleExtra(BaseActivity.EXTRA_ARG));
    }
}
