package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * One effect of a product (an element of the effects list): value in percent, positive or
 * negative, its name and a description.
 */
public class EffectsResponse {

    @SerializedName("id")
    private int id;
    @SerializedName("value")
    private double value;
    @SerializedName("positive")
    private boolean positive;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;

    public EffectsResponse(int id, double value, boolean positive, String name, String description) {
        this.id = id;
        this.value = value;
        this.positive = positive;
        this.name = name;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public double getValue() {
        return value;
    }

    public boolean isPositive() {
        return positive;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
