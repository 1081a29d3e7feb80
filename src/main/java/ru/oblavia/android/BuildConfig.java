package ru.oblavia.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ru.oblavia.android";
    public static final String BUILD_TYPE = "release";
    public static final String REST_BASE_URL = "https://mobile.app.example/api/";
    // Photos come from the site that the app is pointed at ("rest.base.url", as NetModule reads it).
    public static final String PHOTO_BASE_URL = System.getProperty("rest.base.url", REST_BASE_URL).replaceFirst("/api/?$", "");
    public static final String WEB_SOCKET_URL = "wss://mobile.app.example/";
    public static final int VERSION_CODE = 1012800;
    public static final String VERSION_NAME = "1.2.8";
}
