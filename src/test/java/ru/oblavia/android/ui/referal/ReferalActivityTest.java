/*
 * Tests the promo code screen shown after sign-in. The sendPromo helper signs in, checks that the
 * button reads skip or next depending on the text, and taps it. Each test then checks where the
 * screen goes or which dialog it shows. The last test destroys the screen before the server
 * answers and requires that no error reaches RxJava's handler.
 */
package ru.oblavia.android.ui.referal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.dialog;
import static ru.oblavia.android.ui.auth.UiSteps.nextScreen;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.ui.main.MainActivity;

/**
 * The promo code step after the first sign-in, against the API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferalActivityTest {

    static {
        // Runs once at class load, before any test.
        TestEnv.server();
    }

    private ReferalActivity sendPromo(String email, String promo) {
        TestEnv.signIn(email);
        ReferalActivity referal = Robolectric.buildActivity(ReferalActivity.class).setup().get();
        EditText field = referal.findViewById(R.id.edit_text_promo);
        TextView button = referal.findViewById(R.id.refer_btn_text);
        assertEquals(referal.getString(R.string.skip), button.getText().toString());
        field.setText(promo);
        // Worked example: "" keeps the button at skip, while "WELCOME" turns it to next.
        assertEquals(referal.getString(promo.isEmpty() ? R.string.skip : R.string.next), button.getText().toString());
        referal.findViewById(R.id.nextPromoBtn).performClick();
        return referal;
    }

    private static String niceMessage(ReferalActivity referal) {
        // Reads the message argument of the NiceMessageDialog shown by the screen.
        return dialog(referal, "NiceMessageDialog").requireArguments().getString("message");
    }

    @Test
    public void emptyPromoGoesToMain() {
        ReferalActivity referal = sendPromo("skip@oblavia.test", "");
        // An empty code goes straight to the main screen without a dialog.
        assertEquals(MainActivity.class.getName(), shadowOf(referal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void validPromoShowsSuccessAndGoesToMain() {
        ReferalActivity referal = sendPromo("promo@oblavia.test", "WELCOME");
        assertEquals(referal.getString(R.string.promo_success), niceMessage(referal));
        assertEquals(MainActivity.class.getName(), nextScreen(referal).getComponent().getClassName());
    }

    @Test
    public void invalidPromoShowsDialogAndStays() {
        ReferalActivity referal = sendPromo("nopromo@oblavia.test", "NOPE");
        assertEquals(referal.getString(R.string.promo_invalid), niceMessage(referal));
        // An invalid code keeps the user on this screen, and nothing new is started.
        assertNull(shadowOf(referal).getNextStartedActivity());
    }

    @Test
    public void answerAfterLeavingTheScreenIsDropped() throws InterruptedException {
        TestEnv.signIn("leaving@oblavia.test");
        List<Throwable> unhandled = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected instead of thrown, so any late
        // answer that fails is visible.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            ActivityController<ReferalActivity> screen = Robolectric.buildActivity(ReferalActivity.class).setup();
            ((EditText) screen.get().findViewById(R.id.edit_text_promo)).setText("WELCOME");
            screen.get().findViewById(R.id.nextPromoBtn).performClick();
            // The screen is destroyed right after the request is sent, before its answer can
            // arrive.
            screen.pause().stop().destroy();
            // the server's answer (loopback: well within this second) finds the screen gone
            for (int i = 0; i < 50 && unhandled.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The collected errors are the failure message, so a failure shows what was thrown.
            assertTrue(unhandled.toString(), unhandled.isEmpty());
            assertNull(shadowOf(screen.get()).getNextStartedActivity());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
