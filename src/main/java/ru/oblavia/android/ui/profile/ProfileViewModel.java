/*
 * View model behind the profile screen. Name, avatar and advertisement changes all take the same
 * route: a network check, then a changeProfile call carrying the current account's token as a
 * Bearer header. On success the returned account is written to Realm through appRepo. The account
 * LiveData is watched from construction, so every account change rewrites the premium status text,
 * and detachView both disposes pending requests and removes that observer. Click handlers only
 * forward to the view, while the loading flag and the binding adapter drive the layout.
 */
package ru.oblavia.android.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import ru.oblavia.android.BuildConfig;
import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.data.response.UserProfileResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.dialogs.MessageDialogFragment;
import ru.oblavia.android.ui.dialogs.niceMessage.NiceMessageDialog;
import ru.oblavia.android.ui.photocrop.CropPhotoActivity;
import ru.oblavia.android.util.CheckNetworkConnection;

public class ProfileViewModel extends BaseViewModel<ProfileMvvm.MView> implements ProfileMvvm.ViewModel {

    private final Context context;
    private Navigator navigator;
    private final Repository repository;
    private final AppApi appApi;
    private final AppRepo appRepo;
    /**
     * Holds every request subscription so detachView can drop them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LiveData<Account> accountLiveData;
    /**
     * Registered with observeForever, which has no lifecycle owner, so it stays attached until
     * detachView removes it.
     */
    private Observer<Account> drawableObserver;

    /**
     * Bound by the layout. It is set true while a name or avatar request runs and back to false on
     * both success and error.
     */
    private ObservableBoolean isLoading = new ObservableBoolean(false);

    @Inject
    public ProfileViewModel(@ActivityContext Context context, Navigator navigator, Repository repository, AppApi appApi, AppRepo appRepo) {
        this.context = context;
        this.navigator = navigator;
        this.repository = repository;
        this.appApi = appApi;
        this.appRepo = appRepo;

        accountLiveData = repository.getCurrentAccountLiveData();
        drawableObserver = (account) -> updatePremiumData();
        // If the live data already holds an account, the observer fires right away.
        // premiumLiveData is declared further down, but as an instance field initializer it is
        // already set before this constructor body runs.
        accountLiveData.observeForever(drawableObserver);
    }

    @Override
    public void attachView(ProfileMvvm.MView view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
        // Re-reads the live data from the repository. detachView removes the constructor's
        // observer from whichever instance this field holds at that time.
        accountLiveData = repository.getCurrentAccountLiveData();
    }

