package ru.oblavia.android.ui.main.chat.details.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;

import ru.oblavia.android.R;

/**
 * Message input of the chat details screen (messageInput in activity_chat_details): a text field
 * and a send button. Empty text is not submitted; submitted text leaves the field.
 */
public class MessageInput2 extends RelativeLayout {

    public interface InputListener {
        void onSubmit(String text);
    }

    private final EditText input;
    private InputListener inputListener;

    public MessageInput2(Context context) {
        this(context, null);
    }

    public MessageInput2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_message_input2, this);
        input = findViewById(R.id.messageInput);
        findViewById(R.id.messageSendButton).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty() && inputListener != null) {
                input.setText("");
                inputListener.onSubmit(text);
            }
        });
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }
}
