package ru.oblavia.android.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import ru.oblavia.android.TestEnv;

/**
 * Steps shared by the main-screen tests.
 */
public final class MainSteps {

    private MainSteps() {
    }

    /** Checks a catalogue barcode on the server: one more inspection of the user, its id. */
    public static int inspect(String token, String barcode) {
        JsonObject body = new JsonObject();
        body.addProperty("barcode", barcode);
        return TestEnv.api().requestBarcode("Bearer " + token, body).blockingFirst().getData().getId();
    }

    /** The texts of the visible views under the view, one a line. */
    public static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
