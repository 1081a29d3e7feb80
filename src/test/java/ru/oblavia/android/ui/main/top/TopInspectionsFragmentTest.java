/*
 * Checks the top list screen against the server's own data. It signs in, adds an inspection and
 * likes it, then reads the first page of the top list through the API. It then opens the main
 * screen, taps the third drawer item and waits for the list to fill. Finally it checks the row
 * count, the title, and the first row's name and like count.
 */
package ru.oblavia.android.ui.main.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;
import static ru.oblavia.android.ui.main.MainSteps.inspect;
import static ru.oblavia.android.ui.main.MainSteps.text;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.response.InspectionsListResponse;
import ru.oblavia.android.ui.main.MainActivity;

/**
 * Top list: the drawer's third item shows the rated inspections of all users, most liked
 * first.
 */
@RunWith(RobolectricTestRunner.class)
public class TopInspectionsFragmentTest {

    static {
        // Runs once when the class loads, before any test method and before the API calls below.
        TestEnv.server();
    }

    @Test
    public void showsTopList() {
        String token = TestEnv.signIn("top@test.ru");
        int liked = inspect(token, "4607001000044");
        // The like ensures at least one inspection has a like, which the last assertion relies on;
        // blockingFirst waits for the answer.
        TestEnv.api().like("Bearer " + token, liked).blockingFirst();
        // The expected list is the first page of 30, read straight from the API, so the screen is
        // compared with the server's own order.
        List<InspectionsListResponse.Data> top = TestEnv.api().getTopInspections("Bearer " + token, 1, 30).blockingFirst().getData();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.formenu3_0).performClick();
        // waitFor gets a lambda that yields null until the fragment with this tag has been added.
        TopInspectionsFragment fragment = (TopInspectionsFragment) waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("TopInspectionsFragment"));
        // The list is taken as the first child of the fragment's root view.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) fragment.requireView()).getChildAt(0);
        // Waits until the adapter holds as many rows as the server returned and row 0 is bound, so
        // its view holder can be read below.
        waitFor(() -> list.getAdapter().getItemCount() == top.size() && list.findViewHolderForAdapterPosition(0) != null ? true : null);
        assertEquals("ТОП ПРОВЕРОК", ((TextView) main.findViewById(R.id.text_title)).getText().toString());
        String first = text(list.findViewHolderForAdapterPosition(0).itemView);
        // The text is passed as the failure message, so a mismatch shows what the first row
        // actually displayed.
        assertTrue(first, first.contains(top.get(0).getCosmeticName()) && first.contains("Нравится " + top.get(0).getLikes()));
        assertTrue(top.get(0).getLikes() >= 1);
    }
}
