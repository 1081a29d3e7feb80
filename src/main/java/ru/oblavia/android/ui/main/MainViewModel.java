/*
 * Drives the main screen: it swaps the drawer's lists into R.id.container by fragment tag, opens
 * the drawer's other screens, and starts camera checks and barcode scans. It also opens
 * inspections that come from scan results, shared links, pushes and finished checks. The stored
 * account is observed from construction until detachView, so the drawer's name and photo are
 * redrawn through notifyChange. Barcode and link lookups share openFoundInspection, which shows
 * progress and then opens the inspection, shows the check-error dialog or shows an alert. Methods
 * that call getView() need the view attached.
 */
package ru.oblavia.android.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.oblavia.android.BuildConfig;
import ru.oblavia.android.R;
import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.repository.Repository;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.base.viewmodel.BaseViewModel;
import ru.oblavia.android.ui.cameraCheck.CameraCheckActivity;
import ru.oblavia.android.ui.dialogs.niceMessage.NiceMessageDialog;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.lawinfo.LawInfoActivity;
import ru.oblavia.android.ui.main.chat.list.ChatListFragment;
import ru.oblavia.android.ui.main.favorites.FavoritesFragment;
import ru.oblavia.android.ui.main.history.HistoryFragment;
import ru.oblavia.android.ui.main.top.TopInspectionsFragment;
import ru.oblavia.android.ui.premium.PremiumActivity;
import ru.oblavia.android.ui.profile.ProfileActivity;
import ru.oblavia.android.ui.skin.SkinActivity;

/**
 * Main screen: puts the list of the chosen drawer item into the container (history by default),
 * opens the other screens of the drawer, starts a new check and opens the inspection that a scan,
 * a shared link, a push or a finished check points to.
 */
@PerActivity
public class MainViewModel extends BaseViewModel<MainMvvm.MView> implements MainMvvm.ViewModel {

    /**
     * Tags under which each list fragment is added to R.id.container; showList looks a list up by
     * the same tag to decide between reloading it and replacing it.
     */
    static final String TAG_FAVORITES = "FavoritesFragment";
    static final String TAG_HISTORY = "HistoryFragment";
    static final String TAG_TOP = "TopInspectionsFragment";
    static final String TAG_CHAT = "ChatListFragment";

    private final Context context;
    private final Navigator navigator;
    private final Repository repository;
    /**
     * Held so that the observer is removed in detachView from the same LiveData instance it was
     * added to.
     */
    private final LiveData<Account> accountLiveData;
    // The drawer header follows the stored account (a name or photo changed on the profile screen).
    private final Observer<Account> accountObserver = account -> notifyChange();

    @Inject
    public MainViewModel(@ActivityContext Context context, Navigator navigator, Repository repository) {
        this.context = context;
        this.navigator = navigator;
        this.repository = repository;
        accountLiveData = repository.getCurrentAccountLiveData();
        // observeForever is not tied to a lifecycle, so this observer stays registered until
        // detachView removes it; without that, the repository's LiveData would keep this view
        // model reachable and keep calling notifyChange.
        accountLiveData.observeForever(accountObserver);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Must stay paired with the observeForever call in the constructor.
        accountLiveData.removeObserver(accountObserver);
    }

    @Override
    public void initData(boolean isPush, String type, int id, String title, String message) {
        // History is placed first, so the container is filled even when a push then opens another
        // screen on top.
        openHistory();
        // The server's profile (name, photo, skin type, premium) goes into the account store.
        disposable.add(repository.requestProfile().subscribe(() -> { }, throwable -> { }));
        // Push data is handled only when the screen was opened from a push; type, id, title and
        // message are passed on unchanged.
        if (isPush) {
            showFromPush(type, id, title, message);
        }
    }

    @Override
    public LiveData<Account> getAccountLiveData() {
        return accountLiveData;
    }

    @Override
    public void onMenuClick(int menuItem) {
        // The chat list has the dark toolbar; the other lists bring the light one back.
        if (menuItem == MainActivity.MENU_ITEM_CHAT) {
            getView().toggleMenuDark();
        } else {
            getView().toggleMenu();
        }
        // Index 0 is favorites, 2 is the top list and MENU_ITEM_CHAT is the chats; every other
        // index falls back to history. MENU_ITEM_CHAT must be a constant other than 0 and 2, or
        // the case labels would clash and not compile. onReloadClick repeats this mapping and must
        // be changed along with it.
        switch (menuItem) {
            case 0:
                showList(TAG_FAVORITES);
                break;
            case 2:
                showList(TAG_TOP);
                break;
            case MainActivity.MENU_ITEM_CHAT:
                showList(TAG_CHAT);
                break;
            default:
                showList(TAG_HISTORY);
                break;
        }
    }

