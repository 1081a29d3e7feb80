/*
 * Realm model of the signed-in account, holding the API token, profile fields, premium expiry,
 * device data and two alert flags. On an object managed by Realm every setter must run inside a
 * write transaction, while on a detached copy the setters change only memory until the copy is
 * written back.
 */
package ru.oblavia.android.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in account kept in Realm: the token for the API and the profile answers.
 */
public class Account extends RealmObject {

    /**
     * Primary key, so Realm keeps at most one row for each id value.
     */
    @PrimaryKey
    private int id;
    private String email;
    /**
     * Repository puts this after "Bearer " for every authorised call; it stays null while no token
     * has been stored.
     */
    private String token;
    private String name;
    private String photo;
    private Integer serverId;
    private Integer skinTypeId;
    /**
     * Boxed like the other Integer, Long and Boolean fields, so null stands for a value never set,
     * distinct from 0 or false.
     */
    private Long premiumExpiresDate;
    private Boolean admin;
    private String osVersion;
    private String adsId;
    private Integer firebaseTokenId;
    private String firebaseToken;
    /**
     * Primitive flags start as false on a new object.
     */
    private boolean showAlertPhotoProduct;
    private boolean showAlertEndScan;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public Integer getSkinTypeId() {
        return skinTypeId;
    }

    public void setSkinTypeId(Integer skinTypeId) {
        this.skinTypeId = skinTypeId;
    }

    public Long getPremiumExpiresDate() {
        return premiumExpiresDate;
    }

    public void setPremiumExpiresDate(Long premiumExpiresDate) {
        this.premiumExpiresDate = premiumExpiresDate;
    }

    public void setAdmin(Boolean admin) {
        this.admin = admin;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setFirebaseTokenId(Integer firebaseTokenId) {
        this.firebaseTokenId = firebaseTokenId;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public boolean isShowAlertPhotoProduct() {
        return showAlertPhotoProduct;
    }

    public void setShowAlertPhotoProduct(boolean showAlertPhotoProduct) {
        this.showAlertPhotoProduct = showAlertPhotoProduct;
    }

    public void setShowAlertEndScan(boolean showAlertEndScan) {
        this.showAlertEndScan = showAlertEndScan;
    }
}
