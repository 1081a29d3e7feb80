/*
 * Drives the intro screen under Robolectric by clicking the next button through the pager's three
 * slides, checking the backgrounds and slide titles on the last slide, and then checking that one
 * more click starts the sign-in screen and finishes the intro.
 */
package ru.oblavia.android.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ru.oblavia.android.R;
import ru.oblavia.android.ui.auth.AuthActivity;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nextWalksThreeSlidesThenOpensSignIn() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager_slides);
        View next = intro.findViewById(R.id.introNextBtn);
        // The clicks below rely on exactly three slides: two clicks reach index 2, and the third
        // leaves the intro.
        assertEquals(3, pager.getAdapter().getCount());

        next.performClick();
        next.performClick();
        // Idling the main looper for a second lets the page change and the background alpha
        // changes settle, so the last background reads fully shown and the first hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(1f, intro.findViewById(R.id.image_bg_3).getAlpha(), 0.01f);
        assertEquals(0f, intro.findViewById(R.id.image_bg_1).getAlpha(), 0.01f);
        StringBuilder titles = new StringBuilder();
        // Gathers the title of every page the pager has inflated, so the check does not depend on
        // which child holds the last slide.
        for (int i = 0; i < pager.getChildCount(); i++) {
            titles.append(((TextView) pager.getChildAt(i).findViewById(R.id.text_title)).getText());
        }
        assertTrue(titles.toString().contains(intro.getString(R.string.teamshare)));
        // On the last slide nothing has been started yet; only the third click below leaves the
        // intro.
        assertNull(shadowOf(intro).getNextStartedActivity());

        next.performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
