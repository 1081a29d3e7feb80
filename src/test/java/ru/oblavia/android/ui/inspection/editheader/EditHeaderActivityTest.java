/*
 * Opens the lip balm inspection, which has no product type, from the history. The effects' type
 * prompt and the catalogue warning lead to the header editor. There the test rejects a blank name,
 * picks a brand from search and then replaces it with a typed one, and picks a type. It attaches a
 * photo taken on PhotoProductActivity and saves. The details screen must then reload, and the
 * server must hold the new type and image. NATIVE graphics mode gives bitmaps real pixels, which
 * both picture() and the shows() checks need.
 */
package ru.oblavia.android.ui.inspection.editheader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.shows;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.inspection.photoproduct.PhotoProductActivity;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.MainSteps;

/**
 * Edit header: from the history, the effects' product-type prompt leads through the
 * catalogue warning to the header editor; the photo comes from the photo-product screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditHeaderActivityTest {

    static {
        // Runs once at class load, before any test uses TestEnv.
        TestEnv.server();
    }

    @Test
    public void newHeaderIsSavedAndTheDetailsReload() throws IOException {
        String bearer = "Bearer " + TestEnv.signIn("edit-header@test.ru");
        // substring(7) strips the seven characters of "Bearer " to get the raw token back.
        int id = MainSteps.inspect(bearer.substring(7), "4607001000051"); // lip balm: no product type
        // The history is built after the inspection exists, so the new inspection is row 0.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView history = main.findViewById(R.id.recycler_view);
        waitFor(() -> history.findViewHolderForAdapterPosition(0)).itemView.performClick();
        InspectionActivity details = Robolectric.buildActivity(InspectionActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> text(details, R.id.tv_text_name).equals("Бальзам для губ") ? true : null);

        // Without a product type, calculate opens the type prompt; the two OK clicks lead through
        // it and the catalogue warning to the editor.
        click(details, R.id.constraint_calculate_effects);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_btn_ok)); // set the type now
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_btn_ok)); // the catalogue warning
        ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
        // The editor is expected to be started with request code 222.
        assertEquals(222, started.requestCode);
        EditHeaderActivity edit = Robolectric.buildActivity(EditHeaderActivity.class, started.intent).setup().get();
        EditText name = edit.findViewById(R.id.edit_text_name_product);
        waitFor(() -> name.getText().toString().equals("Бальзам для губ") ? true : null);

        // A name of one space counts as empty: the field shows error_field_required and the editor
        // stays open.
        name.setText(" ");
        click(edit.findViewById(R.id.btn_done));
        assertEquals(edit.getString(R.string.error_field_required), name.getError().toString());
        assertTrue(!edit.isFinishing());
        name.setText("Мой бальзам");

        EditText brand = edit.findViewById(R.id.edit_text_search_brand);
        RecyclerView brands = edit.findViewById(R.id.recycler_view_consist);
        // "чист" matches one brand; choosing it fills the field and empties the suggestion list.
        brand.setText("чист");
        waitFor(() -> brands.getAdapter().getItemCount() == 1 ? true : null);
        click(waitFor(() -> brands.findViewHolderForAdapterPosition(0)).itemView);
        assertEquals("Чистая линия", brand.getText().toString());
        assertEquals(0, brands.getAdapter().getItemCount());
        // A typed brand is added with its button; waiting for the progress bar to hide lets that
        // request finish.
        brand.setText("Мята и мёд");
        click(edit.findViewById(R.id.tv_add_brand));
        waitFor(() -> edit.findViewById(R.id.progress_bar).getVisibility() == View.GONE ? true : null);

        EditText type = edit.findViewById(R.id.edit_search_type_product);
        RecyclerView types = edit.findViewById(R.id.recycler_view_type_product);
        waitFor(() -> types.getAdapter().getItemCount() == 4 ? true : null); // no type yet: all are offered
        // Filters the types with "гель" and picks the first row.
        type.setText("гель");
        click(waitFor(() -> types.findViewHolderForAdapterPosition(0)).itemView);
        assertEquals("Гель для умывания", type.getText().toString());

        click(edit.findViewById(R.id.iv_camera));
        // The camera icon starts the photo screen for a result. The permission and the picture
        // path are set up before that screen is built.
        ShadowActivity.IntentForResult photoStarted = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("camera.image", picture().getPath());
        PhotoProductActivity photo = Robolectric.buildActivity(PhotoProductActivity.class, photoStarted.intent).setup().get();
        click(photo.findViewById(R.id.rl_btn_capture));
        waitFor(() -> photo.isFinishing() ? true : null);
        // The photo screen's own result code and data are passed on to the editor, which then
        // shows the photo.
        shadowOf(edit).receiveResult(photoStarted.intent, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rounded_photo).getVisibility());

        // Done saves, finishes with RESULT_OK, and the result is handed back to details.
        click(edit.findViewById(R.id.btn_done));
        waitFor(() -> edit.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(details).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitFor(() -> text(details, R.id.tv_text_name).equals("Мой бальзам") ? true : null);
        // The typed brand replaced the one picked from the list.
        assertEquals("Мята и мёд", text(details, R.id.tv_brand));
        InspectionResponse.Data saved = TestEnv.api().getInspection(bearer, id).blockingFirst().getData();
        assertEquals("Гель для умывания", saved.getProductType().getName());
        assertTrue(saved.getProductImage().getUrl().contains("/product-"));
        // the new photo, fetched back from the server, on the details and in the editor opened again
        waitFor(() -> shows(details.findViewById(R.id.rounded_photo), .5f, .5f, 0xFF8E24AA) ? true : null);
        click(details, R.id.icon_edit_header);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_btn_ok)); // the catalogue warning
        EditHeaderActivity again = Robolectric.buildActivity(EditHeaderActivity.class,
                shadowOf(details).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> shows(again.findViewById(R.id.rounded_photo), .5f, .5f, 0xFF8E24AA) ? true : null);
        again.onBackPressed();

        // effects now load where the type prompt stood
        click(details, R.id.constraint_calculate_effects);
        assertEquals(View.GONE, details.findViewById(R.id.constraint_calculate_effects).getVisibility());
        waitFor(() -> text(details.findViewById(R.id.view_positive1), R.id.tv_effect).equals("Смягчение") ? true : null);
        // the catalogue's product keeps no type
        assertNull(TestEnv.api().getInspection(bearer, MainSteps.inspect(bearer.substring(7), "4607001000051"))
                .blockingFirst().getData().getProductType());
    }

    private static File picture() throws IOException {
        // A 320 by 240 bitmap in one solid colour, saved as JPEG at quality 90; the try block
        // closes the stream before the path is returned.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF8E24AA);
        File file = File.createTempFile("product", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        // Runs the click listener, then drains the main looper so posted work completes.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // Searches from the activity's content root.
        return text(activity.findViewById(android.R.id.content), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
