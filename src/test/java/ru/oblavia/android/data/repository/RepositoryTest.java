/*
 * Tests Repository.requestProfile against the test server, using the real AppRepo from the
 * application component. The static block starts the server and sets the base URL before
 * Robolectric creates the application. Each test stores an account with a token and subscribes
 * with a TestObserver. It then runs the main looper until the observer terminates and checks what
 * was stored.
 */
package ru.oblavia.android.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.TestEnv;
import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.realm.Account;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    static {
        TestEnv.server();
    }

    private final AppRepo appRepo = CBApp.getAppComponent().appRepo();
    private final Repository repository = new Repository(TestEnv.api(), appRepo);

    private static void await(TestObserver<?> observer) throws InterruptedException {
        // Runs the main looper every 10 ms, for at most 500 rounds, because the answer is
        // delivered on the main thread. On timeout it just returns, and the next assert fails.
        for (int i = 0; i < 500 && !observer.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void requestProfileStoresTheProfile() throws InterruptedException {
        TestEnv.signIn("brand@oblavia.test");
        TestObserver<Void> observer = repository.requestProfile().test();
        await(observer);
        observer.assertComplete();

        // The profile the server sent is read back through the live data of the current account.
        Account account = repository.getCurrentAccountLiveData().getValue();
        assertEquals("Бренд", account.getName());
        assertNull(account.getPremiumExpiresDate());
        // The "brand_admin" role makes the account an admin.
        assertTrue(appRepo.getIsAdminPref());
    }

    @Test
    public void refusedTokenStoresNothing() throws InterruptedException {
        // The server does not know this token, so the request must fail and the stored name stay
        // empty.
        appRepo.writeAccountToRealm("ghost@oblavia.test", "no-such-token");
        TestObserver<Void> observer = repository.requestProfile().test();
        await(observer);
        observer.assertError(Throwable.class);
        assertEquals("", appRepo.getAccountLogin().getName());
    }
}
