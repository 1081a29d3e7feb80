/*
 * Decodes the list of premium packages with Gson into Data entries and error strings. Each entry
 * holds its key, title, length and price as boxed values that stay null when absent.
 */
package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The premium packages on sale: length in months (1200 and more means forever) and price in
 * roubles.
 */
public class PremiumsResponse {

    @SerializedName("data")
    private List<Data> data;
    @SerializedName("errors")
    private List<String> errors;

    public List<Data> getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public static class Data {
        @SerializedName("uuid")
        private String uuid;
        @SerializedName("title")
        private String title;
        /**
         * Test the forever case with >= 1200, not == 1200: 12 is a twelve-month package, while
         * 1200 and 2400 are both forever.
         */
        @SerializedName("length")
        private Integer length;
        @SerializedName("price")
        private Integer price;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }

        public Integer getLength() {
            return length;
        }

        public Integer getPrice() {
            return price;
        }
    }
}
