/*
 * Holds one decoded page of inspection entries plus the server's error strings, filled by Gson.
 * Gson matches each field by its SerializedName key, so the classes only carry getters and compute
 * nothing. Each entry nests a Brand and a ProductImage object beside its scores, favourite mark
 * and counters. Every field is a boxed type or an object, so a key missing from the JSON leaves
 * null rather than zero or false, and callers must check before unboxing.
 */
package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of inspections (history, favourites or the top list). status is "success", "error" or
 * "in_progress"; created_at is in seconds since the epoch.
 */
public class InspectionsListResponse {

    /**
     * Null when the key is absent from the JSON, so callers must tell a missing list apart from an
     * empty one.
     */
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
        @SerializedName("id")
        private Integer id;
        @SerializedName("status")
        private String status;
        @SerializedName("cosmetic_name")
        private String cosmeticName;
        @SerializedName("brand")
        private Brand brand;
        @SerializedName("product_image")
        private ProductImage productImage;
        /**
         * Seconds, not milliseconds: multiply by 1000 before handing it to millisecond-based time
         * APIs, so 60 becomes 60000.
         */
        @SerializedName("created_at")
        private Long createdAt;
        @SerializedName("natur_factor")
        private Integer naturFactor;
        @SerializedName("safety_factor")
        private Integer safetyFactor;
        /**
         * Boxed Boolean: unboxing it when the key was missing throws NullPointerException.
         */
        @SerializedName("favorite")
        private Boolean favorite;
        @SerializedName("likes")
        private Integer likes;
        @SerializedName("dislikes")
        private Integer dislikes;
        @SerializedName("views")
        private Integer views;

        public Integer getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getCosmeticName() {
            return cosmeticName;
        }

        public Brand getBrand() {
            return brand;
        }

        public ProductImage getProductImage() {
            return productImage;
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public Integer getNaturFactor() {
            return naturFactor;
        }

        public Integer getSafetyFactor() {
            return safetyFactor;
        }

        public Boolean getFavorite() {
            return favorite;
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
    }

    /**
     * Decoded from a nested JSON object; when that object is absent the entry's brand is null, not
     * an empty Brand.
     */
    public static class Brand {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class ProductImage {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
