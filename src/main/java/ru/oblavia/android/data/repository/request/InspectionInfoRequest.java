package ru.oblavia.android.data.repository.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an inspection update: the new name of the inspected product and, from the header editor,
 * its brand, product type and photo (a data URI). Fields left null are not sent.
 */
public class InspectionInfoRequest {

    @SerializedName("cosmetic_name")
    private String cosmeticName;

    public InspectionInfoRequest(String cosmeticName) {
        this.cosmeticName = cosmeticName;
    }

    @SerializedName("brand_id")
    private Integer brandId;
    @SerializedName("product_type_id")
    private Integer productTypeId;
    @SerializedName("product_image")
    private String productImage;

    public InspectionInfoRequest(String cosmeticName, Integer brandId, Integer productTypeId, String productImage) {
        this.cosmeticName = cosmeticName;
        this.brandId = brandId;
        this.productTypeId = productTypeId;
        this.productImage = productImage;
    }
}
