package ru.oblavia.android.ui.main.chat.details.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Message input of the chat details screen (messageInput in activity_chat_details).
 */
public class MessageInput2 extends RelativeLayout {

    public MessageInput2(Context context) {
        super(context);
    }

    public MessageInput2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
