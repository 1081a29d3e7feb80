package ru.oblavia.android.ui.auth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
