/*
 * Gson model of one inspection answer: Gson fills the private fields by reflection using the JSON
 * names in SerializedName, and the getters only read them back. Data holds the product, its like
 * and favourite state, the factor values with their colours, and the component list. Brand,
 * ProductType and Component also serve on their own as list elements for the brand, product type
 * and ingredient searches. ProductImage adds the helper that builds the photo address. A refused
 * request leaves data null, with the messages in errors.
 */
package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.oblavia.android.BuildConfig;

/**
 * One inspection with its factors (percent, 0..100), their colours ("#RRGGBB") and components.
 * reliability_factor is -1 without premium and -2 without a skin type in the profile.
 */
public class InspectionResponse {

    @SerializedName("data")
    private Data data;
    @SerializedName("errors")
    private List<String> errorsList;

    public Data getData() {
        return data;
    }

    public List<String> getErrorsList() {
        return errorsList;
    }

    /**
     * Every field is boxed, so a key missing from the JSON stays null; callers must check before
     * unboxing, for example when doing arithmetic with likes.
     */
    public static class Data {
        @SerializedName("id")
        private Integer id;
        @SerializedName("status")
        private String status;
        @SerializedName("cosmetic_name")
        private String cosmeticName;
        @SerializedName("barcode")
        private String barcode;
        @SerializedName("brand")
        private Brand brand;
        @SerializedName("product_type")
        private ProductType productType;
        @SerializedName("product_image")
        private ProductImage productImage;
        @SerializedName("moderated")
        private Boolean moderated;
        @SerializedName("favorite")
        private Boolean favorite;
        /**
         * The like and dislike calls answer a whole Data with new counts, so these flags and the
         * two counts can be taken together from that answer.
         */
        @SerializedName("liked")
        private Boolean liked;
        @SerializedName("disliked")
        private Boolean disliked;
        @SerializedName("likes")
        private Integer likes;
        @SerializedName("dislikes")
        private Integer dislikes;
        @SerializedName("natur_factor")
        private Integer naturFactor;
        @SerializedName("safety_factor")
        private Integer safetyFactor;
        @SerializedName("allergen_factor")
        private Integer allergenFactor;
        @SerializedName("reproduction_factor")
        private Integer reproductionFactor;
        /**
         * The only Float factor; its negative special values from the class comment must be
         * checked before it is treated as a percentage.
         */
        @SerializedName("reliability_factor")
        private Float reliabilityFactor;
        @SerializedName("natur_factor_color")
        private String naturFactorColor;
        @SerializedName("safety_factor_color")
        private String safetyFactorColor;
        @SerializedName("allergen_factor_color")
        private String allergenFactorColor;
        @SerializedName("reproduction_factor_color")
        private String reproductionFactorColor;
        /**
         * Only the colour of the comedogen factor is carried here; the numbers are kept per
         * ingredient in Component.comedogFactor.
         */
        @SerializedName("comedog_factor_color")
        private String comedogFactorColor;
        /**
         * May be null or empty, so check both before iterating.
         */
        @SerializedName("components")
        private List<Component> components;

        public Integer getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getCosmeticName() {
            return cosmeticName;
        }

        public String getBarcode() {
            return barcode;
        }

        public Brand getBrand() {
            return brand;
        }

        public ProductType getProductType() {
            return productType;
        }

        public ProductImage getProductImage() {
            return productImage;
        }

        public Boolean getModerated() {
            return moderated;
        }

        public Boolean getFavorite() {
            return favorite;
        }

        public Boolean getLiked() {
            return liked;
        }

        public Boolean getDisliked() {
            return disliked;
        }

        public Integer getLikes() {
            return likes;
        }

        public Integer getDislikes() {
            return dislikes;
        }

        public Integer getNaturFactor() {
            return naturFactor;
        }

        public Integer getSafetyFactor() {
            return safetyFactor;
        }

        public Integer getAllergenFactor() {
            return allergenFactor;
        }

        public Integer getReproductionFactor() {
            return reproductionFactor;
        }

        public Float getReliabilityFactor() {
            return reliabilityFactor;
        }

        public String getNaturFactorColor() {
            return naturFactorColor;
        }

        public String getSafetyFactorColor() {
            return safetyFactorColor;
        }

        public String getAllergenFactorColor() {
            return allergenFactorColor;
        }

        public String getReproductionFactorColor() {
            return reproductionFactorColor;
        }

        public String getComedogFactorColor() {
            return comedogFactorColor;
        }

        public List<Component> getComponents() {
            return components;
        }
    }

    /**
     * One ingredient of the product with its own factors; allergen_factor &gt; 0 marks an allergen,
     * comedog_factor &gt; 0 (0..5) a comedogen.
     */
    public static class Component {
        @SerializedName("name")
        private String name;
        @SerializedName("ru_name")
        private String ruName;
        /**
         * Boxed like the rest: a null factor fails a plain greater-than-zero test only after
         * unboxing throws, so the tests from the class comment need a null check first.
         */
        @SerializedName("allergen_factor")
        private Integer allergenFactor;
        @SerializedName("comedog_factor")
        private Integer comedogFactor;

        public String getName() {
            return name;
        }

        public String getRuName() {
            return ruName;
        }

        public Integer getAllergenFactor() {
            return allergenFactor;
        }

        public Integer getComedogFactor() {
            return comedogFactor;
        }
    }

    /**
     * Also the element type of the brand search results.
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

    /**
     * Also the element type of the product type list.
     */
    public static class ProductType {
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

        /** The photo's full address, or null when there is none. */
        public static String address(ProductImage image) {
            // Plain concatenation with no separator: with PHOTO_BASE_URL ending in "/" and url
            // "p/1.jpg" the result is that base followed by "p/1.jpg", so the stored url must fit
            // the base as it is; a missing image or url gives null instead of a bare base.
            return image == null || image.getUrl() == null ? null : BuildConfig.PHOTO_BASE_URL + image.getUrl();
        }
    }
}
