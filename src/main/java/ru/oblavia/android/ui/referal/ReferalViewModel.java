/*
 * Handles the promo code step. An empty code goes straight to MainActivity through
 * navigator.startActivityAndFinishAll. A non-empty code is sent to the repository as a promo_code
 * property, and the reply is shown in a NiceMessageDialog. Only a reply whose data reports success
 * also moves on to MainActivity; a rejected code keeps the user on this screen with the
 * invalid-code message. The pending request is held in a CompositeDisposable that detachView
 * clears, and isLoading is set back to false once a reply or an error arrives.
 */
package ru.oblavia.android.ui.referal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.DialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

import ru.oblavia.android.R;
import ru.oblavia.android.data.realm.RealmPropertyString;
import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.data.response.SuccessResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.dialogs.MessageDialogFragment;
import ru.oblavia.android.ui.dialogs.niceMessage.NiceMessageDialog;
import ru.oblavia.android.ui.main.MainActivity;

public class ReferalViewModel extends BaseViewModel<ReferalMvvm.MView> implements ReferalMvvm.ViewModel {

    /**
     * Activity-scoped context, used here to resolve the message strings for the dialogs.
     */
    private final Context context;
    private Navigator navigator;
    private Repository repository;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ObservableBoolean isLoading = new ObservableBoolean(false);
    private String email = "";

    @Inject
    public ReferalViewModel(@ActivityContext Context context, Navigator navigator, Repository repository) {
        this.context = context;
        this.navigator = navigator;
        this.repository = repository;
    }

    @Override
    public void attachView(ReferalMvvm.MView view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
    }

    private void showMessage(String message) {
        MessageDialogFragment.newInstance(message).show(navigator.getMyFragmentManager(), "dialogMessage");
    }

    @Override
    public void onSendPromoClick(String promoCode) {
        // The check is exact: a code made only of spaces is not empty, so it is sent to the
        // server.
        if(promoCode.isEmpty()) {
            navigator.startActivityAndFinishAll(MainActivity.class);
        } else {
            // Kept so that detachView drops an answer that comes after the screen is gone.
            compositeDisposable.add(repository.sendPromoSingle(new RealmPropertyString("promo_code", promoCode))
                    .subscribeWith(new DisposableSingleObserver<SuccessResponse>() {
                        @Override
                        public void onSuccess(SuccessResponse response) {
                            Log.d("ReferalVM", "Sent promo success: " + response.getData().getSuccess());
                            DialogFragment fragment;
                            Bundle bundle;
                            // Both branches build the same dialog with type promo. They differ
                            // only in the message text and in whether navigation follows.
                            if(response.getData().getSuccess()) {
                                fragment = new NiceMessageDialog();
                                bundle = new Bundle();
                                bundle.putString("type", "promo");
                                bundle.putString("message", context.getString(R.string.promo_success));
                                fragment.setArguments(bundle);
                                fragment.show(navigator.getMyFragmentManager(), "NiceMessageDialog");
                                // Navigation happens only on success; after an invalid code the
                                // screen stays open so the user can enter another code.
                                navigator.startActivityAndFinishAll(MainActivity.class);
                            } else {
                                fragment = new NiceMessageDialog();
                                bundle = new Bundle();
                                bundle.putString("type", "promo");
                                bundle.putString("message", context.getString(R.string.promo_invalid));
                                fragment.setArguments(bundle);
                                fragment.show(navigator.getMyFragmentManager(), "NiceMessageDialog");
                            }
                            isLoading.set(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The alert text comes from the throwable's message, which can be null
                            // for exceptions created without one.
                            showAlert(navigator, e.getMessage());
                            isLoading.set(false);
                        }
                    }));


        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear disposes the pending request but leaves the container usable, so a later attach
        // can still add new requests; dispose would refuse them.
        compositeDisposable.clear();
    }

    @Override
    public void onBackClick(View view) {
        // Back is handed to the view, and ReferalActivity answers it with the default back action.
        getView().onBackPressed();
    }

    @Override
    public ObservableBoolean isLoading() {
        return isLoading;
    }
}
