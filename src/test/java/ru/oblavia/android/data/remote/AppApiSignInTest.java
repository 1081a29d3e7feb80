/*
 * Runs the e-mail code sign-in against the test server through the app's own AppApi, as a plain
 * JUnit test. It requests a code, reads that code from the server, trades it for a token and then
 * uses the token.
 */
package ru.oblavia.android.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.response.AuthResponse;

/**
 * Sign-in by an e-mailed code through AppApi against the API replacement.
 */
public class AppApiSignInTest {

    private final AppApi api = TestEnv.api();

    /**
     * The code is added only when one is given, so body(email, null) is the code request.
     */
    private static JsonObject body(String email, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        if (code != null) body.addProperty("sign_in_code", code);
        return body;
    }

    @Test
    public void codeRequestedSentAndTokenBack() {
        String email = "signin@oblavia.test";
        AuthResponse asked = api.requestCode(body(email, null)).blockingFirst();
        assertNull(asked.getData().getToken());
        // A fresh e-mail gets no token yet and is reported as a new user.
        assertTrue(asked.getData().getNewUser());
        String code = TestEnv.server().lastCode(email);
        assertTrue(code.matches("\\d{6}"));

        String token = api.sendPin(body(email, code)).blockingFirst().getData().getToken();
        assertNotNull(token);
        // The token goes in a Bearer header, and the profile it returns must carry the same
        // e-mail.
        assertEquals(email, api.getProfile("Bearer " + token).blockingFirst().getData().getEmail());

        // A code is good for one sign-in only.
        AuthResponse again = api.sendPin(body(email, code)).blockingFirst();
        // Reusing the code gives a response whose data is null, not an error.
        assertNull(again.getData());
    }
}
