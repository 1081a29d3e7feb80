/*
 * Opens the seeded photo inspection from the history, then opens the component editor from the
 * details screen's edit button. It adds one component from the search list and one typed name,
 * deletes one, and tries an unknown name. Each activity is built by hand from the intent that its
 * caller's shadow recorded, and results go back through receiveResult. The details screen then has
 * to reload both its ingredient list and its factor bars, first after the edits and again after
 * every component is removed.
 */
package ru.oblavia.android.ui.inspection.editcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.MainSteps;

/**
 * Edit components of the seeded photo inspection (no barcode) from the history: add from
 * the search list, add a typed name, remove one, an unknown name; the details reload.
 */
@RunWith(RobolectricTestRunner.class)
public class EditComponentActivityTest {

    static {
        // Runs once at class load, before any test uses TestEnv.
        TestEnv.server();
    }

    @Test
    public void changedComponentsAreSavedAndTheDetailsReload() {
        // The user signs in before MainActivity is built, so the history loads for this user.
        TestEnv.signIn("user@oblavia.test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView history = main.findViewById(R.id.recycler_view);
        View row = waitFor(() -> history.findViewHolderForAdapterPosition(0)).itemView;
        assertTrue(MainSteps.text(row).contains("Крем для рук"));
        row.performClick();
        // Details is built from the intent that the history row started for a result.
        InspectionActivity details = Robolectric.buildActivity(InspectionActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> text(details, R.id.tv_text_name).equals("Крем для рук") ? true : null);
        idle();
        assertEquals("63%", text(details, R.id.text_nature_percent));

        click(details.findViewById(R.id.components_layout));
        click(details.findViewById(R.id.btn_edit_component));
        ShadowActivity.IntentForResult started = shadowOf(details).getNextStartedActivityForResult();
        // The edit button must use request code 223 for the editor.
        assertEquals(223, started.requestCode);
        EditComponentActivity edit = Robolectric.buildActivity(EditComponentActivity.class, started.intent).setup().get();
        RecyclerView components = edit.findViewById(R.id.recycler_view_componets);
        // The seeded inspection starts with three components.
        waitFor(() -> components.getAdapter().getItemCount() == 3 ? true : null);
        assertEquals("Крем для рук", text(edit, R.id.tv_text_name));
        assertEquals("Чистая линия", text(edit, R.id.tv_brand));

        EditText search = edit.findViewById(R.id.edit_search_component);
        RecyclerView found = edit.findViewById(R.id.recycler_view_search_components);
        // Typing runs the search, which has one match; tapping it adds a fourth component, shows
        // the added message and clears the search box.
        search.setText("пантен");
        waitFor(() -> found.getAdapter().getItemCount() == 1 ? true : null);
        click(waitFor(() -> found.findViewHolderForAdapterPosition(0)).itemView);
        waitFor(() -> components.getAdapter().getItemCount() == 4 ? true : null);
        assertEquals(edit.getString(R.string.ingredient_added), text(edit, R.id.ingredient_updated));
        assertEquals("", search.getText().toString());

        search.setText("Lanolin");
        // A typed name added with the icon becomes the fifth component, and the progress bar is
        // hidden again after the save.
        click(edit.findViewById(R.id.iv_add_component));
        waitFor(() -> components.getAdapter().getItemCount() == 5 ? true : null);
        assertEquals(View.GONE, edit.findViewById(R.id.progress_bar).getVisibility());

        // Aqua, Glycerin, Parfum, Panthenol, Lanolin: Parfum goes
        View parfum = waitFor(() -> components.findViewHolderForAdapterPosition(2)).itemView;
        assertEquals("Parfum", text(parfum, R.id.text_component));
        // Deleting Parfum leaves four components and shows the removed message.
        click(parfum.findViewById(R.id.image_delete));
        waitFor(() -> components.getAdapter().getItemCount() == 4 ? true : null);
        assertEquals(edit.getString(R.string.ingredient_removed), text(edit, R.id.ingredient_updated));

        search.setText("Unobtainium");
        // A name the base lacks gives a dialog with the server's message, and the list stays at
        // four.
        click(edit.findViewById(R.id.iv_add_component));
        DialogFragment alert = (DialogFragment) waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("dialogMessage"));
        assertEquals("Компонент «Unobtainium» не найден в базе", alert.getArguments().getString("message"));
        assertEquals(4, components.getAdapter().getItemCount());

        // Back finishes the editor with RESULT_OK. That result is then handed to details with the
        // editor's intent, as onActivityResult would receive it.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(details).receiveResult(started.intent, Activity.RESULT_OK, null);
        RecyclerView list = details.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4 ? true : null);
        // The reloaded list has four components, with the typed Lanolin last.
        assertEquals("Lanolin", text(waitFor(() -> list.findViewHolderForAdapterPosition(3)).itemView, R.id.text_component));
        // back on the factors, a small scroll redraws the bars: (100 + 80 + 50 + 90) / 4
        click(details.findViewById(R.id.factors_layout));
        // Scrolls to a new offset; the one-pixel move is only there to trigger the redraw.
        details.findViewById(R.id.scroll_view).scrollTo(0, 1);
        idle();
        // (100 + 80 + 50 + 90) / 4 = 320 / 4 = 80.
        assertEquals("80%", text(details, R.id.text_nature_percent));

        // every component removed: the reload has no factors, and the bars show the no-data label
        click(details.findViewById(R.id.components_layout));
        click(details.findViewById(R.id.btn_edit_component));
        started = shadowOf(details).getNextStartedActivityForResult();
        EditComponentActivity emptied = Robolectric.buildActivity(EditComponentActivity.class, started.intent).setup().get();
        RecyclerView left = emptied.findViewById(R.id.recycler_view_componets);
        // Always deletes row 0 and waits for the count to drop before each click, so the click
        // hits the refreshed row; remaining is a copy because the lambda needs an effectively
        // final value.
        for (int count = 4; count > 0; count--) {
            int remaining = count;
            waitFor(() -> left.getAdapter().getItemCount() == remaining ? true : null);
            click(waitFor(() -> left.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.image_delete));
        }
        waitFor(() -> left.getAdapter().getItemCount() == 0 ? true : null);
        emptied.onBackPressed();
        shadowOf(details).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getItemCount() == 0 ? true : null);
        click(details.findViewById(R.id.factors_layout));
        // Uses offset 2, not 1 again, because scrolling to the current offset changes nothing and
        // would not redraw.
        details.findViewById(R.id.scroll_view).scrollTo(0, 2);
        idle();
        assertEquals("НЕТ ДАННЫХ", text(details, R.id.text_nature_percent));
        assertEquals("НЕТ ДАННЫХ", text(details, R.id.text_reproduction_percent));
    }

    private static void click(View view) {
        // Runs the click listener, then drains the main looper so posted work completes.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() {
        // Advances the main looper clock by 1.5 seconds so timed fills finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static String text(Activity activity, int id) {
        // Searches from the activity's content root.
        return text(activity.findViewById(android.R.id.content), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
