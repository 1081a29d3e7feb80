/*
 * Decodes one chat topic answer with Gson into a Data entry and error strings. Rather than define
 * its own nested types, it reuses InspectionResponse's Brand, ProductType and ProductImage and
 * MessageResponse.Data for the last message. A change to the JSON shape or fields of those classes
 * therefore changes how topics decode as well. All fields are boxed or objects, so absent keys
 * leave null.
 */
package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One chat topic: the discussion of an inspection, with the inspected product's card data and
 * its last message (null without messages).
 */
public class TopicResponse {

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
        /**
         * A different number from id: id keys the topic itself, inspectionId the inspection it
         * discusses, so the two must not be swapped.
         */
        @SerializedName("inspection_id")
        private Integer inspectionId;
        @SerializedName("cosmetic_name")
        private String cosmeticName;
        @SerializedName("brand")
        private InspectionResponse.Brand brand;
        @SerializedName("product_type")
        private InspectionResponse.ProductType productType;
        @SerializedName("product_image")
        private InspectionResponse.ProductImage productImage;
        @SerializedName("likes")
        private Integer likes;
        @SerializedName("dislikes")
        private Integer dislikes;
        @SerializedName("views")
        private Integer views;
        /**
         * A full message object, so it can carry its own replyTo chain.
         */
        @SerializedName("last_message")
        private MessageResponse.Data lastMessage;

        public Integer getId() {
            return id;
        }

        public Integer getInspectionId() {
            return inspectionId;
        }

        public String getCosmeticName() {
            return cosmeticName;
        }

        public InspectionResponse.Brand getBrand() {
            return brand;
        }

        public InspectionResponse.ProductType getProductType() {
            return productType;
        }

        public InspectionResponse.ProductImage getProductImage() {
            return productImage;
        }

        public Integer getLikes() {
            return likes;
        }

        public Integer getDislikes() {
            return dislikes;
        }

        public Integer getViews() {
            return views;
        }

        public MessageResponse.Data getLastMessage() {
            return lastMessage;
        }
    }
}
