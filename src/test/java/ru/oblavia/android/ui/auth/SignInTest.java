/*
 * Drives the sign-in screens under Robolectric against the test server: the e-mail screen, then
 * registration or straight to the code keypad, plus recovery and three error alerts. Each next
 * screen is built by hand from the intent the previous screen started. UiSteps runs the main
 * looper until the server's answer lands. The code a test types is read from the server with
 * lastCode, so no code is hard-coded. The keypad is used by pressing the rl_ views, and filled
 * dots are counted by their background drawable.
 */
package ru.oblavia.android.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.clickText;
import static ru.oblavia.android.ui.auth.UiSteps.dialog;
import static ru.oblavia.android.ui.auth.UiSteps.nextScreen;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.pin.PinActivity;
import ru.oblavia.android.ui.recovery.RecoveryActivity;
import ru.oblavia.android.ui.referal.ReferalActivity;
import ru.oblavia.android.ui.reg.RegActivity;

/**
 * Sign-in by a code mailed to the e-mail, against the API replacement: e-mail screen, registration
 * of a new e-mail, recovery, and the keypad of the code screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    static {
        // Starting the server here, before the first test builds the application, points the app's
        // base URL at it.
        TestEnv.server();
    }

    /**
     * Opens the e-mail screen, submits the address and waits for whichever screen the app starts
     * next; this request is what makes the server issue a code.
     */
    private static Intent askCode(String email) {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        return nextScreen(sendEmail(auth, email));
    }

    private static AuthActivity sendEmail(AuthActivity auth, String email) {
        ((EditText) auth.findViewById(R.id.edit_text_email)).setText(email);
        auth.findViewById(R.id.nextEmailBtn).performClick();
        return auth;
    }

    /**
     * Waits for the message dialog and checks that no next screen was started, so an alert has to
     * stop the flow.
     */
    private static String alert(AuthActivity auth) {
        String message = dialog(auth, "dialogMessage").requireArguments().getString("message");
        assertNull(shadowOf(auth).getNextStartedActivity());
        return message;
    }

    private static void type(Activity pin, String digits) {
        for (char digit : digits.toCharArray()) {
            // Buttons are found by resource name: digit 4 presses the view with id rl_4.
            pin.findViewById(pin.getResources().getIdentifier("rl_" + digit, "id", pin.getPackageName())).performClick();
        }
    }

    private static int dots(Activity pin) {
        // There are six dots, one per code digit; a dot counts as filled when its background came
        // from bg_pin_selected.
        int[] ids = {R.id.view_count_1, R.id.view_count_2, R.id.view_count_3, R.id.view_count_4, R.id.view_count_5, R.id.view_count_6};
        int selected = 0;
        for (int id : ids) {
            if (shadowOf(pin.findViewById(id).getBackground()).getCreatedFromResId() == R.drawable.bg_pin_selected) selected++;
        }
        return selected;
    }

    private static String other(String digit) {
        // Gives a digit different from the one passed, wrapping 9 to 0: "3" gives "4" and "9"
        // gives "0".
        return digit.equals("9") ? "0" : String.valueOf(Integer.parseInt(digit) + 1);
    }

    @Test
    public void newEmailGetsCodeAndKeypadSignsIn() {
        String email = "new.user@oblavia.test";
        Intent toReg = askCode(email);
        // An unknown e-mail goes to registration, not to the code screen.
        assertEquals(RegActivity.class.getName(), toReg.getComponent().getClassName());
        String code = TestEnv.server().lastCode(email);
        assertTrue(code.matches("\\d{6}"));

        RegActivity reg = Robolectric.buildActivity(RegActivity.class, toReg).setup().get();
        TextView agreement = reg.findViewById(R.id.text_description);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        // Clicking the first link span in the agreement text must start a view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(reg).getNextStartedActivity().getAction());
        clickText(reg, "next");
        Intent toPin = shadowOf(reg).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), toPin.getComponent().getClassName());
        assertEquals(email, toPin.getBundleExtra(BaseActivity.EXTRA_ARG).getString("email"));

        PinActivity pin = Robolectric.buildActivity(PinActivity.class, toPin).setup().get();
        // The code screen opens with a message dialog already shown.
        assertNotNull(dialog(pin, "NiceMessageDialog"));
        type(pin, code.substring(0, 3));
        assertEquals(3, dots(pin));
        // A wrong fourth digit fills a fourth dot, and remove then takes it back, leaving three.
        type(pin, other(code.substring(3, 4)));
        assertEquals(4, dots(pin));
        pin.findViewById(R.id.rl_remove).performClick();
        assertEquals(3, dots(pin));
        // Types the last three digits plus a seventh. The dots stop at six, so the extra digit is
        // dropped and the right code is sent: for code 123456, typing "123", a wrong digit,
        // remove, then "4567" leaves 123456.
        type(pin, code.substring(3) + "7");
        assertEquals(6, dots(pin));
        clickText(pin, "pin_send");

        // A newly registered user lands on the referral screen, and the stored account has the
        // e-mail.
        assertEquals(ReferalActivity.class.getName(), nextScreen(pin).getComponent().getClassName());
        assertEquals(email, CBApp.getAppComponent().appRepo().getAccountLogin().getEmail());
    }

    @Test
    public void wrongCodeShowsAlertAndClearsDots() {
        String email = "user@oblavia.test";
        Intent toPin = askCode(email);
        assertEquals(PinActivity.class.getName(), toPin.getComponent().getClassName());
        // An e-mail the server already knows goes straight to the code screen, with promo_passed
        // set.
        assertTrue(toPin.getBundleExtra(BaseActivity.EXTRA_ARG).getBoolean("promo_passed"));
        String code = TestEnv.server().lastCode(email);

        PinActivity pin = Robolectric.buildActivity(PinActivity.class, toPin).setup().get();
        // Only the first digit is changed, so code 123456 is typed as 223456.
        type(pin, other(code.substring(0, 1)) + code.substring(1));
        clickText(pin, "pin_send");
        assertEquals(pin.getString(R.string.error_pin), dialog(pin, "dialogMessage").requireArguments().getString("message"));
        // The wrong code clears every dot and stores no account.
        assertEquals(0, dots(pin));
        assertNull(CBApp.getAppComponent().appRepo().getAccountLogin());

        // The keypad works again at once, and the right code leads to the main screen.
        type(pin, code);
        clickText(pin, "pin_send");
        assertEquals(MainActivity.class.getName(), nextScreen(pin).getComponent().getClassName());
    }

    @Test
    public void incorrectEmailShowsError() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        EditText field = auth.findViewById(R.id.edit_text_email);
        field.setText("user@oblavia");
        auth.findViewById(R.id.nextEmailBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An address without a dot after the @ is rejected on the field itself, and no next screen
        // starts.
        assertEquals(auth.getString(R.string.error_field_email_incorrect), field.getError().toString());
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void offlineShowsOfflineAlert() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // With no active network, the alert shows the offline title and message joined by a
        // newline.
        shadowOf(auth.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(auth.getString(R.string.error_offline_title) + "\n" + auth.getString(R.string.error_offline_message),
                alert(sendEmail(auth, "user@oblavia.test")));
    }

    @Test
    public void unreachableServerShowsServerError() {
        // The app reads the setting when its API is first built, i.e. when the screen is injected.
        System.setProperty("rest.base.url", "http://127.0.0.1:1/api/");
        // The base URL was set to an address the request cannot reach before setup() injects the
        // screen.
        try {
            AuthActivity auth = sendEmail(Robolectric.buildActivity(AuthActivity.class).setup().get(), "user@oblavia.test");
            assertEquals(auth.getString(R.string.error_server_title) + "\n" + auth.getString(R.string.error_server_message),
                    alert(auth));
        } finally {
            // Points the base URL back at this sandbox's server, even when an assert fails, so
            // later tests reach it.
            TestEnv.server();
        }
    }

    @Test
    public void recoveryMailsCodeToKnownEmail() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // Recovery is opened by the view labelled with the recovery_title string.
        clickText(auth, "recovery_title");
        Intent toRecovery = shadowOf(auth).getNextStartedActivity();
        assertEquals(RecoveryActivity.class.getName(), toRecovery.getComponent().getClassName());

        RecoveryActivity recovery = Robolectric.buildActivity(RecoveryActivity.class, toRecovery).setup().get();
        ((EditText) recovery.findViewById(R.id.edit_text_email)).setText("brand@oblavia.test");
        clickText(recovery, "next");
        Intent toPin = nextScreen(recovery);
        assertEquals(PinActivity.class.getName(), toPin.getComponent().getClassName());
        assertEquals("brand@oblavia.test", toPin.getBundleExtra(BaseActivity.EXTRA_ARG).getString("email"));
        assertNotNull(TestEnv.server().lastCode("brand@oblavia.test"));
    }
}
