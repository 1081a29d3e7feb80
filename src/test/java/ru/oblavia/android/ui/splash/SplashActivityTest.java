/*
 * Checks where the splash screen routes. The routeFromSplash helper starts it with a given intent,
 * advances the main looper two seconds, and returns the screen it opened. Signed out, that screen
 * is the intro. With a stored account it is the main screen, which receives a shared link's text.
 */
package ru.oblavia.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ru.oblavia.android.CBApp;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.intro.IntroActivity;
import ru.oblavia.android.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static Intent routeFromSplash(Intent start) {
        // Advancing the main looper two seconds lets the splash's delayed step run; the splash
        // must then be finishing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signedOutGoesToIntro() {
        // A null intent and no stored account route to the intro.
        assertEquals(IntroActivity.class.getName(), routeFromSplash(null).getComponent().getClassName());
    }

    @Test
    public void signedInGoesToMainWithSharedLink() {
        CBApp.getAppComponent().appRepo().writeAccountToRealm("olga@example.ru", "token-1");
        String link = "https://shop.example/product/body-oil";
        Intent main = routeFromSplash(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, link));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The shared link arrives inside the EXTRA_ARG bundle under "shared_text".
        assertEquals(link, main.getBundleExtra(BaseActivity.EXTRA_ARG).getString("shared_text"));
    }
}
