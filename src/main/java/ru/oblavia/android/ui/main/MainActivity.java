/*
 * Hosts the main screen: a drawer-based layout whose logic lives in a MainMvvm view model injected
 * through the activity component. onCreate and onNewIntent read push fields from the EXTRA_ARG
 * bundle and pass them to the view model; onCreate also keeps shared text, which onStart turns
 * into an inspection once. onActivityResult sends a finished check to history plus a result
 * dialog, sends a scanned barcode to requestBarcode, and refreshes the UI after every result. The
 * static checkError flag is only read and reset here, so each time it is set the error dialog
 * appears once.
 */
package ru.oblavia.android.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import ru.oblavia.android.R;
import ru.oblavia.android.databinding.ActivityMainBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;

@PerActivity
public class MainActivity extends BaseActivity<ActivityMainBinding, MainMvvm.ViewModel> implements MainMvvm.MView {

    /**
     * Drawer index whose highlight goes to formenuChat; indices 0, 1 and 2 map to formenu1,
     * formenu2 and formenu30 in setSelectedItemDrawer.
     */
    public final static int MENU_ITEM_CHAT = 3;
    /**
     * Request code given to requestPermissions in checkCamera and matched again in
     * onRequestPermissionsResult.
     */
    public static final int GET_CAMERA_PERMISSION = 2;

