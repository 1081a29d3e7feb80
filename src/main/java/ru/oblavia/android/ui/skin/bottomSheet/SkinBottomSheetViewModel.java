/*
 * Keeps the sheet's check mark in skinInt, seeded once from the current account. On a tap it sends
 * the new type to the profile through the repository, and it moves the mark and clears isLoading
 * only when that request ends.
 */
package ru.oblavia.android.ui.skin.bottomSheet;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.realm.RealmPropertySkin;
import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;

/**
 * Skin type selector: marks the account's type and saves the one tapped.
 */
public class SkinBottomSheetViewModel extends BaseViewModel<SkinBottomSheetMvvm.MView> implements SkinBottomSheetMvvm.ViewModel {

    private final Navigator navigator;
    private final Repository repository;
    private final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * 0 until an account with a skin type is found; 0 lies outside the 2..7 range the sheet saves,
     * so it stands for no type.
     */
    private final ObservableInt skinInt = new ObservableInt(0);

    @Inject
    public SkinBottomSheetViewModel(Navigator navigator, Repository repository) {
        this.navigator = navigator;
        this.repository = repository;
        // Reads the LiveData value only once: a later change to the account does not update
        // skinInt, and a null account or type leaves it at 0.
        Account account = repository.getCurrentAccountLiveData().getValue();
        if (account != null && account.getSkinTypeId() != null) {
            skinInt.set(account.getSkinTypeId());
        }
    }

    @Override
    public void onSkinSelected(int skinId) {
        // Tapping the type already marked sends nothing and leaves isLoading untouched.
        if (skinId == skinInt.get()) {
            return;
        }
        isLoading.set(true);
        disposable.add(repository.sendPropertiesToProfile(new RealmPropertySkin(skinId))
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Log.d("SkinBottomSheetVM", "New data is saved! SkinId: " + skinId);
                        // The mark moves only after the save succeeds; on error it stays on the
                        // old type and the message goes out as an alert.
                        skinInt.set(skinId);
                        isLoading.set(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showAlert(navigator, e.getMessage());
                        isLoading.set(false);
                    }
                }));
    }

    @Override
    public void soutdata(View view) {
        System.out.println("SkinBottomSheet: skin id " + skinInt.get());
    }

    @Override
    public ObservableInt skinInt() {
        return skinInt;
    }

    @Override
    public ObservableBoolean isLoading() {
        return isLoading;
    }
}
