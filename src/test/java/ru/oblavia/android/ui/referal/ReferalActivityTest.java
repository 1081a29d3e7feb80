package ru.oblavia.android.ui.referal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.dialog;
import static ru.oblavia.android.ui.auth.UiSteps.nextScreen;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.ui.main.MainActivity;

/**
 * The promo code step after the first sign-in, against the API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferalActivityTest {

    static {
        TestEnv.server();
    }

    private ReferalActivity sendPromo(String email, String promo) {
        TestEnv.signIn(email);
        ReferalActivity referal = Robolectric.buildActivity(ReferalActivity.class).setup().get();
        EditText field = referal.findViewById(R.id.edit_text_promo);
        TextView button = referal.findViewById(R.id.refer_btn_text);
        assertEquals(referal.getString(R.string.skip), button.getText().toString());
        field.setText(promo);
        assertEquals(referal.getString(promo.isEmpty() ? R.string.skip : R.string.next), button.getText().toString());
        referal.findViewById(R.id.nextPromoBtn).performClick();
        return referal;
    }

    private static String niceMessage(ReferalActivity referal) {
        return dialog(referal, "NiceMessageDialog").requireArguments().getString("message");
    }

    @Test
    public void emptyPromoGoesToMain() {
        ReferalActivity referal = sendPromo("skip@oblavia.test", "");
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
        assertNull(shadowOf(referal).getNextStartedActivity());
    }
}
