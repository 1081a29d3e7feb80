/*
 * Drives the premium screen against the server. One test checks the cards filled from the server's
 * packages, the payment page a card opens, and the queued premium check, run at once, which ends
 * with no premium stored. It also checks the offer page. A second test writes a profile with a
 * future and then a past expiry to check the expiry label. A third uses a refused session to check
 * the server-error dialog and the hidden cards. Tests that swap RxJava's error handler always
 * restore it in finally.
 */
package ru.oblavia.android.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.clickText;
import static ru.oblavia.android.ui.auth.UiSteps.dialog;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.response.UserProfileResponse;
import ru.oblavia.android.databinding.ActivityPremiumBinding;
import ru.oblavia.android.ui.webInfo.CheckPremiumWorker;
import ru.oblavia.android.ui.webInfo.WebInfoActivity;

/**
 * Premium and its web pages: the server's packages fill the cards, a choice opens
 * the payment page and queues the check, which finds no premium (the billing stand-in never takes a
 * payment); the offer opens; the expiry label shows only while premium runs.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    static {
        // Runs once at class load, before any test.
        TestEnv.server();
    }

    /**
     * Application context, used for WorkManager, JobScheduler and the package manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void packagesFillCardsAndPaymentLeavesAccountWithoutPremium() throws Exception {
        TestEnv.signIn("premium@test.ru");
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        ActivityPremiumBinding cards = premium.getBinding();
        // The seventh card becoming visible is taken as the sign that the packages have arrived
        // and the cards are filled.
        waitFor(() -> cards.plashka7.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("Премиум пакет на 1 месяц", cards.plashka1T1.getText().toString());
        assertEquals("Премиум пакет на 3 мес.", cards.plashka2T1.getText().toString());
        // Worked number: 499 over three months is 166.33, shown as 166 a month.
        assertEquals("166 Р в месяц", cards.plashka2T2.getText().toString());
        assertEquals("Вы заплатите 499 Р", cards.plashka2T3.getText().toString());
        assertEquals("Премиум пакет навсегда", cards.plashka7T1.getText().toString());
        assertEquals("4990 Р навсегда", cards.plashka7T2.getText().toString());
        // The account has no premium yet, so the expiry label stays hidden.
        assertEquals(View.GONE, cards.premIsActiveTill.getVisibility());

        cards.plashka2.performClick();
        // Tapping the three-month card starts the payment screen for a result; the lambda yields
        // null until that start happens.
        ShadowActivity.IntentForResult payment = waitFor(() -> shadowOf(premium).getNextStartedActivityForResult());
        assertEquals(115, payment.requestCode);
        assertEquals("web_payment", payment.intent.getStringExtra("type"));
        String pageUrl = payment.intent.getStringExtra("payment_url");
        // The payment link lies under the server's pay/ path, and the web screen built from the
        // same intent loads exactly that link.
        assertTrue(pageUrl.startsWith(TestEnv.server().url() + "pay/"));
        WebInfoActivity page = Robolectric.buildActivity(WebInfoActivity.class, payment.intent).setup().get();
        assertEquals(pageUrl, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The premium check is queued under this tag and is still waiting, not run.
        WorkInfo check = WorkManager.getInstance(app).getWorkInfosByTag("CheckPremiumWorkerTAG").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, check.getState());
        // its job names work-runtime's service, which the package manager must know
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        // getServiceInfo throws NameNotFoundException for an undeclared component, so this fails
        // if the job's service is missing from the manifest.
        assertNotNull(app.getPackageManager().getServiceInfo(job.getService(), 0));
        // Room reads off the main thread.
        Data input = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(app)
                .getWorkDatabase().workSpecDao().getWorkSpec(check.getId().toString()).input).get();
        // The queued input carries the chosen package as JSON, and its length of 3 matches the
        // three-month card.
        assertTrue(input.getString("premium").contains("\"length\":3"));
        // The check runs ten minutes later; here it is run at once.
        CheckPremiumWorker worker = new CheckPremiumWorker(app, new WorkerParameters(check.getId(), input,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
        // No payment was taken, so the check fails and the stored account keeps a null premium
        // expiry.
        assertEquals(ListenableWorker.Result.failure(), worker.doWork());
        assertNull(CBApp.getAppComponent().appRepo().getAccountLogin().getPremiumExpiresDate());

        clickText(premium, "law_info_oferta");
        Intent offer = shadowOf(premium).getNextStartedActivity();
        WebInfoActivity offerPage = Robolectric.buildActivity(WebInfoActivity.class, offer).setup().get();
        assertEquals("Договор оферты", ((TextView) offerPage.findViewById(R.id.text_title)).getText().toString());
        // The offer page is the server URL with "api/" replaced by "offer", so a base ending in
        // api/ becomes one ending in offer.
        assertEquals(TestEnv.server().url().replace("api/", "offer"),
                shadowOf((WebView) offerPage.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void expiryLabelShowsOnlyWhilePremiumRuns() {
        TestEnv.signIn("till@test.ru");
        AppRepo store = CBApp.getAppComponent().appRepo();
        // Expiry in epoch seconds, 30 days ahead (30 × 86400 = 2,592,000 s); the label check
        // multiplies by 1000 to format it in milliseconds.
        long till = System.currentTimeMillis() / 1000 + 30 * 86400;
        store.updateAccountData(profile("till@test.ru", till));
        TextView label = Robolectric.buildActivity(PremiumActivity.class).setup().get().findViewById(R.id.prem_is_active_till);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Активен до " + DateFormat.format("dd.MM.yyyy", till * 1000), label.getText().toString());

        // One minute in the past, so premium has run out and a freshly built screen hides the
        // label.
        store.updateAccountData(profile("till@test.ru", System.currentTimeMillis() / 1000 - 60));
        label = Robolectric.buildActivity(PremiumActivity.class).setup().get().findViewById(R.id.prem_is_active_till);
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void refusedPackageListShowsTheServerAlertAndNoCards() {
        // a session the server no longer accepts
        CBApp.getAppComponent().appRepo().writeAccountToRealm("expired@test.ru", "expired-token");
        // Errors that reach RxJava's global handler are collected instead of thrown, so the test
        // can require that there are none.
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
            // The refused request shows a single dialog whose message is the server-error title
            // and message joined by a newline.
            assertEquals(premium.getString(R.string.error_server_title) + "\n" + premium.getString(R.string.error_server_message),
                    dialog(premium, "dialogMessage").getArguments().getString("message"));
            assertEquals(View.GONE, premium.getBinding().plashka1.getVisibility());
            assertEquals(Collections.emptyList(), unhandled);
        } finally {
            // Restores RxJava's default handler even when an assertion fails, so later tests are
            // not affected.
            RxJavaPlugins.reset();
        }
    }

    /** A stored profile answer with this premium expiry (seconds). */
    private static UserProfileResponse.Data profile(String email, long expires) {
        // Builds the profile with Gson from JSON, using the field names the stored answer is read
        // with; the expiry is in seconds and roles is empty.
        return new Gson().fromJson("{\"email\":\"" + email + "\",\"premium_expires_date\":" + expires + ",\"roles\":[]}",
                UserProfileResponse.Data.class);
    }
}
