package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to a payment request: the payment token is the address of the payment page.
 */
public class PremiumResponse {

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
        @SerializedName("payment_token")
        private String paymentToken;

        public String getPaymentToken() {
            return paymentToken;
        }
    }
}
