package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the sign-in calls. For a code request data carries promo_passed and new_user; for a
 * sent code it carries the token, which is null when the code is wrong.
 */
public class AuthResponse {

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
        @SerializedName("token")
        private String token;
        @SerializedName("promo_passed")
        private Boolean promoPassed;
        @SerializedName("new_user")
        private Boolean newUser;

        public String getToken() {
            return token;
        }

        public Boolean getPromoPassed() {
            return promoPassed;
        }

        public Boolean getNewUser() {
            return newUser;
        }
    }
}