    @Override
    public void updateAdvertisement(Boolean disableAdvertisement) {
        new CheckNetworkConnection(this.context, new CheckNetworkConnection.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                JsonObject jsonRequest = new JsonObject();
                jsonRequest.addProperty("disable_advertisement", disableAdvertisement);

                // The request is sent only for premium accounts; otherwise nothing happens and no
                // message is shown. Unlike the name and photo paths, the loading flag is not
                // touched here.
                if (isPremium()) {
                    // The token is read from the account LiveData, so it must hold a value. The
                    // last observeOn decides where subscriber callbacks run, which is the main
                    // thread; map passes each response through unchanged.
                    Observable<UserProfileResponse> preferencesResponseObservable = appApi.changeProfile("Bearer " + getAccountLiveData().getValue().getToken(), jsonRequest)
                            .observeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(response -> response);
                    compositeDisposable.add(preferencesResponseObservable.subscribe(preferencesResponse -> {
                        appRepo.updateAccountToRealm(preferencesResponse.getData());
                    }, throwable -> {
                        showMessage("error");
                    }));
                }

            }

            @Override
            public void onConnectionFail(String msg) {

                showOfflineAlert(navigator, context);

            }
        }).execute();
    }

    @Override
    public void sendName(String name) {

        new CheckNetworkConnection(this.context, new CheckNetworkConnection.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {
                isLoading.set(true);

                JsonObject jsonRequest = new JsonObject();
                jsonRequest.addProperty("name", name);

                Observable<UserProfileResponse> preferencesResponseObservable = appApi.changeProfile("Bearer " + getAccountLiveData().getValue().getToken(), jsonRequest)
                        .observeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(response -> response);
                compositeDisposable.add(preferencesResponseObservable.subscribe(preferencesResponse -> {
                    // A null data field means the server rejected the change, and the first listed
                    // error is shown. An empty error list shows nothing, but the loading flag is
                    // still cleared below.
                    if (preferencesResponse != null && preferencesResponse.getData() != null) {
                        appRepo.updateAccountToRealm(preferencesResponse.getData());
                        showMessage("Новые данные успешно сохранены!");
                    } else if (preferencesResponse != null) {
                        if (preferencesResponse.getErrors().size() > 0) {
                            showAlert(navigator, preferencesResponse.getErrors().get(0));
                        }
                    }

                    isLoading.set(false);
                }, throwable -> {
                    // Network and parsing failures land here rather than in the errors list.
                    showErrorServerAlert(navigator, context);
                    isLoading.set(false);
                }));

            }

            @Override
            public void onConnectionFail(String msg) {

                showOfflineAlert(navigator, context);

            }
        }).execute();

    }

    @Override
    public void goToCropPhoto(String path) {
        Bundle args = new Bundle();
        // The crop screen reads these keys. The request code routes its result to the CROP_PHOTO
        // branch of ProfileActivity.onActivityResult, where is_cropped is checked.
        args.putString("uri", path);
        args.putString("from", "profile");

        navigator.startActivityForResult(CropPhotoActivity.class, args, ProfileActivity.CROP_PHOTO);
    }

    @Override
    public void updateProfilePhoto(String base64) {

        new CheckNetworkConnection(this.context, new CheckNetworkConnection.OnConnectionCallback() {
            @Override
            public void onConnectionSuccess() {

                isLoading.set(true);

                JsonObject jsonRequest = new JsonObject();
                // Puts a data URI header in front of the Base64 JPEG from ProfileActivity, so the
                // server receives data:image/jpeg;base64, followed by the encoded bytes.
                jsonRequest.addProperty("avatar", "data:image/jpeg;base64," + base64);

                Observable<UserProfileResponse> preferencesResponseObservable = appApi.changeProfile("Bearer " + getAccountLiveData().getValue().getToken(), jsonRequest)
                        .observeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(response -> response);
                compositeDisposable.add(preferencesResponseObservable.subscribe(preferencesResponse -> {

                    if (preferencesResponse != null && preferencesResponse.getData() != null) {
                        appRepo.updateAccountToRealm(preferencesResponse.getData());
                        showMessage("Новые данные успешно сохранены!");
                    } else if (preferencesResponse != null) {
                        if (preferencesResponse.getErrors().size() > 0) {
                            showAlert(navigator, preferencesResponse.getErrors().get(0));
                        }
                    }

                    isLoading.set(false);

                }, throwable -> {

                    showErrorServerAlert(navigator, context);
                    isLoading.set(false);

                }));
            }

            @Override
            public void onConnectionFail(String msg) {

                showOfflineAlert(navigator, context);

            }
        }).execute();
    }

    @Override
    public void showMessage(String message) {
        DialogFragment dialog = MessageDialogFragment.newInstance(message);
        // Shown through the navigator's fragment manager under a fixed tag.
        dialog.show(navigator.getMyFragmentManager(), "dialogMessage");
    }

    @Override
    public void onBackClick(View view) {
        getView().onBackPressed();
    }

    @Override
    public void onUploadPhotoClick(View view) {
        getView().getImageFromGallery();
    }

    @Override
    public void onSaveClick(View view) {
        getView().checkData();
    }

    @Override
    public String getUrlProfilePhoto() {
        // Joins the build-time base URL with the account's relative photo path. Null means no
        // photo, which the loadImageUrl adapter turns into a hidden view.
        if (accountLiveData.getValue().getPhoto() != null) {
            return BuildConfig.PHOTO_BASE_URL + accountLiveData.getValue().getPhoto();
        } else {
            return null;
        }
    }

    private void updatePremiumData() {
        // The expiry is stored in seconds and multiplied by 1000 to compare with current
        // milliseconds. For example, an expiry of 500 becomes 500000 ms and counts as active only
        // while the clock reads less than that. postValue hands the text to the main thread, so
        // observers receive it asynchronously.
        if (accountLiveData.getValue().getPremiumExpiresDate() != null && accountLiveData.getValue().getPremiumExpiresDate() * 1000 > Calendar.getInstance().getTimeInMillis()) {
            premiumLiveData.postValue("Premium activated till: " + new Date(accountLiveData.getValue().getPremiumExpiresDate()*1000).toString());
        } else {
            premiumLiveData.postValue("Premium is not activated yet!");
        }
    }

    @Override
    public Boolean isPremium() {
        // Same test as updatePremiumData, done in seconds. Dividing current milliseconds by 1000
        // truncates, so at 500999 ms the clock reads 500, and an expiry of 500 is already inactive
        // because the comparison is strict.
        return accountLiveData.getValue().getPremiumExpiresDate() != null && accountLiveData.getValue().getPremiumExpiresDate() > Calendar.getInstance().getTimeInMillis()/1000;
    }

    /**
     * Data binding requires this adapter to be static. A null or empty URL hides the view;
     * otherwise Glide loads the image asynchronously and the view is shown at once.
     */
    @BindingAdapter({"loadImageUrl"})
    public static void loadImageUrlProfilePhoto(RoundedImageView view, String profilePhoto) {
        if (profilePhoto != null && !profilePhoto.equals("")) {
            Glide.with(view.getContext()).load(profilePhoto).into(view);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void openPremiumDialog() {
        DialogFragment dialog = new NiceMessageDialog();
        Bundle args = new Bundle();
        args.putString("type", "activate_premium_default");
        args.putString("title", "Активируйте ПРЕМИУМ ДОСТУП");
        args.putString("message", "Для доступа к этому функционалу необходим активный премиум пакет.");
        dialog.setArguments(args);

        FragmentTransaction transaction = navigator.getMyFragmentManager().beginTransaction();
        transaction.add(dialog, "NiceMessageDialog");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state. In that case the dialog may be lost on restore instead of the commit throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear disposes pending requests but leaves the container usable, so a reattached view
        // can issue new requests.
        compositeDisposable.clear();
        accountLiveData.removeObserver(drawableObserver);
    }

    @Override
    public LiveData<Account> getAccountLiveData() {
        return accountLiveData;
    }

    @Override
    public MutableLiveData<String> getPremiumLiveData() {
        return premiumLiveData;
    }

    private MutableLiveData<String> premiumLiveData = new MutableLiveData<>();

    @Override
    public ObservableBoolean isLoading() {
        return isLoading;
    }

}
