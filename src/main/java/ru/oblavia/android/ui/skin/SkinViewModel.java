/*
 * Keeps the skin screen in step with the current account. A permanent observer on the repository's
 * account LiveData turns each account value into a drawable and a label, posts them to two
 * LiveData that the view reads, and bumps a change counter. Choosing a skin sends a
 * RealmPropertySkin to the profile only when it differs from the stored skin. A bottom sheet is
 * used to pick the skin, and its dismissal refreshes the drawable and label from the current
 * account. detachView removes the observer that the constructor added.
 */
package ru.oblavia.android.ui.skin;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

import ru.oblavia.android.R;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.realm.RealmPropertySkin;
import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.databinding.FragmentSkinBottomSheetBinding;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.BaseBottomSheetDialog;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.dialogs.MessageDialogFragment;
import ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheet;
import ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheetMvvm;

/**
 * Skin VIEW-MODEL
 *
 */

public class SkinViewModel extends BaseViewModel<SkinMvvm.MView> implements SkinMvvm.ViewModel {

    private final Context context;
    private Navigator navigator;
    private final Repository repository;
    private ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Kept in a field so detachView can remove this same instance; an observer added with
     * observeForever is never removed automatically.
     */
    private Observer<Account> drawableObserver;
    private LiveData<Account> accountLiveData;
    private MutableLiveData<String>accLiveData = new MutableLiveData<>();
    private MutableLiveData<Drawable>drawableLiveData = new MutableLiveData<>();
    private MutableLiveData<String>stringLiveData = new MutableLiveData<>();
    /**
     * Counts the account values delivered since construction; its string form is posted to
     * accLiveData each time.
     */
    private Integer counter = 0;
    private boolean skin = false;

    @Inject
    public SkinViewModel(@ActivityContext Context context, Navigator navigator, Repository repository) {
        this.context = context;
        this.navigator = navigator;
        this.repository = repository;

        // Here we set observer
        accountLiveData = repository.getCurrentAccountLiveData();
        drawableObserver = account -> {
            updateViewData(account.getSkinTypeId());
            counter++;
            // postValue hands the value to the main thread; if several posts arrive before it
            // runs, only the last one is delivered.
            accLiveData.postValue(counter.toString());
        };
        // observeForever is not tied to any lifecycle, so the observer stays active until
        // detachView. If the LiveData already holds an account, the observer receives it at once.
        accountLiveData.observeForever(drawableObserver);
    }


    @Override
    public void onSkinSelected(Integer skinId) {
        // This assumes the account LiveData already holds an account, because getValue is used
        // without a null check. A stored skin of null always counts as a change.
        if(accountLiveData.getValue().getSkinTypeId() == null || accountLiveData.getValue().getSkinTypeId() != skinId) {
            isLoading.set(true);
            // onComplete does not change what is displayed; the drawable and label change only
            // through the account observer or the bottom sheet's dismiss listener.
            repository.sendPropertiesToProfile(new RealmPropertySkin(skinId)).subscribe(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    Log.d("SkinBottomSheetVM", "New data is saved! SkinId: " + String.valueOf(skinId));
                    isLoading.set(false);
                }

                @Override
                public void onError(Throwable e) {
                    showAlert(navigator, e.getMessage());
                    isLoading.set(false);
                }
            });
        }
        System.out.println(getView());
    }
    
    @Override
    public void soutdata(View view) {
        onSkinSelected(null);
    }

    @Override
    public void attachView(SkinMvvm.MView view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
    }

    @Override
    public void onSkinSelectorClick(View view) {
        showSkinSelector();
    }

    private void showSkinSelector() {
        BaseBottomSheetDialog<FragmentSkinBottomSheetBinding, SkinBottomSheetMvvm.ViewModel> dialog = new SkinBottomSheet();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On dismiss the view data is rebuilt from whatever the account holds at that
                // moment, even if the LiveData emitted no new value.
                updateViewData(accountLiveData.getValue().getSkinTypeId());
            }
        });
        dialog.show(navigator.getMyFragmentManager(), "SkinBottomSheet");
    }

    // LiveData data update
    private void updateViewData(Integer skinTypeId) {
        // No skin type yet shows as "not set", like an unknown id.
        if (skinTypeId == null) skinTypeId = 0;
        updateDrawableData(skinTypeId);
        updateStringData(skinTypeId);
    }

    private void updateDrawableData(Integer skinTypeId) {
        drawableLiveData.postValue(skinDrawableById(skinTypeId));
    }

    public void updateStringData(int skinTypeId) {
        // Ids 2 to 7 pick entry id - 1, so 3 gives index 2. Any other id, including the 0 used
        // when no skin is set, gives entry 0. The array must therefore hold at least 7 entries.
        if(skinTypeId > 1 && skinTypeId < 8) {
            stringLiveData.postValue(context.getResources().getStringArray(R.array.skin_types_selector)[skinTypeId - 1]);
        } else {
            stringLiveData.postValue(context.getResources().getStringArray(R.array.skin_types_selector)[0]);
        }
    }

    private Drawable skinDrawableById(int skinTypeId) {
        System.out.println("USERSKINID: " + skinTypeId );
        // These ids follow the same 2 to 7 range as updateStringData; any other id, including 0,
        // shows ic_skin_null.
        switch(skinTypeId){
            case 2:
                return context.getResources().getDrawable(R.drawable.ic_skin_normal);
            case 3:
                return context.getResources().getDrawable(R.drawable.ic_skin_fat);
            case 4:
                return context.getResources().getDrawable(R.drawable.ic_skin_comine);
            case 5:
                return context.getResources().getDrawable(R.drawable.ic_skin_sensetive);
            case 6:
                return context.getResources().getDrawable(R.drawable.ic_skin_problem);
            case 7:
                return context.getResources().getDrawable(R.drawable.ic_skin_dry);
            default:
                return context.getResources().getDrawable(R.drawable.ic_skin_null);
        }
    }

    @Override
    public void showMessage(String message) {
        MessageDialogFragment.newInstance(message).show(navigator.getMyFragmentManager(), "dialogMessage");
    }

    @Override
    public void onBackClick(View view) {
        getView().onBackPressed();

    }

    @Override
    public void detachView() {
        super.detachView();
        // Removing the permanent observer stops it from outliving the view; otherwise the
        // repository's LiveData would keep this view model reachable and keep posting to it.
        accountLiveData.removeObserver(drawableObserver);
    }

    @Override
    public LiveData<Account> getAccountLiveData() {
        // Returns the repository's own LiveData, so observers see the same account values that
        // drive this view model.
        return accountLiveData;
    }

    @Override
    public ObservableBoolean isLoading() {
        return isLoading;
    }

    @Override
    public LiveData<Drawable> skinTypeDrawableLiveData() {
        return drawableLiveData;
    }

    @Override
    public LiveData<String> skinTypeStringLiveData() {
        return stringLiveData;
    }
}
