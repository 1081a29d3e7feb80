/*
 * Contract of the main screen. The view reports and sets the drawer selection, toggles the menu in
 * its variants, checks the camera, refreshes lists after results and supplies the analytics
 * instance. The view model handles drawer and profile clicks, barcode and URL checks, new-check
 * dialogs and push content, and exposes the account as LiveData along with the name, photo URL and
 * version.
 */
package ru.oblavia.android.ui.main;

import androidx.lifecycle.LiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.ui.base.view.MvvmView;
import ru.oblavia.android.ui.base.viewmodel.MvvmViewModel;

/**
 * Contract of the main screen: the drawer with its items, the lists shown in the container and
 * the results of a new check.
 */
public interface MainMvvm {
    interface MView extends MvvmView {
        boolean getVisibilityProgress();

        void setSelectedItemDrawer(int menuItem);

        int getSelectedItemDrawer();

        void toggleMenuSimple();

        void toggleMenu();

        void toggleMenuDark();

        boolean checkCamera();

        void updateOnActRes();

        void updateInspectionsHistory();

        FirebaseAnalytics getmFirebaseAnalytics();
    }

    interface ViewModel extends MvvmViewModel<MView> {
        /**
         * The push fields are the same ones that showFromPush takes, passed along with isPush.
         */
        void initData(boolean isPush, String type, int id, String title, String message);

        LiveData<Account> getAccountLiveData();

        void startInspectionFromUrl(String url);

        void openHistory();

        void showDialogCheckDone();

        void showDialogCheckError();

        void requestBarcode(String barcode);

        void updateUI();

        void startNewCheck();

        void showFromPush(String type, int id, String title, String message);

        /**
         * Drawer lists: 0 favourites, 1 history, 2 top list, MainActivity.MENU_ITEM_CHAT chats.
         */
        void onMenuClick(int menuItem);

        void onProfileClick();

        void onMyDataClick();

        void onPremiumClick();

        void onQuestionsClick();

        void onTelegramClick();

        void onReloadClick();

        void onNewCheckClick();

        void onScanBarcodeClick();

        String getName();

        String getPhotoUrl();

        String getVersion();
    }
}
