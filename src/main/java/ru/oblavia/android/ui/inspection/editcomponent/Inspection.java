package ru.oblavia.android.ui.inspection.editcomponent;

import java.io.Serializable;

/**
 * The inspection whose components are to be edited: its id and product name.
 */
public class Inspection implements Serializable {

    private final Integer id;
    private final String cosmeticName;

    public Inspection(Integer id, String cosmeticName) {
        this.id = id;
        this.cosmeticName = cosmeticName;
    }

    public Integer getId() {
        return id;
    }

    public String getCosmeticName() {
        return cosmeticName;
    }
}
