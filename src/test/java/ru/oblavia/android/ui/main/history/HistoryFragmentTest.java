/*
 * Fills a new account's history through the API and opens the main screen, which shows the history
 * list by default. The first test checks paging from 30 to 35 rows on scroll and the opening of a
 * finished row for a result. That result carries the id and the loaded list of short inspections
 * with the clicked one selected. It also checks that a failed row shows an error dialog instead.
 * The other tests check the empty-history text and the alerts for an offline start and for a
 * reload the server refuses.
 */
package ru.oblavia.android.ui.main.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;
import static ru.oblavia.android.ui.main.MainSteps.inspect;
import static ru.oblavia.android.ui.main.MainSteps.text;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.main.MainActivity;

/**
 * History: the signed-in user's inspections from the server, paged on scroll.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    static {
        // Called once when the class loads, before any test signs in or builds an activity.
        TestEnv.server();
    }

    @Test
    public void pagesOnScrollAndOpensInspections() {
        String token = TestEnv.signIn("history@test.ru");
        // 33 inspections here and two below make 35; the first page shows 30 of them.
        for (int i = 0; i < 33; i++) inspect(token, "4607001000013");
        int finished = inspect(token, "4607001000037");
        int failed = inspect(token, "4607001000068"); // a product without composition: status "error"

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Newest first: the failed inspection is row 0 and the finished one row 1, as the checks
        // below rely on.
        waitFor(() -> list.getAdapter().getItemCount() == 30 ? true : null);
        assertEquals("ИСТОРИЯ ПРОВЕРОК", ((TextView) main.findViewById(R.id.text_title)).getText().toString());

        // the user scrolls near the end: the second page is added
        list.scrollToPosition(26);
        // The second page appends the remaining five: 30 + 5 = 35.
        waitFor(() -> list.getAdapter().getItemCount() == 35 ? true : null);

        list.scrollToPosition(0);
        // After scrolling back, row 1 must be bound again before it can be read.
        waitFor(() -> list.findViewHolderForAdapterPosition(1));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(text(row).contains("Гель для умывания"));
        row.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(InspectionActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(111, started.requestCode);
        Bundle args = started.intent.getBundleExtra(BaseActivity.EXTRA_ARG);
        assertEquals(finished, args.getInt("id"));
        // The bundle carries every loaded row as a short inspection, 35 here, with the clicked
        // row's entry marked selected.
        List<ShortInspect> photos = (List<ShortInspect>) args.getSerializable("list");
        assertEquals(35, photos.size());
        assertTrue(photos.get(1).isSelected());

        // a failed inspection explains the error instead of opening
        View error = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(text(error).contains("Ошибка"));
        error.performClick();
        DialogFragment dialog = (DialogFragment) waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("NiceMessageDialog"));
        // The dialog's type argument picks the scan error message.
        assertEquals("error_scan", dialog.getArguments().getString("type"));
        // The fragment's data is in list order, so its first entry must be the failed inspection.
        assertEquals(failed, (int) ((HistoryFragment) main.getSupportFragmentManager()
                .findFragmentByTag("HistoryFragment")).getAllData().get(0).getId());
    }

    @Test
    public void newUserSeesEmptyHistory() {
        TestEnv.signIn("history-empty@test.ru");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.findViewById(R.id.container);
        waitFor(() -> text(root).contains("Вы ещё не проверили ни одного продукта") ? true : null);
    }

    @Test
    public void offlineThenRefusedLoadShowsItsAlert() {
        // The account is written to the local store with a token the server does not know, so
        // every load for it is refused.
        CBApp.getAppComponent().appRepo().writeAccountToRealm("history-refused@test.ru", "expired-token");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The activity is built but not yet created, so the network can be taken offline before
        // the first load runs.
        ConnectivityManager network = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same connection can be restored later.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity main = controller.setup().get();
        // The dialog's message argument holds the title and text joined by a newline.
        assertEquals(main.getString(R.string.error_offline_title) + "\n" + main.getString(R.string.error_offline_message), alert(main));

        // online again, the reload is refused by the server (the token is not known)
        shadowOf(network).setActiveNetworkInfo(online);
        main.findViewById(R.id.rl_btn_reload).performClick();
        waitFor(() -> alert(main).startsWith(main.getString(R.string.error_server_title)) ? true : null);
        // Once the refusal is shown, the progress indicator is hidden again.
        assertEquals(View.GONE, main.findViewById(R.id.progress_circular).getVisibility());
    }

    /** Message of the last alert, dismissed; empty without one. */
    private static String alert(MainActivity main) {
        // The alert is dismissed after reading, so a later alert under the same tag is a new
        // dialog. An empty result keeps the startsWith wait above polling.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialogMessage");
        if (dialog == null) return "";
        dialog.dismiss();
        return dialog.requireArguments().getString("message");
    }
}
