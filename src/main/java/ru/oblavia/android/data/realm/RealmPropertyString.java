package ru.oblavia.android.data.realm;

/**
 * One named string value sent to the server (a request field: key and value).
 */
public class RealmPropertyString {

    private final String key;
    private final String value;

    public RealmPropertyString(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
