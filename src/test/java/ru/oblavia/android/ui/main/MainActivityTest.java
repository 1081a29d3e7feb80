/*
 * Covers the main screen for a signed-in user: the screen each drawer item starts, the drawer's
 * list items switching the selected index, the profile name loaded into the header, the FAB's
 * camera permission flow, and the inspection opened from a scan result, a shared link in the start
 * intent or a push. Robolectric's shadow hands back started activities one per call, in start
 * order, and each call removes the entry it returns. Lambdas given to waitFor return null until
 * their condition holds. Barcodes of opened inspections are checked against the server through the
 * API, not through the UI.
 */
package ru.oblavia.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.cameraCheck.CameraCheckActivity;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.lawinfo.LawInfoActivity;
import ru.oblavia.android.ui.premium.PremiumActivity;
import ru.oblavia.android.ui.profile.ProfileActivity;
import ru.oblavia.android.ui.skin.SkinActivity;

/**
 * Main screen: the drawer's screens, the new check from the FAB, and the inspection that a
 * scan, a shared link or a push points to.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static {
        // Called once when the class loads, before any test signs in or builds an activity.
        TestEnv.server();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        TestEnv.signIn("drawer@test.ru");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Parallel arrays: the drawer item at index i must start the screen at the same index, so
        // the two change together.
        int[] items = {R.id.formenu3, R.id.formenumydata, R.id.forpremium, R.id.questions};
        Class<?>[] screens = {ProfileActivity.class, SkinActivity.class, PremiumActivity.class, LawInfoActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // Each call takes the intent off Robolectric's started list, so every click is checked
            // against its own intent only.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.formenu_tg).performClick();
        Intent telegram = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        // This drawer item opens an external address through a VIEW intent instead of an app
        // screen.
        assertEquals("https://t.me/oblavia", telegram.getDataString());

        // the lists: favourites = item 0, top list = item 2, history = item 1
        main.findViewById(R.id.formenu1).performClick();
        // Returning null keeps waitFor waiting; true ends the wait once the favourites item is
        // selected.
        waitFor(() -> main.getSelectedItemDrawer() == 0 ? true : null);
        main.findViewById(R.id.formenu3_0).performClick();
        waitFor(() -> main.getSelectedItemDrawer() == 2 ? true : null);
        main.findViewById(R.id.formenu2).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("HistoryFragment"));
        waitFor(() -> main.getSelectedItemDrawer() == 1 ? true : null);
    }

    @Test
    public void signedInAccountGetsTheServersProfile() {
        TestEnv.signIn("user@oblavia.test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = main.findViewById(R.id.text_name);
        // The wait ends only once the name from this account's server profile is shown in the
        // header.
        waitFor(() -> "Анна".contentEquals(name.getText()) ? true : null);
        main.findViewById(R.id.formenumydata).performClick();
        SkinActivity skin = Robolectric.buildActivity(SkinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // MainSteps.text joins the texts of the visible views, so this checks the skin screen
        // shows the value stored for this account.
        assertTrue(MainSteps.text(skin.getWindow().getDecorView()).contains("Нормальная"));
    }

    @Test
    public void fabAsksForCameraThenStartsCheck() {
        TestEnv.signIn("fab@test.ru");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab).performClick();
        // The first click only asks for the camera permission, and the camera check is not started
        // yet.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(checkStarted(main));

        // Granting in the shadow application and then calling the result callback by hand imitates
        // the user accepting the system dialog.
        shadowOf((Application) main.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(MainActivity.GET_CAMERA_PERMISSION,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult started = checkStarted(main);
        assertEquals(112, started.requestCode);
    }

    /** The camera check started for a result, if any (the permission request is skipped). */
    private static ShadowActivity.IntentForResult checkStarted(MainActivity main) {
        // Each poll removes one entry from the started-for-result list, so entries before the
        // match are consumed. Entries with a null component are passed over.
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(main).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent() != null
                    && started.intent.getComponent().getClassName().equals(CameraCheckActivity.class.getName())) {
                return started;
            }
        }
        // Reached when the list runs out, as after the first click, which only asks for the
        // permission.
        return null;
    }

    @Test
    public void scannedBarcodeOpensItsInspection() {
        String token = TestEnv.signIn("scan@test.ru");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.formenu5).performClick();
        // The scan menu item starts the barcode capture screen for a result, under the
        // integrator's request code.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner's answer is delivered by calling onActivityResult directly, with the barcode
        // in the extra the capture screen uses.
        main.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "4607001000020"));
        assertEquals("4607001000020", barcodeOfOpened(main, token));

        // This barcode leads to an alert dialog, and the null check below shows no inspection
        // screen was started for it.
        main.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "4600000000000"));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialogMessage"));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void sharedLinkAndPushOpenTheirInspection() {
        String token = TestEnv.signIn("shared@test.ru");
        Bundle shared = new Bundle();
        shared.putString("shared_text", "https://shop.example/product/body-oil");
        // The shared text travels in the EXTRA_ARG bundle of the start intent, which the main
        // screen reads on launch.
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra(BaseActivity.EXTRA_ARG, shared);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        assertEquals("4607001000044", barcodeOfOpened(main, token));

        Bundle push = new Bundle();
        push.putBoolean("is_push", true);
        push.putString("type", "inspection");
        // The push carries the id of an inspection created just before on the server, so the
        // screen must open exactly that one.
        push.putInt("id", MainSteps.inspect(token, "4607001000037"));
        // Called directly to imitate a push arriving while the main screen is already open.
        main.onNewIntent(new Intent().putExtra(BaseActivity.EXTRA_ARG, push));
        assertEquals("4607001000037", barcodeOfOpened(main, token));
    }

    /** Barcode of the inspection that the main screen opened. */
    private static String barcodeOfOpened(MainActivity main, String token) {
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(main).getNextStartedActivityForResult());
        assertEquals(InspectionActivity.class.getName(), opened.intent.getComponent().getClassName());
        int id = opened.intent.getBundleExtra(BaseActivity.EXTRA_ARG).getInt("id");
        // The barcode is fetched from the server by the opened id, proving which inspection was
        // opened and not merely that one was.
        return TestEnv.api().getInspection("Bearer " + token, id).blockingFirst().getData().getBarcode();
    }
}
