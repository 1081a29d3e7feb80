/*
 * Creates 22 topics through the API: 21 for one product and, last, one for another product with a
 * single message. It then opens the chat drawer item on the main screen. The list must show a
 * first page of 20 with the newest topic first and load the other two when scrolled to the end of
 * that page. A row click starts the chat screen with the topic id. The chat item also swaps the
 * light toolbar for the dark one, and another drawer item swaps it back.
 */
package ru.oblavia.android.ui.main.chat.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;
import static ru.oblavia.android.ui.main.MainSteps.inspect;
import static ru.oblavia.android.ui.main.MainSteps.text;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.chat.details.ChatDetailsActivity;

/**
 * Chat list: the drawer's chat item shows the user's topics under the dark toolbar,
 * newest first and paged on scroll; a row opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {

    static {
        // Called once when the class loads, before any test signs in or builds an activity.
        TestEnv.server();
    }

    @Test
    public void listsTopicsPagesAndOpensChat() {
        String token = TestEnv.signIn("chat-list@test.ru");
        String bearer = "Bearer " + token;
        // 21 topics here plus one below make 22, two more than the first page of 20, so paging has
        // rows to add.
        for (int i = 0; i < 21; i++) topic(bearer, inspect(token, "4607001000013"));
        // Created last, so as the newest topic it is expected at row 0.
        int gel = topic(bearer, inspect(token, "4607001000037"));
        JsonObject message = new JsonObject();
        message.addProperty("text", "Кто пробовал?");
        TestEnv.api().sendMessage(bearer, gel, message).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.formenu_chat).performClick();
        RecyclerView list = waitFor(() -> main.findViewById(R.id.recycler_view_chat));
        // Waits for a full first page and for row 1 to be bound, since both rows' texts are read
        // below.
        waitFor(() -> list.getAdapter().getItemCount() == 20 && list.findViewHolderForAdapterPosition(1) != null ? true : null);
        assertEquals(MainActivity.MENU_ITEM_CHAT, main.getSelectedItemDrawer());
        assertEquals("Гель для умывания\nПользователь: Кто пробовал?\n", text(list.findViewHolderForAdapterPosition(0).itemView));
        // A topic without messages shows a placeholder line where the last message would be.
        assertEquals("Увлажняющий крем для лица\nСообщений пока нет\n", text(list.findViewHolderForAdapterPosition(1).itemView));

        // the dark toolbar, its title light on the dark bar
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
        TextView title = title(main.findViewById(R.id.toolbar_dark));
        assertEquals("Обсуждения", title.getText().toString());
        assertEquals(Color.WHITE, title.getCurrentTextColor());

        // Row 19 is the last of the first page; scrolling there loads the second page, 20 + 2 = 22
        // rows.
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 22 ? true : null);

        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0)).itemView.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatDetailsActivity.class.getName(), chat.getComponent().getClassName());
        // The row click passes the topic id in the EXTRA_ARG bundle, here the newest topic at row
        // 0.
        assertEquals(gel, chat.getBundleExtra(BaseActivity.EXTRA_ARG).getInt("id"));

        // another drawer item brings the light toolbar back
        main.findViewById(R.id.formenu2).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_dark).getVisibility());
    }

    private static int topic(String bearer, int inspection) {
        JsonObject body = new JsonObject();
        body.addProperty("inspection_id", inspection);
        return TestEnv.api().createTopic(bearer, body).blockingFirst().getData().getId();
    }

    /**
     * Returns the toolbar's first TextView child as its title and fails the test if the toolbar
     * has none.
     */
    private static TextView title(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) return (TextView) toolbar.getChildAt(i);
        }
        throw new AssertionError("no title");
    }
}
