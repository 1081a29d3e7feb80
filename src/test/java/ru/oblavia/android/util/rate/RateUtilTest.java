package ru.oblavia.android.util.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RateUtilTest {

    @Test
    public void reviewFlowRunsOnceAfterThirdInspection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        SharedPreferences prefs = activity.getSharedPreferences("Main", Context.MODE_PRIVATE);
        RateUtil.INSTANCE.trackAddInspection(activity);
        RateUtil.INSTANCE.trackAddInspection(activity);
        RateUtil.INSTANCE.requestReviewIfNeed(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(true, prefs.getBoolean("inspections_enable", true));

        RateUtil.INSTANCE.trackAddInspection(activity);
        RateUtil.INSTANCE.requestReviewIfNeed(activity);
        for (int i = 0; i < 50 && prefs.getBoolean("inspections_enable", true); i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, prefs.getInt("inspections count", 0));
        assertFalse(prefs.getBoolean("inspections_enable", true));
    }
}
