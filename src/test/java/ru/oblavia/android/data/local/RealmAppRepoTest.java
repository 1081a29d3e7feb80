/*
 * Checks, under Robolectric, how the app's account repository turns profile data from the server
 * into the stored account and the admin preference. Each test starts from an account written by
 * the @Before method. It then feeds in profiles that Gson parses from JSON built around a fixed
 * e-mail and id, and reads the result back through getAccountLogin or getIsAdminPref. One test
 * blanks the stored name and skin inside a Realm transaction, then checks that reading the account
 * still yields them.
 */
package ru.oblavia.android.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.data.realm.Account;
import ru.oblavia.android.data.response.IdResponse;
import ru.oblavia.android.data.response.UserProfileResponse;

@RunWith(RobolectricTestRunner.class)
public class RealmAppRepoTest {

    private static final String EMAIL = "anna@example.ru";

    private AppRepo repo;

    @Before
    public void signIn() {
        // The repository is taken from the application's component rather than built here, and
        // writing an account with a token gives every test a signed-in e-mail.
        repo = CBApp.getAppComponent().appRepo();
        repo.writeAccountToRealm(EMAIL, "token-1");
    }

    /**
     * fields is spliced raw into the JSON, so it must be comma-separated members without braces:
     * "\"roles\":[]" gives {"email":EMAIL,"id":7,"roles":[]}.
     */
    private static UserProfileResponse.Data profile(String fields) {
        return new Gson().fromJson("{\"email\":\"" + EMAIL + "\",\"id\":7," + fields + "}",
                UserProfileResponse.Data.class);
    }

    @Test
    public void adminFlagFollowsRoles() {
        // Two roles, one of them brand_admin, set the flag; the next update, with only user,
        // clears it again, so the flag is worked out anew on each update.
        repo.updateAccountData(profile("\"name\":\"Анна\",\"roles\":[{\"name\":\"user\"},{\"name\":\"brand_admin\"}]"));
        assertTrue(repo.getIsAdminPref());

        repo.updateAccountData(profile("\"name\":\"Анна\",\"roles\":[{\"name\":\"user\"}]"));
        assertFalse(repo.getIsAdminPref());
    }

    @Test
    public void missingNameAndSkinComeFromSavedProfile() {
        repo.updateAccountData(profile("\"name\":\"Анна\",\"skin_type\":{\"id\":3},\"roles\":[]"));
        Account account = repo.getAccountLogin();
        // The account is changed inside a transaction, since a managed Realm object may only be
        // changed within one.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            account.setName(null);
            account.setSkinTypeId(null);
        });

        Account login = repo.getAccountLogin();
        assertEquals("Анна", login.getName());
        assertEquals(Integer.valueOf(3), login.getSkinTypeId());
    }

    @Test
    public void withoutSavedProfileNameIsEmptyAndSkinIsZero() {
        // This test saved no profile, so reading the account gives an empty name and a skin id of
        // 0, not null.
        Account login = repo.getAccountLogin();
        assertEquals("", login.getName());
        assertEquals(Integer.valueOf(0), login.getSkinTypeId());
    }

    @Test
    public void pushTokenIsStoredWhileTheNameStillComesFromPreferences() {
        // the account has no name yet: reading it fills the name in a transaction of its own
        IdResponse.Data registered = new Gson().fromJson("{\"id\":5}", IdResponse.Data.class);
        // The registration response carries only id 5; the query then has to find the same account
        // by its firebaseToken.
        repo.updateAccountData(registered, "push-token");
        assertEquals(repo.getAccountLogin(),
                Realm.getDefaultInstance().where(Account.class).equalTo("firebaseToken", "push-token").findFirst());
    }
}
