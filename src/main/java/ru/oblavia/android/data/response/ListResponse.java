package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer holding a list: catalogue items (brands, product types, ingredients), chat topics or messages.
 */
public class ListResponse<T> {

    @SerializedName("data")
    private List<T> data;
    @SerializedName("errors")
    private List<String> errors;

    public List<T> getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }
}
