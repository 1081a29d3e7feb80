package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer that only says whether the request was carried out (a toggled favourite, a promo code).
 */
public class SuccessResponse {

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
        @SerializedName("success")
        private Boolean success;

        public Boolean getSuccess() {
            return success;
        }
    }
}
