package ru.oblavia.android;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;

import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.injection.module.NetModule;
import ru.oblavia.server.ApiServer;

/**
 * Tests' helper: the API replacement (one per Robolectric sandbox, the app pointed at it through "rest.base.url")
 * and a signed-in account. Call server() before the application is created.
 */
public final class TestEnv {

    private static ApiServer server;

    private TestEnv() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Each Robolectric sandbox has its own copy of this class, hence its own server: point the app at it.
        System.setProperty("rest.base.url", server.url());
        return server;
    }

    /** AppApi as the app's NetModule builds it, on the replacement. */
    public static AppApi api() {
        server();
        NetModule net = new NetModule();
        return net.provideAppApi(net.provideRetrofit(net.provideOkHttpClient(), net.provideGson()));
    }

    /**
     * Signs in through the server (code requested, code sent) and stores the token in the app's
     * account store as PinViewModel does. Returns the token.
     */
    public static String signIn(String email) {
        AppApi api = api();
        JsonObject request = new JsonObject();
        request.addProperty("email", email);
        api.requestCode(request).blockingFirst();
        request.addProperty("sign_in_code", server.lastCode(email));
        String token = api.sendPin(request).blockingFirst().getData().getToken();
        CBApp.getAppComponent().appRepo().writeAccountToRealm(email, token);
        return token;
    }
}
