/*
 * Creates inspections through the API, marks some as favourites and opens the drawer's favourites
 * item on the main screen. The first test checks the rows, the title and the hidden reload button.
 * It then removes a row through its button and confirms on the server that only the other
 * favourite is left. The second test fills more than one page and checks that scrolling to the end
 * of the first page loads the rest.
 */
package ru.oblavia.android.ui.main.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;
import static ru.oblavia.android.ui.main.MainSteps.inspect;
import static ru.oblavia.android.ui.main.MainSteps.text;

import android.view.View;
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
 * Favourites: the drawer's first item lists the favourites; a row's button removes one.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    static {
        // Called once when the class loads, before any test signs in or builds an activity.
        TestEnv.server();
    }

    @Test
    public void listsAndRemovesFavourites() {
        String token = TestEnv.signIn("favorites@test.ru");
        int cream = inspect(token, "4607001000013");
        inspect(token, "4607001000020");
        // Of the three inspections, the first and third become favourites, so the middle one
        // checks that other inspections stay out of the list.
        int oil = inspect(token, "4607001000044");
        TestEnv.api().setFavorite("Bearer " + token, cream).blockingFirst();
        TestEnv.api().setFavorite("Bearer " + token, oil).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.formenu1).performClick();
        FavoritesFragment fragment = (FavoritesFragment) waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FavoritesFragment"));
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        // Waits for both favourites and for row 1 to be bound, since its text is read below.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null ? true : null);
        assertEquals("ИЗБРАННОЕ", ((TextView) main.findViewById(R.id.text_title)).getText().toString());
        // reload is offered for the history and the top list only
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rl_btn_reload).getVisibility());
        // The favourite set last is listed first: the oil at row 0, the cream at row 1.
        assertTrue(text(list.findViewHolderForAdapterPosition(0).itemView).contains("Масло для тела"));
        assertTrue(text(list.findViewHolderForAdapterPosition(1).itemView).contains("Увлажняющий крем для лица"));

        // Removing row 0 takes away the oil, so only the cream should stay, as the server's list
        // confirms below.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_remove).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        List<InspectionsListResponse.Data> left = TestEnv.api()
                .getFavorites("Bearer " + token, "favorite", 1, 30).blockingFirst().getData();
        assertEquals(1, left.size());
        assertEquals(cream, (int) left.get(0).getId());
    }

    @Test
    public void flingPastTheThresholdLoadsTheNextPage() {
        String token = TestEnv.signIn("favorites-paging@test.ru");
        // 33 favourites make a full first page of 30 and three more for the second.
        for (int i = 0; i < 33; i++) TestEnv.api().setFavorite("Bearer " + token, inspect(token, "4607001000013")).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.formenu1).performClick();
        FavoritesFragment fragment = (FavoritesFragment) waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FavoritesFragment"));
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 30 ? true : null);
        // the fling lands on the last row, past the row four from the end
        list.scrollToPosition(29);
        // The next page appends the last three rows: 30 + 3 = 33.
        waitFor(() -> list.getAdapter().getItemCount() == 33 ? true : null);
    }
}
