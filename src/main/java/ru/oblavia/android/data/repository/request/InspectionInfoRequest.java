package ru.oblavia.android.data.repository.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an inspection update: the fields left null are not sent and stay as they are.
 */
public class InspectionInfoRequest {

    @SerializedName("cosmetic_name")
    private String cosmeticName;
    /** A data URI ("data:image/jpeg;base64,...") of a new product photo. */
    @SerializedName("product_image")
    private String productImage;

    public InspectionInfoRequest() {
    }

    public InspectionInfoRequest(String cosmeticName) {
        this.cosmeticName = cosmeticName;
    }

    public String getCosmeticName() {
        return cosmeticName;
    }

    public void setCosmeticName(String cosmeticName) {
        this.cosmeticName = cosmeticName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }
}
