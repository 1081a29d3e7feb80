package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The messages of a topic, oldest first.
 */
public class MessagesResponse {

    @SerializedName("data")
    private List<MessageResponse.Data> data;
    @SerializedName("errors")
    private List<String> errors;

    public List<MessageResponse.Data> getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }
}
