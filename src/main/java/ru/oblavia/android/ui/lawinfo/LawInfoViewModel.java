/*
 * Acts as the view model for the law info screen and works through the injected Navigator. A back
 * click is handed to the attached view's onBackPressed, and a law info click opens WebInfoActivity
 * with type "user_agreement". Messages are shown as a dialog in the navigator's fragment manager,
 * and the loading flag starts out false.
 */
package ru.oblavia.android.ui.lawinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import javax.inject.Inject;

import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.dialogs.MessageDialogFragment;
import ru.oblavia.android.ui.webInfo.WebInfoActivity;

public class LawInfoViewModel extends BaseViewModel<LawInfoMvvm.MView> implements LawInfoMvvm.ViewModel {
    private Navigator navigator;
    private final Context context;
    private ObservableBoolean isLoading = new ObservableBoolean(false);

    @Inject
    public LawInfoViewModel(@ActivityContext Context context, Navigator navigator) {
        super();
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public void attachView(LawInfoMvvm.MView mView, Bundle savedInstanceState) {
        super.attachView(mView, savedInstanceState);
    }

    @Override
    public void showMessage(String message) {
        // The tag "dialogMessage" identifies the dialog inside the fragment manager.
        MessageDialogFragment.newInstance(message).show(navigator.getMyFragmentManager(), "dialogMessage");
    }

    @Override
    public void onBackClick(View view) {
        // getView is used here, so this needs attachView to have run and detachView not yet.
        getView().onBackPressed();
    }

    @Override
    public void onLawInfoClick(View view) {

        Bundle extras = new Bundle();
        // The started activity receives the extra under the key "type".
        extras.putString("type", "user_agreement");
        navigator.startActivity(WebInfoActivity.class, extras);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public ObservableBoolean isLoading() {
        return isLoading;
    }

}
