/*
 * Checks the skin type screen. It finds views by their shown text, using a depth-first search over
 * the view tree. Tapping the unset row opens the sheet, and picking a type there saves it on the
 * server. After the sheet closes, the screen's name and picture update.
 */
package ru.oblavia.android.ui.skin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.dialog;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.ui.skin.bottomSheet.SkinBottomSheet;

/**
 * Skin type: the selector sheet saves the type tapped, the screen shows its picture and
 * name.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinActivityTest {

    static {
        // Runs once at class load, before any test.
        TestEnv.server();
    }

    @Test
    public void chosenSkinTypeIsSavedAndShown() {
        String token = TestEnv.signIn("skin@test.ru");
        SkinActivity skin = Robolectric.buildActivity(SkinActivity.class).setup().get();
        // Waits until the "not chosen" text appears.
        TextView name = waitFor(() -> find(skin.getWindow().getDecorView(), "Тип кожи не выбран"));
        // The picture is taken as the first child of the same parent as the name.
        ImageView picture = (ImageView) ((ViewGroup) name.getParent()).getChildAt(0);
        // With no type saved, the placeholder drawable is shown.
        assertEquals(R.drawable.ic_skin_null, shadowOf(picture.getDrawable()).getCreatedFromResId());

        ((View) name.getParent()).performClick();
        // Tapping the row opens the selector sheet under this tag.
        SkinBottomSheet sheet = (SkinBottomSheet) dialog(skin, "SkinBottomSheet");
        find(waitFor(() -> sheet.getView()), "Комбинированная").performClick();
        // the sheet marks the saved type
        waitFor(() -> ((ViewGroup) find(sheet.getView(), "Комбинированная").getParent()).getChildAt(1)
                .getVisibility() == View.VISIBLE ? true : null);
        // The server now stores id 4 for the type tapped.
        assertEquals(4, (int) TestEnv.api().getProfile("Bearer " + token).blockingFirst().getData().getSkinResponseData().getId());
        sheet.getView().findViewById(R.id.skin_btn_close).performClick();

        // After the sheet closes, the screen's name changes to the chosen type, and its picture
        // changes to match.
        waitFor(() -> "Комбинированная".contentEquals(name.getText()) ? true : null);
        assertEquals(R.drawable.ic_skin_comine, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /**
     * Returns the first TextView, in depth-first order, whose text equals the given string, or
     * null if none matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
