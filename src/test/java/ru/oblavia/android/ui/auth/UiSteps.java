package ru.oblavia.android.ui.auth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.Supplier;

/**
 * What a user does on the sign-in screens: click a labelled button, wait for the server's answer
 * (it arrives on the main looper), see the next screen or a dialog.
 */
public final class UiSteps {

    private UiSteps() {
    }

    /** Runs the main looper until the value is there (the server answers on another thread). */
    public static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) return result;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
        return null;
    }

    public static Intent nextScreen(Activity activity) {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    public static Fragment dialog(FragmentActivity activity, String tag) {
        return waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /**
     * Whether the view's picture shows about that colour (JPEG moves colours a little) at that point,
     * given in fractions of the picture's size.
     */
    public static boolean shows(ImageView view, float x, float y, int color) {
        Drawable picture = view.getDrawable();
        if (picture == null || picture.getIntrinsicWidth() <= 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Rect bounds = picture.copyBounds();
        picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        picture.draw(new Canvas(bitmap));
        picture.setBounds(bounds);
        int seen = bitmap.getPixel((int) (x * bitmap.getWidth()), (int) (y * bitmap.getHeight()));
        return Math.abs(Color.red(seen) - Color.red(color)) + Math.abs(Color.green(seen) - Color.green(color))
                + Math.abs(Color.blue(seen) - Color.blue(color)) < 40;
    }

    /** Clicks the view showing the string of that name (or the clickable view around it). */
    public static void clickText(Activity activity, String stringName) {
        String text = activity.getString(activity.getResources().getIdentifier(stringName, "string", activity.getPackageName()));
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
