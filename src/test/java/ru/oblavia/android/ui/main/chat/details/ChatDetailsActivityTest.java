/*
 * Sets a profile name and checks one product through the API. It then walks the UI from the
 * history list into the inspection screen, and through the chat dialog into the product's topic.
 * Each started intent is replayed into a new activity by hand. The chat screen is checked for its
 * header texts, sending, replying, refusing a blank message and the back button, and the sent
 * messages are compared with the server's list. The nested Screen wraps the message list and
 * input, so sends and row counts go through the same adapter.
 */
package ru.oblavia.android.ui.main.chat.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.oblavia.android.ui.auth.UiSteps.waitFor;
import static ru.oblavia.android.ui.main.MainSteps.inspect;
import static ru.oblavia.android.ui.main.MainSteps.text;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ru.oblavia.android.R;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.response.MessageResponse;
import ru.oblavia.android.data.response.TopicResponse;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.util.TimestampToString;

/**
 * Chat about a product: from an inspection of the history, the chat dialog's OK opens the
 * product's topic; two messages are sent, the second a reply to the first, an empty one is not.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailsActivityTest {

    static {
        // Called once when the class loads, before any test signs in or builds an activity.
        TestEnv.server();
    }

    @Test
    public void createsTopicAndSendsMessagesWithReply() {
        String token = TestEnv.signIn("chat-details@test.ru");
        String bearer = "Bearer " + token;
        JsonObject name = new JsonObject();
        name.addProperty("name", "Ирина");
        // The name set here is what the message rows and the reply preview show as author.
        TestEnv.api().changeProfile(bearer, name).blockingFirst();
        inspect(token, "4607001000013");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView history = main.findViewById(R.id.recycler_view);
        // Row 0 of the history is the only inspection of this new account.
        waitFor(() -> history.findViewHolderForAdapterPosition(0)).itemView.performClick();
        // taken off the started list, so that the chat screen is the next one started
        InspectionActivity inspection = Robolectric.buildActivity(InspectionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The text of an invisible or empty view is empty, so the lambda returns null until the
        // product name is loaded.
        waitFor(() -> text(inspection.findViewById(R.id.tv_text_name)).isEmpty() ? null : true);

        // OK twice: the second time the server gives the same topic
        Intent opened = acceptChat(inspection);
        int topicId = opened.getBundleExtra(BaseActivity.EXTRA_ARG).getInt("id");
        // Accepting again must give the same topic id, so no second topic is made; the API's first
        // topic page then confirms that id.
        assertEquals(topicId, acceptChat(inspection).getBundleExtra(BaseActivity.EXTRA_ARG).getInt("id"));
        // Page 1 of 20 topics; index 0 is the single topic this account has.
        TopicResponse.Data topic = TestEnv.api().getTopics(bearer, 1, 20).blockingFirst().getData().get(0);
        assertEquals(topicId, (int) topic.getId());

        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, opened).setup().get();
        View empty = chat.findViewById(R.id.text_chat_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE ? true : null);
        // The app bar lists the product texts, then the topic's like, dislike and view counts,
        // each ended by a newline as MainSteps.text joins them.
        assertEquals("Увлажняющий крем для лица\nСеверная роса\nКрем для лица\n" + topic.getLikes() + "\n"
                + topic.getDislikes() + "\n" + topic.getViews() + "\n", text(chat.findViewById(R.id.app_bar)));
        assertEquals(View.GONE, chat.findViewById(R.id.card_price).getVisibility());

        Screen list = new Screen(chat);
        list.send("Подойдёт для сухой кожи?");
        // rows() idles the main looper before counting, so the wait sees the adapter after the
        // send's result is posted.
        waitFor(() -> list.rows() == 1 ? true : null);
        assertEquals(View.GONE, empty.getVisibility());
        // Tapping a message row makes it the reply target, shown in the reply layout with its
        // author and text.
        list.row(0).performClick();
        assertEquals("Ирина\nПодойдёт для сухой кожи?\n", text(chat.findViewById(R.id.reply_layout)));
        list.send("Да, подойдёт");
        waitFor(() -> list.rows() == 2 ? true : null);
        // After the send, the reply layout is hidden again, so the reply target is cleared once
        // used.
        assertEquals(View.GONE, chat.findViewById(R.id.reply_layout).getVisibility());
        list.send("   ");
        // A blank message is not sent: the input keeps its text, and the checks below still find
        // only two messages.
        assertEquals("   \n", text(chat.findViewById(R.id.messageInput)));

        List<MessageResponse.Data> messages = TestEnv.api().getMessages(bearer, topicId).blockingFirst().getData();
        assertEquals(2, messages.size());
        // The server stores the second message as a reply to the first.
        assertEquals(messages.get(0).getId(), messages.get(1).getReplyTo().getId());
        // The reply row shows its author, then the quoted author and text, then its own text and
        // the time formatted by TimestampToString.messageTime.
        assertEquals("Ирина\nИрина\nПодойдёт для сухой кожи?\nДа, подойдёт\n" + TimestampToString.messageTime(messages.get(1).getCreatedAt()) + "\n",
                text(list.row(1)));
        assertEquals(2, list.rows());
        // No error alert was raised by any of the sends.
        assertNull(chat.getSupportFragmentManager().findFragmentByTag("dialogMessage"));

        // white on the dark toolbar
        assertEquals(Color.WHITE, ((ImageView) chat.findViewById(R.id.iv_back)).getImageTintList().getDefaultColor());
        chat.findViewById(R.id.iv_back).performClick();
        assertTrue(chat.isFinishing());
    }

    private static Intent acceptChat(InspectionActivity inspection) {
        // Tapping the chat icon opens a dialog; idling the looper lets it show before its OK
        // button is looked up.
        inspection.findViewById(R.id.icon_chat_component).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_btn_ok).performClick();
        // The chat screen's intent is taken off the started list here, so the next call sees only
        // later starts.
        Intent intent = waitFor(() -> shadowOf(inspection).getNextStartedActivity());
        assertEquals(ChatDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The messages list and input of the chat screen. */
    private static class Screen {
        /**
         * The chat screen whose input and send button send() drives.
         */
        final ChatDetailsActivity chat;
        final RecyclerView list;

        Screen(ChatDetailsActivity chat) {
            this.chat = chat;
            this.list = chat.findViewById(R.id.messagesList);
        }

        void send(String message) {
            ((EditText) chat.findViewById(R.id.messageInput)).setText(message);
            chat.findViewById(R.id.messageSendButton).performClick();
        }

        int rows() {
            shadowOf(Looper.getMainLooper()).idle();
            return list.getAdapter().getItemCount();
        }

        View row(int position) {
            // Waits until the holder at the position is bound, since holders exist only for
            // laid-out rows.
            return waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView;
        }
    }
}
