package ru.oblavia.android.ui.webInfo;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import javax.inject.Inject;

import ru.oblavia.android.BuildConfig;
import ru.oblavia.android.R;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;

/**
 * Picks the page of the web info screen: the user agreement and the offer from the service's site
 * (the host of the REST API), or the payment page the server gave.
 */
public class WebInfoViewModel extends BaseViewModel<WebInfoMvvm.MView> implements WebInfoMvvm.ViewModel {

    private final Context context;
    private final ObservableBoolean isLoading = new ObservableBoolean(false);

    @Inject
    public WebInfoViewModel(@ActivityContext Context context) {
        this.context = context;
    }

    @Override
    public void loadPage(String type, String paymentUrl) {
        // The site that the app is pointed at, as for photos and the other site pages.
        String site = BuildConfig.PHOTO_BASE_URL + "/";
        switch (String.valueOf(type)) {
            case "user_agreement":
                getView().showPage(context.getString(R.string.law_info_service), site + "user_agreement");
                break;
            case "offer":
                getView().showPage(context.getString(R.string.law_info_oferta), site + "offer");
                break;
            case "web_payment":
                getView().showPage(context.getString(R.string.premium_package), paymentUrl);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackClick(View view) {
        getView().onBackPressed();
    }

    @Override
    public ObservableBoolean isLoading() {
        return isLoading;
    }
}
