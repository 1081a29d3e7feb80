/*
 * Gson model of an answer whose data holds just an id, next to a list of error messages; a refused
 * request leaves data null, so check it before calling getId.
 */
package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer that only names the id of what the server created.
 */
public class IdResponse {

    @SerializedName("data")
    private Data data;
    @SerializedName("errors")
    private List<String> errors;

    public Data getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public static class Data {
        @SerializedName("id")
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
