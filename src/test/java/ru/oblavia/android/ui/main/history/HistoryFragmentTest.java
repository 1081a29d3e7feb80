package ru.oblavia.android.ui.main.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;
import static ru.oblavia.android.ui.main.MainSteps.inspect;
import static ru.oblavia.android.ui.main.MainSteps.text;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.model.ShortInspect;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.main.MainActivity;

/**
 * History (job 6): the signed-in user's inspections from the server, paged on scroll.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    static {
        TestEnv.server();
    }

    @Test
    public void pagesOnScrollAndOpensInspections() {
        String token = TestEnv.signIn("history@test.ru");
        for (int i = 0; i < 33; i++) inspect(token, "4607001000013");
        int finished = inspect(token, "4607001000037");
        int failed = inspect(token, "4607001000068"); // a product without composition: status "error"

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 30 ? true : null);
        assertEquals("ИСТОРИЯ ПРОВЕРОК", ((TextView) main.findViewById(R.id.text_title)).getText().toString());

        // the user scrolls near the end: the second page is added
        list.scrollToPosition(26);
        waitFor(() -> list.getAdapter().getItemCount() == 35 ? true : null);

        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(1));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(text(row).contains("Гель для умывания"));
        row.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(InspectionActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(111, started.requestCode);
        Bundle args = started.intent.getBundleExtra(BaseActivity.EXTRA_ARG);
        assertEquals(finished, args.getInt("id"));
        List<ShortInspect> photos = (List<ShortInspect>) args.getSerializable("list");
        assertEquals(35, photos.size());
        assertTrue(photos.get(1).isSelected());

        // a failed inspection explains the error instead of opening
        View error = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(text(error).contains("Ошибка"));
        error.performClick();
        DialogFragment dialog = (DialogFragment) waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("NiceMessageDialog"));
        assertEquals("error_scan", dialog.getArguments().getString("type"));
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
}
