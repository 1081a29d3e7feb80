/*
 * Opens the law info screen as a signed-in user and taps the user agreement entry. The started
 * intent is then fed into the web info screen, whose title, loaded URL and title placement in the
 * bar are checked. A real request to that URL confirms the test server serves the page. Last, the
 * back button must finish the screen.
 */
package ru.oblavia.android.ui.lawinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.clickText;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.ui.webInfo.WebInfoActivity;

/**
 * Law info: the user agreement opens in the web info screen, whose back button
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LawInfoActivityTest {

    static {
        // Called once when the class loads, before any test signs in or builds an activity.
        TestEnv.server();
    }

    @Test
    public void userAgreementOpensInWebInfo() throws IOException {
        TestEnv.signIn("law@test.ru");
        LawInfoActivity law = Robolectric.buildActivity(LawInfoActivity.class).setup().get();
        clickText(law, "law_info_service");
        // Robolectric does not launch started activities itself, so the intent the law screen
        // started is replayed here to build the web info screen.
        WebInfoActivity page = Robolectric.buildActivity(WebInfoActivity.class, shadowOf(law).getNextStartedActivity()).setup().get();
        assertEquals("Пользовательское соглашение", ((TextView) page.findViewById(R.id.text_title)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page address is derived from the API base: a base ending in api/ becomes the same
        // address ending in user_agreement.
        assertEquals(TestEnv.server().url().replace("api/", "user_agreement"), url);
        // the site serves the page
        HttpURLConnection site = (HttpURLConnection) new URL(url).openConnection();
        // A real HTTP request to the loaded URL, so the test fails if the server does not answer
        // for that page.
        assertEquals(200, site.getResponseCode());
        assertTrue(new String(site.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Пользовательское соглашение"));
        // the title stays between the bar's buttons
        View title = page.findViewById(R.id.text_title);
        assertTrue(title.getLeft() >= page.findViewById(R.id.rl_btn_back).getRight());
        assertTrue(title.getRight() <= page.findViewById(R.id.rl_btn_empty).getLeft());

        page.findViewById(R.id.rl_btn_back).performClick();
        assertTrue(page.isFinishing());
    }
}
