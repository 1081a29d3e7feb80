/*
 * Tests the camera check under Robolectric with native graphics, so bitmaps are really drawn,
 * compressed and decoded. Each test signs in against the test server and starts MainActivity with
 * the camera permission granted. It presses the FAB and builds CameraCheckActivity from the intent
 * the FAB started. Before each capture, show writes a JPEG and points "camera.image" at it.
 * returnResult hands the camera's result back to MainActivity, and await runs the main looper
 * until a dialog, a finishing screen or a list state appears. The field started carries the FAB's
 * intent from checkFromFab to returnResult, so those two must be called in that order.
 */
package ru.oblavia.android.ui.cameraCheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.ui.auth.UiSteps;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.main.MainActivity;

/**
 * Camera check: the stand-in camera shows the JPEG of "camera.image".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraCheckActivityTest {

    static {
        // Starts the server and sets the base URL before the application is created.
        TestEnv.server();
    }

    /**
     * Set by checkFromFab and read by returnResult and the request-code assert, so it is only
     * valid after checkFromFab has run.
     */
    private ShadowActivity.IntentForResult started;

    @Test
    public void barcodeFlowFromFabOpensFoundProduct() {
        String token = TestEnv.signIn("camera-found@test.ru");
        MainActivity main = startMain();
        // The barcode is drawn as a real EAN-13 image, so the camera screen has to decode it from
        // the picture.
        CameraCheckActivity camera = checkFromFab(main, ean13("4607001000013"));
        // The FAB must start the check with request code 112.
        assertEquals(112, started.requestCode);
        await(camera::isFinishing);
        returnResult(main, camera);

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(InspectionActivity.class.getName(), opened.getComponent().getClassName());
        // The id passed to the inspection screen is looked up on the server with the same token,
        // and its barcode must be the one drawn.
        int id = opened.getBundleExtra(BaseActivity.EXTRA_ARG).getInt("id");
        InspectionResponse.Data inspection = TestEnv.api().getInspection("Bearer " + token, id).blockingFirst().getData();
        assertEquals("4607001000013", inspection.getBarcode());
    }

    @Test
    public void productThatFailedShowsCheckError() {
        TestEnv.signIn("camera-error@test.ru");
        MainActivity main = startMain();
        // The catalogue's sample has no composition: the server answers status "error".
        CameraCheckActivity camera = checkFromFab(main, ean13("4607001000068"));
        await(camera::isFinishing);
        returnResult(main, camera);
        // The failed check shows as an error_scan dialog on Main, and MainActivity.checkError must
        // be false afterwards.
        await(() -> "error_scan".equals(dialogType(main)));
        assertFalse(MainActivity.checkError);
    }

    @Test
    public void pictureWithoutBarcodeShowsNotDetected() throws IOException {
        TestEnv.signIn("camera-none@test.ru");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraCheckActivity.class)
                .putExtra(CameraCheckActivity.CHECK_CODE, 0);
        CameraCheckActivity camera = Robolectric.buildActivity(CameraCheckActivity.class, intent).setup().get();
        // a shot that cannot be decoded: the error shows and the screen stops waiting
        File broken = File.createTempFile("camera", ".jpg");
        broken.deleteOnExit();
        // Three bytes are no JPEG, so this capture cannot be decoded.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        System.setProperty("camera.image", broken.getPath());
        camera.findViewById(R.id.rl_btn_capture).performClick();
        await(() -> camera.getSupportFragmentManager().findFragmentByTag("dialogMessage") != null);
        // After the error, the loading view must be hidden again.
        assertEquals(View.GONE, camera.findViewById(R.id.camera_loading).getVisibility());

        Bitmap picture = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        // A plain uniform picture decodes but has no barcode, which gives barcode_not_detected.
        picture.eraseColor(Color.rgb(200, 170, 150));
        show(picture);
        camera.findViewById(R.id.rl_btn_capture).performClick();
        await(() -> "barcode_not_detected".equals(dialogType(camera)));
    }

    /**
     * Unknown barcode -> not-found dialog -> composition with that barcode, crop (hint while the
     * frame is unmoved, then the confirm dialog), product photo with its alert, upload; Main shows
     * history with the new inspection and the done dialog.
     */
    @Test
    public void compositionFlowUploadsBothPhotos() {
        TestEnv.signIn("camera-composition@test.ru");
        Context context = RuntimeEnvironment.getApplication();
        // The count the app keeps in its "Main" preferences before the flow; the upload must raise
        // it by exactly one.
        int counted = context.getSharedPreferences("Main", Context.MODE_PRIVATE).getInt("inspections count", 0);
        MainActivity main = startMain();
        // Twelve digits are given, and EAN13Writer adds the check digit; the server knows no
        // product with this barcode, so the not-found dialog follows.
        CameraCheckActivity camera = checkFromFab(main, ean13("460700199999"));
        await(() -> "barcode_not_found".equals(dialogType(camera)));
        // OK in the not-found dialog leads on to shooting the composition.
        clickInDialog(camera, R.id.rl_btn_ok);

        View capture = camera.findViewById(R.id.rl_btn_capture);
        show(composition());
        capture.performClick();
        View cropView = camera.findViewById(R.id.cropView);
        // The first capture shows the crop frame instead of finishing.
        await(() -> cropView.getVisibility() == View.VISIBLE);

        capture.performClick();
        // A second capture with the frame unmoved only brings up the crop-not-changed hint.
        await(() -> "alert_crop_not_changed".equals(dialogType(camera)));
        clickInDialog(camera, R.id.rl_btn_ok);

        // With the frame moved, the next capture reaches the confirm dialog, a plain Dialog rather
        // than a fragment, hence getLatestDialog.
        drag(cropView);
        capture.performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.rl_btn_ok).performClick();
        await(() -> "alert_check_product".equals(dialogType(camera)));
        Bitmap cropped = ((BitmapDrawable) ((ImageView) camera.findViewById(R.id.image_capture)).getDrawable()).getBitmap();
        // The crop has to be smaller on both sides than the 600 x 800 turned label.
        assertTrue(cropped.getWidth() < 600 && cropped.getHeight() < 800);
        clickInDialog(camera, R.id.rl_btn_ok);

        Bitmap product = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        // A uniform colour, so the history row can later be checked for it at the photo's centre.
        product.eraseColor(Color.rgb(90, 140, 200));
        show(product);
        capture.performClick();
        await(camera::isFinishing);
        // The screen finishes with RESULT_OK once the product photo is uploaded.
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(counted + 1, context.getSharedPreferences("Main", Context.MODE_PRIVATE).getInt("inspections count", 0));

        returnResult(main, camera);
        await(() -> "done_scan".equals(dialogType(main)));
        RecyclerView history = main.findViewById(R.id.recycler_view);
        // The new inspection is the only row in the history list.
        await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        // the row shows the product photo, fetched back from the server
        await(() -> history.findViewHolderForAdapterPosition(0) != null && UiSteps.shows(history
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rounded_photo), .5f, .5f, Color.rgb(90, 140, 200)));
    }

    /** The FAB starts the check; the camera screen is started from its intent and shoots the picture. */
    private CameraCheckActivity checkFromFab(MainActivity main, Bitmap picture) {
        main.findViewById(R.id.fab).performClick();
        // Recorded here so that returnResult can later answer this same intent.
        started = shadowOf(main).getNextStartedActivityForResult();
        // The picture is set before the screen is built and the capture pressed.
        show(picture);
        CameraCheckActivity camera = Robolectric.buildActivity(CameraCheckActivity.class, started.intent).setup().get();
        camera.findViewById(R.id.rl_btn_capture).performClick();
        return camera;
    }

    private static MainActivity startMain() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void returnResult(MainActivity main, Activity camera) {
        // Delivers the camera's result code and intent to Main as if the started screen had
        // returned, then lets the looper run.
        shadowOf(main).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        idle();
    }

    /** Type of the NiceMessageDialog on the screen, null without one. */
    private static String dialogType(FragmentActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NiceMessageDialog");
        // A dialog that is found but has no arguments or is no longer added counts as none, so a
        // dismissed dialog never matches.
        return dialog == null || dialog.getArguments() == null || !dialog.isAdded() ? null
                : dialog.getArguments().getString("type");
    }

    private static void clickInDialog(FragmentActivity activity, int id) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NiceMessageDialog");
        // The dialog's view holds the buttons, so the fragment must already be shown; a missing
        // dialog ends in an exception here.
        dialog.requireView().findViewById(id).performClick();
        idle();
    }

    /** Drags the crop frame from its middle up and left. */
    private static void drag(View view) {
        // Before layout the view may have no size, so x and y fall back to 300 and 400, the middle
        // of a 600 x 800 picture.
        float x = view.getWidth() > 0 ? view.getWidth() / 2f : 300;
        float y = view.getHeight() > 0 ? view.getHeight() / 2f : 400;
        long t = SystemClock.uptimeMillis();
        // Down, move and up are 50 ms apart, each step 10 px up and left, so the frame moves 20 px
        // in all.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 10, y - 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 20, y - 20, 0));
        idle();
    }

    private static Bitmap ean13(String digits) {
        try {
            // The writer fills a 600 x 300 matrix, and each set module becomes a black pixel.
            BitMatrix matrix = new EAN13Writer().encode(digits, BarcodeFormat.EAN_13, 600, 300);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (Exception e) {
            // Any barcode the writer refuses fails the test instead of being thrown on.
            throw new AssertionError(e);
        }
    }

    /** A label with lines of text, 800 x 600 (the camera check turns it to 600 x 800). */
    private static Bitmap composition() {
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(32);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < 8; i++) {
            canvas.drawText("Состав: вода, глицерин, масло ши " + i, 40, 80 + 60 * i, paint);
        }
        return bitmap;
    }

    /** Puts the picture in front of the stand-in camera. */
    private static void show(Bitmap bitmap) {
        try {
            File file = File.createTempFile("camera", ".jpg");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 95 keeps colours close, which the tolerance in UiSteps.shows allows for.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            // The property is set only after the file is fully written and closed.
            System.setProperty("camera.image", file.getPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Moves the main looper's clock on by 20 ms, so messages posted with a delay due within
        // that time run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds (captures and server calls run on other threads). */
    private static void await(BooleanSupplier condition) {
        // Up to 300 rounds, each 20 ms of looper time plus a 20 ms sleep, then the test fails.
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }
}
