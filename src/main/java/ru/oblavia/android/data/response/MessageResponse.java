/*
 * Decodes one chat message answer with Gson into a Data entry and error strings. A reply carries
 * the quoted message as another Data of the same type, so a single answer can hold a chain of
 * messages.
 */
package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One chat message; reply_to is the quoted message of a reply (null otherwise), created_at is in
 * seconds since the epoch.
 */
public class MessageResponse {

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
        @SerializedName("text")
        private String text;
        @SerializedName("author_name")
        private String authorName;
        @SerializedName("created_at")
        private Long createdAt;
        /**
         * Same type as the enclosing message, so the quoted message may have its own replyTo; any
         * walk along the chain must stop at null.
         */
        @SerializedName("reply_to")
        private Data replyTo;

        public Integer getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getAuthorName() {
            return authorName;
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public Data getReplyTo() {
            return replyTo;
        }
    }
}
