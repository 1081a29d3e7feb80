package ru.oblavia.android.data.repository.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an inspection update: the new name of the inspected product.
 */
public class InspectionInfoRequest {

    @SerializedName("cosmetic_name")
    private String cosmeticName;

    public InspectionInfoRequest(String cosmeticName) {
        this.cosmeticName = cosmeticName;
    }
}
