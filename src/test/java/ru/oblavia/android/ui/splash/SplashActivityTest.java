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
import ru.oblavia.android.ui.intro.IntroActivity;
import ru.oblavia.android.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static Intent routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signedOutGoesToIntro() {
        assertEquals(IntroActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void signedInGoesToMain() {
        CBApp.getAppComponent().appRepo().writeAccountToRealm("olga@example.ru", "token-1");
        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
