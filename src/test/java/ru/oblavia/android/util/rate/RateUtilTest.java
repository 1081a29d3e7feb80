/*
 * Checks when the in-app review request fires. The test counts inspections through RateUtil and
 * asks for a review after each step. It checks the service's request count and the "Main"
 * preferences that hold the count and an enable flag. The review starts only after the third
 * inspection and turns the flag off. It then shows the thanks, and later calls start nothing new.
 */
package ru.oblavia.android.util.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.TextView;

import com.android.vending.InAppReviewService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RateUtilTest {

    @Test
    public void reviewFlowStartsOnceAfterThirdInspection() {
        // service.requests counts the review requests the service has received.
        InAppReviewService service = InAppReviewService.install();
        // as on a device: a started screen must be declared
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // The "Main" preferences hold the inspection count and the inspections_enable flag read
        // below.
        SharedPreferences prefs = activity.getSharedPreferences("Main", Context.MODE_PRIVATE);

        RateUtil.INSTANCE.trackAddInspection(activity);
        RateUtil.INSTANCE.trackAddInspection(activity);
        RateUtil.INSTANCE.requestReviewIfNeed(activity);
        ShadowLooper.idleMainLooper();
        // After two inspections, no review is requested.
        assertEquals(0, service.requests);

        RateUtil.INSTANCE.trackAddInspection(activity);
        RateUtil.INSTANCE.requestReviewIfNeed(activity);
        // Play Core binds and asks on its own thread; the answer comes back on the main looper.
        for (int i = 0; i < 100 && prefs.getBoolean("inspections_enable", true); i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, service.requests);
        assertFalse(prefs.getBoolean("inspections_enable", true));
        Intent flow = shadowOf(activity).getNextStartedActivity();
        // The review flow is started through Play Core's dialog wrapper activity.
        assertEquals("com.google.android.play.core.common.PlayCoreDialogWrapperActivity", flow.getComponent().getClassName());
        assertNotNull(flow.getParcelableExtra("confirmation_intent"));

        // The review dialog ends: the flow completes and the thanks are shown.
        ((ResultReceiver) flow.getParcelableExtra("result_receiver")).send(0, new Bundle());
        ShadowLooper.idleMainLooper();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Спасибо за оценку!", message.getText().toString());

        RateUtil.INSTANCE.requestReviewIfNeed(activity);
        RateUtil.INSTANCE.trackAddInspection(activity);
        RateUtil.INSTANCE.requestReviewIfNeed(activity);
        ShadowLooper.idleMainLooper();
        // Later calls only count: the total reaches 4, there is still just one request, and no new
        // screen is started.
        assertEquals(4, prefs.getInt("inspections count", 0));
        assertEquals(1, service.requests);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
