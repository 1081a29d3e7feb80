package ru.oblavia.android.data.realm;

/**
 * The skin type chosen for the profile (null clears it).
 */
public class RealmPropertySkin {

    public static final String KEY = "skin_type_id";

    private final Integer skinTypeId;

    public RealmPropertySkin(Integer skinTypeId) {
        this.skinTypeId = skinTypeId;
    }

    public Integer getSkinTypeId() {
        return skinTypeId;
    }
}