    public static boolean startInspection = false;
    public static int inspectionId;
    /**
     * Static, so every instance of this activity sees the same value. Each place that shows the
     * check dialogs resets it to false after showing the error dialog.
     */
    public static boolean checkError = false;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Starts at 1, so until setSelectedItemDrawer runs, initToolBar treats the screen as formenu2
     * and shows the reload button.
     */
    private int selectedItemDrawer = 1;
    /**
     * Kept until onStart consumes it, then set to null so a later onStart does not start the same
     * inspection again.
     */
    String sharedText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the layout is bound, so viewModel is set before it is used below.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.activity_main);

        transparentStatusAndNavigation();
        initToolbar(binding.toolbar, R.drawable.icon_drawer_toggle);

        String message = "";
        String type = "";
        String title = "";
        int id = 0;
        boolean isPush = false;

        // Without the bundle the view model gets the defaults: not a push, empty strings and id 0.
        // With the bundle, Bundle.getString returns null for a missing key, so type, title,
        // message and sharedText can become null.
        if (getIntent().getBundleExtra(EXTRA_ARG) != null) {
            Bundle bundle = getIntent().getBundleExtra(EXTRA_ARG);

            isPush = bundle.getBoolean("is_push", false);
            type = bundle.getString("type");
            title = bundle.getString("title");
            message = bundle.getString("message");
            id = bundle.getInt("id");
            sharedText = bundle.getString("shared_text");
        }
        viewModel.initData(isPush, type, id, title, message);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Expects the account LiveData to already hold a value after initData; a null value would
        // throw here.
        mFirebaseAnalytics.setUserId(String.valueOf(viewModel.getAccountLiveData().getValue().getId()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Null is possible because the bundle may lack shared_text and because the field is
        // cleared after its first use.
        if (sharedText != null && !sharedText.isEmpty()) {
            viewModel.startInspectionFromUrl(sharedText);
            sharedText = null;
        }
    }

    /**
     * Called again by toggleMenuDark and resetMenu to bind a fresh drawer toggle to whichever
     * toolbar is shown.
     */
    private void initToolbar(Toolbar toolbar, Integer iconToggleStatus) {
        setSupportActionBar(toolbar);

        final DrawerLayout drawerLayout = binding.drawerLayout;
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // With the drawer indicator off, the toolbar shows the given icon, and taps on it go to
        // the listener below, which opens or closes the drawer manually.
        drawerToggle.setDrawerIndicatorEnabled(false);

        drawerToggle.setHomeAsUpIndicator(iconToggleStatus);

        drawerToggle.setToolbarNavigationClickListener(v -> {
            if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    @Override
    public boolean getVisibilityProgress() {
        return (binding.progressCircular.getVisibility() == View.VISIBLE);
    }

    public void setVisibilityProgress(boolean isVisible) {
        // Returns without effect while binding is null.
        if (binding == null) return;
        binding.progressCircular.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setVisibilityBlur(boolean isVisible) {
        // Showing the blur drops the spinner elevation from 6 to 0 and makes blurView visible;
        // hiding it does the reverse.
        binding.progressCircular.setElevation(isVisible ? 0 : 6);
        binding.blurView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawerLayout = binding.drawerLayout;

        // Back first closes an open drawer; only a second press reaches the default back handling.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setSelectedItemDrawer(int menuItem) {
        // All four items are reset to the default background, then only the matching one is
        // activated. An unknown index such as 5 is still stored but leaves every item in the
        // default state.
        selectedItemDrawer = menuItem;
        binding.formenu1.setBackgroundResource(R.drawable.selector_menu_default);
        binding.formenu2.setBackgroundResource(R.drawable.selector_menu_default);
        binding.formenu30.setBackgroundResource(R.drawable.selector_menu_default);
        binding.formenuChat.setBackgroundResource(R.drawable.selector_menu_default);

        switch (menuItem) {
            case 0:
                binding.formenu1.setBackgroundResource(R.drawable.selector_menu_active);
                break;
            case 1:
                binding.formenu2.setBackgroundResource(R.drawable.selector_menu_active);
                break;
            case 2:
                binding.formenu30.setBackgroundResource(R.drawable.selector_menu_active);
                break;
            case MENU_ITEM_CHAT:
                binding.formenuChat.setBackgroundResource(R.drawable.selector_menu_active);
                break;
            default:
                break;
        }
    }

    public void initToolBar(String title) {
        binding.textTitle.setText(title);
        // The reload button shows only for drawer indices 1 and 2. INVISIBLE rather than GONE
        // keeps its space in the toolbar layout.
        binding.rlBtnReload.setVisibility(selectedItemDrawer == 1
                || selectedItemDrawer == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void toggleMenuSimple() {
        DrawerLayout drawer = binding.drawerLayout;

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void toggleMenu() {
        toggleMenuSimple();

        // A hidden light toolbar means the dark variant is active, so toggling also restores the
        // light toolbar through resetMenu.
        if (binding.toolbar.getVisibility() == View.GONE) {
            resetMenu();
        }
    }

    @Override
    public void toggleMenuDark() {
        // toggleMenu runs first and may reset an already dark toolbar. The rebinding below then
        // switches to toolbarDark and hides the light-only views.
        toggleMenu();
        initToolbar(binding.toolbarDark, R.drawable.icon_drawable_toggle_white);

        binding.toolbar.setVisibility(View.GONE);
        binding.toolbarDark.setVisibility(View.VISIBLE);
        binding.fab.setVisibility(View.GONE);
        binding.progressCircular.setVisibility(View.GONE);
        binding.viewDropshadow.setVisibility(View.GONE);
        binding.coordinatorLayout.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    public void resetMenu() {
        initToolbar(binding.toolbar, R.drawable.icon_drawer_toggle);

        binding.toolbar.setVisibility(View.VISIBLE);
        binding.toolbarDark.setVisibility(View.GONE);
        binding.viewDropshadow.setVisibility(View.VISIBLE);
        binding.fab.setVisibility(View.VISIBLE);
        binding.progressCircular.setVisibility(View.VISIBLE);
        // Restores the white status bar that goes with the light toolbar; toggleMenuDark sets
        // colorPrimaryDark instead.
        binding.coordinatorLayout.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isPush = false;
        String type = "";
        String title = "";
        String message = "";
        int id = 0;

        Bundle bundle;
        // Unlike onCreate, shared_text is not read here, and only intents marked as push reach the
        // view model.
        if ((bundle = intent.getBundleExtra(EXTRA_ARG)) != null) {
            isPush = bundle.getBoolean("is_push", false);
            type = bundle.getString("type");
            title = bundle.getString("title");
            message = bundle.getString("message");
            id = bundle.getInt("id");
        }

        if (isPush)
            viewModel.showFromPush(type, id, title, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 111: check started, 112: check finished
        if (requestCode != 111) {
            // Code 111 skips every branch and only reaches updateUI; any other code is checked
            // against the barcode scanner's request code.
            if (requestCode == 112) {
                // Any result other than RESULT_OK, such as a cancel, only refreshes the UI.
                if (Activity.RESULT_OK == resultCode) {
                    viewModel.openHistory();
                    setVisibilityBlur(true);

                    if (checkError) {
                        viewModel.showDialogCheckError();
                        checkError = false;
                    } else {
                        viewModel.showDialogCheckDone();
                    }
                }
            } else {
                if (IntentIntegrator.REQUEST_CODE == requestCode) {
                    IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
                    // Contents are null when the scan returned nothing, for example after a
                    // cancel.
                    if (result.getContents() != null) {
                        viewModel.requestBarcode(result.getContents());
                    }
                }
            }
        }

        // Runs for every request code, including 111 and unmatched codes.
        viewModel.updateUI();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case GET_CAMERA_PERMISSION: {
                // grantResults can be empty when the request is interrupted. The extra
                // checkSelfPermission call confirms the grant still holds before a check starts.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    viewModel.startNewCheck();
                }
                return;
            }
        }
    }

    @Override
    public boolean checkCamera() {
        // Returns false when the permission is missing and asks for it; if the user grants it,
        // onRequestPermissionsResult starts the check, so callers should start one themselves only
        // on true.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, GET_CAMERA_PERMISSION);
            return false;
        }
        return true;
    }

    @Override
    public void updateOnActRes() {
        // Same sequence as the successful 112 branch of onActivityResult, including the final
        // updateUI.
        viewModel.openHistory();
        setVisibilityBlur(true);

        if (checkError) {
            viewModel.showDialogCheckError();
            checkError = false;
        } else {
            viewModel.showDialogCheckDone();
        }
        viewModel.updateUI();
    }

    @Override
    public void updateInspectionsHistory() {
        // Same as updateOnActRes but without the trailing updateUI call.
        viewModel.openHistory();
        setVisibilityBlur(true);

        if (checkError) {
            viewModel.showDialogCheckError();
            checkError = false;
        } else {
            viewModel.showDialogCheckDone();
        }
    }

    @Override
    public int getSelectedItemDrawer() {
        return selectedItemDrawer;
    }

    @Override
    public FirebaseAnalytics getmFirebaseAnalytics() {
        // Returns the instance created in onCreate, which already carries the account id as its
        // user id.
        return mFirebaseAnalytics;
    }
}