    @Override
    public void openHistory() {
        showList(TAG_HISTORY);
    }

    /**
     * The list already shown is reloaded from its first page, another one replaces it.
     */
    private void showList(String tag) {
        FragmentManager fragmentManager = navigator.getMyFragmentManager();
        // A tag match alone is not enough: a fragment that is detached or has no view yet is
        // replaced by a new instance rather than reloaded.
        Fragment shown = fragmentManager.findFragmentByTag(tag);
        if (shown != null && shown.isAdded() && shown.getView() != null) {
            reloadList(shown);
            return;
        }
        Fragment fragment = TAG_FAVORITES.equals(tag) ? new FavoritesFragment()
                : TAG_TOP.equals(tag) ? new TopInspectionsFragment()
                : TAG_CHAT.equals(tag) ? new ChatListFragment() : new HistoryFragment();
        // commitAllowingStateLoss lets the swap happen even after the activity has saved its
        // state, at the price of the swap being lost if that saved state is later restored.
        fragmentManager.beginTransaction().replace(R.id.container, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * Dispatches to each list type's own reloadData; a fragment of any other type is left as it
     * is.
     */
    private void reloadList(Fragment fragment) {
        if (fragment instanceof HistoryFragment) {
            ((HistoryFragment) fragment).reloadData();
        } else if (fragment instanceof FavoritesFragment) {
            ((FavoritesFragment) fragment).reloadData();
        } else if (fragment instanceof TopInspectionsFragment) {
            ((TopInspectionsFragment) fragment).reloadData();
        } else if (fragment instanceof ChatListFragment) {
            ((ChatListFragment) fragment).reloadData();
        }
    }

    @Override
    public void onReloadClick() {
        // The list to reload is taken from the drawer's selected item, which a list's view model
        // sets when it attaches, as ChatListViewModel does for MENU_ITEM_CHAT.
        int item = getView().getSelectedItemDrawer();
        showList(item == MainActivity.MENU_ITEM_CHAT ? TAG_CHAT
                : item == 2 ? TAG_TOP : item == 0 ? TAG_FAVORITES : TAG_HISTORY);
    }

    @Override
    public void onProfileClick() {
        // Each drawer entry that opens a screen closes the drawer first and then starts that
        // screen.
        getView().toggleMenuSimple();
        navigator.startActivity(ProfileActivity.class);
    }

    @Override
    public void onMyDataClick() {
        getView().toggleMenuSimple();
        navigator.startActivity(SkinActivity.class);
    }

    @Override
    public void onPremiumClick() {
        getView().toggleMenuSimple();
        navigator.startActivity(PremiumActivity.class);
    }

    @Override
    public void onQuestionsClick() {
        getView().toggleMenuSimple();
        navigator.startActivity(LawInfoActivity.class);
    }

    @Override
    public void onTelegramClick() {
        getView().toggleMenuSimple();
        // The link comes from the string resource tg and is opened by whatever app handles
        // ACTION_VIEW for it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.tg))));
    }

    @Override
    public void onNewCheckClick() {
        // Without the camera permission it is asked for first; MainActivity starts the check once
        // it is granted.
        if (getView().checkCamera()) {
            startNewCheck();
        }
    }

    /**
     * zxing's scan screen; MainActivity sends the barcode it reads to requestBarcode.
     */
    @Override
    public void onScanBarcodeClick() {
        getView().toggleMenuSimple();
        // The cast requires the injected context to be an Activity, because IntentIntegrator
        // starts the scan for a result on it and the scanned result comes back to that activity.
        new IntentIntegrator((Activity) context).initiateScan();
    }

    @Override
    public void startNewCheck() {
        // Logged on every start, including a start that happens after the permission was granted.
        // The check is started for a result under request code 112, which is kept apart from the
        // 111 used for inspections.
        getView().getmFirebaseAnalytics().logEvent("new_check", null);
        // The check starts with the barcode (code 0); an unknown or unread one goes on to the
        // composition from the camera screen's dialogs.
        navigator.startActivityForResult(new Intent(context, CameraCheckActivity.class)
                .putExtra(CameraCheckActivity.CHECK_CODE, 0), 112);
    }

    @Override
    public void updateUI() {
        // A camera check that found its product leaves the inspection to open here.
        if (MainActivity.startInspection) {
            // The flag is cleared before opening, so a second updateUI call does not open the same
            // inspection again.
            MainActivity.startInspection = false;
            openInspection(MainActivity.inspectionId);
        }
        // Rebinds the drawer every time, so name, photo and version are redrawn on each updateUI
        // call.
        notifyChange();
    }

    @Override
    public void showDialogCheckDone() {
        showNiceMessage("done_scan", "Проверка отправлена",
                "Фотографии приняты. Результат появится в истории проверок.");
    }

    @Override
    public void showDialogCheckError() {
        showNiceMessage("error_scan", "Ошибка обработки состава",
                "Рекомендуем Вам посмотреть основные причины по которым происходят ошибки при обработке ваших изображений.");
    }

    /**
     * type goes into the dialog's arguments next to the texts, so the one dialog class can tell
     * the finished-check message from the error message; both are shown under the same tag.
     */
    private void showNiceMessage(String type, String title, String message) {
        DialogFragment nice = new NiceMessageDialog();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("title", title);
        args.putString("message", message);
        nice.setArguments(args);
        nice.show(navigator.getMyFragmentManager(), "NiceMessageDialog");
    }

    @Override
    public void requestBarcode(String barcode) {
        // The barcode is built into the not-found text, so a lookup of 4601234567890 that returns
        // no data and no errors names that barcode.
        openFoundInspection(repository.requestBarcodeSingle(barcode),
                "Товар со штрихкодом " + barcode + " не найден");
    }

    @Override
    public void startInspectionFromUrl(String url) {
        openFoundInspection(repository.sendInspectionUrlSingle(url), "Не удалось найти товар по ссылке");
    }

    /**
     * Opens the inspection of the answer; an inspection that failed shows the check-error dialog,
     * no inspection the server's reason or notFound.
     */
    private void openFoundInspection(Single<InspectionResponse> request, String notFound) {
        ((MainActivity) context).setVisibilityProgress(true);
        // Progress is turned off first in both callbacks, so every outcome hides it.
        disposable.add(request.subscribeWith(new DisposableSingleObserver<InspectionResponse>() {
            @Override
            public void onSuccess(InspectionResponse response) {
                ((MainActivity) context).setVisibilityProgress(false);
                InspectionResponse.Data data = response.getData();
                if (data == null) {
                    // The server's first error is preferred; a null or empty errors list falls
                    // back to notFound.
                    showAlert(navigator, response.getErrorsList() != null && !response.getErrorsList().isEmpty()
                            ? response.getErrorsList().get(0) : notFound);
                } else if ("error".equals(data.getStatus())) {
                    ((MainActivity) context).setVisibilityBlur(true);
                    // The screen is blurred behind the check-error dialog.
                    showDialogCheckError();
                } else {
                    openInspection(data.getId());
                }
            }

            @Override
            public void onError(Throwable e) {
                ((MainActivity) context).setVisibilityProgress(false);
                // A failed request gets the generic server alert, not the notFound text.
                showErrorServerAlert(navigator, context);
            }
        }));
    }

    @Override
    public void showFromPush(String type, int id, String title, String message) {
        // An id of 0 counts as no inspection, so such a push falls through to the text branch.
        // With both a title and a message, the alert shows them on two lines; a push without a
        // message shows nothing, even if it has a title.
        if ("inspection".equals(type) && id != 0) {
            openInspection(id);
        } else if (message != null && !message.isEmpty()) {
            showAlert(navigator, title == null || title.isEmpty() ? message : title + "\n" + message);
        }
    }

    private void openInspection(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        // The inspection screen gets the id together with an empty list, and it is started for a
        // result under request code 111.
        bundle.putSerializable("list", new ArrayList<ShortInspect>());
        navigator.startActivityForResult(InspectionActivity.class, bundle, 111);
    }

    @Override
    public String getName() {
        // Null until the account store holds an account, so the drawer can show no name at first.
        Account account = accountLiveData.getValue();
        return account == null ? null : account.getName();
    }

    @Override
    public String getPhotoUrl() {
        Account account = accountLiveData.getValue();
        // The stored photo is a path joined to PHOTO_BASE_URL: a photo of avatars/1.jpg gives
        // PHOTO_BASE_URL + avatars/1.jpg. No account or no photo gives null, which loadPhoto
        // skips.
        return account == null || account.getPhoto() == null ? null : BuildConfig.PHOTO_BASE_URL + account.getPhoto();
    }

    @Override
    public String getVersion() {
        return "Версия " + BuildConfig.VERSION_NAME;
    }

    /**
     * Drawer photo: loaded when there is one, else the empty circle stays.
     */
    public static void loadPhoto(RoundedImageView view, String url) {
        // A null url leaves the view as it is; Glide ties the load to the view's context.
        if (url != null) {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }
}
