package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's chat topics, newest first.
 */
public class TopicsResponse {

    @SerializedName("data")
    private List<TopicResponse.Data> data;
    @SerializedName("errors")
    private List<String> errors;

    public List<TopicResponse.Data> getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }
}
