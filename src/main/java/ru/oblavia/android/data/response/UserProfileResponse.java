/*
 * Decodes the signed-in user's profile with Gson into a Data entry and error strings. Data holds
 * plain account fields plus three nested shapes: a skin type with id and name, an avatar with a
 * URL and a list of roles that each hold only a name. Gson matches fields by their SerializedName
 * keys, not by the Java names, and leaves any absent key null.
 */
package ru.oblavia.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user's profile. premium_expires_date is in seconds since the epoch.
 */
public class UserProfileResponse {

    @SerializedName("data")
    private Data data;
    @SerializedName("errors")
    private List<String> errors;

    public Data getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public static class Data {
        @SerializedName("id")
        private Integer id;
        @SerializedName("email")
        private String email;
        @SerializedName("name")
        private String name;
        @SerializedName("os_version")
        private String osVersion;
        @SerializedName("ads_id")
        private String adsId;
        /**
         * Seconds since the epoch, so compare it with System.currentTimeMillis() / 1000, not with
         * the raw millisecond clock.
         */
        @SerializedName("premium_expires_date")
        private Long premiumExpiresDate;
        /**
         * The JSON key is skin_type while the field is named skinResponseData. Gson reads the
         * annotation, so renaming the Java field leaves decoding unchanged, but editing the
         * annotation string does not.
         */
        @SerializedName("skin_type")
        private SkinResponseData skinResponseData;
        @SerializedName("avatar")
        private Avatar avatar;
        /**
         * Each role holds only a name, so checking for a role means comparing names across the
         * list. The list itself is null when the key is absent.
         */
        @SerializedName("roles")
        private List<Role> roles;

        public Integer getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public String getAdsId() {
            return adsId;
        }

        public Long getPremiumExpiresDate() {
            return premiumExpiresDate;
        }

        public SkinResponseData getSkinResponseData() {
            return skinResponseData;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public List<Role> getRoles() {
            return roles;
        }
    }

    public static class SkinResponseData {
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

    public static class Avatar {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Role {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
