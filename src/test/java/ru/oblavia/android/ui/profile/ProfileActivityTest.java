/*
 * Tests the profile screen's name save and the avatar path through the crop screen. The name tests
 * save through the screen, then read the profile straight from the API to see what the server
 * stored. The avatar test writes a picture to a file and feeds it back as the picker's result. It
 * then cancels one crop screen, completes a second with a right turn, and checks the pixels of the
 * cropped square. Last, it passes the crop result to the profile and waits for the uploaded avatar
 * to appear in the drawer.
 */
package ru.oblavia.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.clickText;
import static ru.oblavia.android.ui.auth.UiSteps.dialog;
import static ru.oblavia.android.ui.auth.UiSteps.shows;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.response.UserProfileResponse;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.photocrop.CropPhotoActivity;

/**
 * Profile and crop photo: the name is checked and saved, a gallery picture is
 * cropped and uploaded as the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    static {
        // Runs once at class load, before any test.
        TestEnv.server();
    }

    private static UserProfileResponse.Data serverProfile(String token) {
        // Reads the profile directly from the API, bypassing the screens, so the assertions see
        // what the server stored.
        return TestEnv.api().getProfile("Bearer " + token).blockingFirst().getData();
    }

    @Test
    public void emptyNameIsRefusedAndNewNameIsSaved() {
        String token = TestEnv.signIn("profile@test.ru");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        EditText name = profile.findViewById(R.id.edit_text_name);

        name.setText("");
        clickText(profile, "profile_save");
        // An empty name is refused on the field itself.
        assertEquals("Обязательное поле", name.getError().toString());
        // Drains the main looper so a dialog posted by the save would already be added before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(profile.getSupportFragmentManager().findFragmentByTag("dialogMessage"));
        // The name was never sent, so the server still has none.
        assertNull(serverProfile(token).getName());

        name.setText("Мария");
        clickText(profile, "profile_save");
        // A valid name clears the field error, and the save ends with the message dialog.
        assertNull(name.getError());
        dialog(profile, "dialogMessage");
        assertEquals("Мария", serverProfile(token).getName());

        // A new screen shows the saved name when it opens.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Мария", ((EditText) again.findViewById(R.id.edit_text_name)).getText().toString());
    }

    @Test
    public void withoutNetworkTheNameIsNotSentAndTheOfflineAlertShows() {
        String token = TestEnv.signIn("profile-offline@test.ru");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Clearing the active network info makes the device look offline to the screen.
        shadowOf(profile.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((EditText) profile.findViewById(R.id.edit_text_name)).setText("Мария");
        clickText(profile, "profile_save");
        assertEquals(profile.getString(R.string.error_offline_title) + "\n" + profile.getString(R.string.error_offline_message),
                dialog(profile, "dialogMessage").getArguments().getString("message"));
        // The name never reached the server.
        assertNull(serverProfile(token).getName());
    }

    @Test
    public void interruptedPermissionRequestStillOpensThePicker() {
        TestEnv.signIn("profile-interrupted@test.ru");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        clickText(profile, "profile_photo");
        // the request was interrupted: no permission and no result come back
        profile.onRequestPermissionsResult(3, new String[0], new int[0]);
        // Lets delayed posts run for 100 ms so the picker's start is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(profile).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPictureIsCroppedAndUploadedAsAvatar() throws Exception {
        String token = TestEnv.signIn("avatar@test.ru");
        // The picked picture: left half red, right half blue.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(picture).drawRect(0, 0, 150, 200, red);
        // nanoTime in the file name keeps repeated runs from reusing a file.
        File file = new File(System.getProperty("java.io.tmpdir"), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View avatar = profile.findViewById(R.id.rounded_main_photo);
        assertEquals(View.GONE, avatar.getVisibility()); // no photo yet
        clickText(profile, "profile_photo");
        // Android 13+ refuses the storage permission; the picker opens all the same.
        profile.onRequestPermissionsResult(3, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With the permission denied, the picker is still started as a chooser.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // Returning the file's URI as the picked result makes the profile start the crop screen.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(CropPhotoActivity.class.getName(), crop.intent.getComponent().getClassName());

        // cancel returns to the profile without a crop
        CropPhotoActivity cancelled = Robolectric.buildActivity(CropPhotoActivity.class, crop.intent).setup().get();
        cancelled.findViewById(R.id.btn_cancel).performClick();
        assertTrue(cancelled.isFinishing());
        // Cancel finishes the crop screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());

        CropPhotoActivity cropScreen = Robolectric.buildActivity(CropPhotoActivity.class, crop.intent).setup().get();
        // The crop screen shows its message dialog before the buttons are used.
        dialog(cropScreen, "dialogMessage");
        cropScreen.findViewById(R.id.btn_rotateRight).performClick();
        cropScreen.findViewById(R.id.btn_done).performClick();
        assertTrue(cropScreen.isFinishing());
        // turned right, the red half is on top of the centred square
        Bitmap cropped = ProfileActivity.bitmap;
        // Worked numbers: turned right, 300×200 becomes 200×300, and the centred square is
        // 200×200. The left red half ends up on top, so (100,10) is red and (100,190) is blue.
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(100, 10));
        assertEquals(Color.BLUE, cropped.getPixel(100, 190));

        // Hands the crop screen's result back to the profile, which shows the avatar and uploads
        // it.
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        assertEquals(View.VISIBLE, avatar.getVisibility());
        dialog(profile, "dialogMessage");
        // waitFor retries until the server's profile has an avatar, then its URL must be set.
        assertNotNull(waitFor(() -> serverProfile(token).getAvatar()).getUrl());
        // the drawer's avatar is the uploaded picture, fetched back from the server
        ImageView drawerAvatar = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rounded_main_photo);
        // Checks the colour at half the width and at a quarter and three quarters of the height:
        // red on top, blue below.
        waitFor(() -> shows(drawerAvatar, .5f, .25f, Color.RED) && shows(drawerAvatar, .5f, .75f, Color.BLUE) ? true : null);
    }
}
