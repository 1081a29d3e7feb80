package ru.oblavia.android.ui.lawinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.clickText;

import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.ui.webInfo.WebInfoActivity;

/**
 * Law info (job 16): the user agreement opens in the web info screen (job 17), whose back button
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LawInfoActivityTest {

    static {
        TestEnv.server();
    }

    @Test
    public void userAgreementOpensInWebInfo() {
        TestEnv.signIn("law@test.ru");
        LawInfoActivity law = Robolectric.buildActivity(LawInfoActivity.class).setup().get();
        clickText(law, "law_info_service");
        WebInfoActivity page = Robolectric.buildActivity(WebInfoActivity.class, shadowOf(law).getNextStartedActivity()).setup().get();
        assertEquals("Пользовательское соглашение", ((TextView) page.findViewById(R.id.text_title)).getText().toString());
        assertEquals(TestEnv.server().url().replace("api/", "user_agreement"),
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        page.findViewById(R.id.rl_btn_back).performClick();
        assertTrue(page.isFinishing());
    }
}
