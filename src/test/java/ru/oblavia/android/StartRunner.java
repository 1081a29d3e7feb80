/*
 * Each test builds the splash activity, advances the main looper past the splash delay, reads the
 * intent the splash started and checks its target. It then builds that activity from the same
 * intent so its extras carry over, waits for asynchronous work and captures the screen. The
 * signed-in case stores an account before the splash runs.
 */
package ru.oblavia.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.InAppReviewService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import ru.oblavia.android.ui.intro.IntroActivity;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.splash.SplashActivity;

/**
 * The start: the API replacement runs, the launcher (splash) opens, the app follows to its next
 * screen; each screen is saved as target/screenshots/*.png and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    static {
        // Runs once when the class loads, before any test builds an activity.
        TestEnv.server();
    }

    /** The host's part: the Play Store's review service that RateUtil asks after the third inspection. */
    @Before
    public void host() {
        InAppReviewService.install();
    }

    @Test
    public void signedOutStartsAtIntro() throws IOException {
        // No sign-in happens in this test, so the splash is expected to route to the intro.
        start("signed-out", IntroActivity.class);
    }

    @Test
    public void signedInStartsAtMain() throws IOException {
        // Signing in before the splash is built gives route a stored token, so it chooses
        // MainActivity.
        TestEnv.signIn("start@example.ru");
        start("signed-in", MainActivity.class);
    }

    private static void start(String name, Class<? extends Activity> expected) throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(name + "-1-splash", splash);
        // Advancing the main looper's clock by two seconds passes the one-second SPLASH_DELAY, so
        // the posted route runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Built with the started intent, so the arguments the splash passed reach the new screen.
        Activity screen = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        show(name + "-2-" + expected.getSimpleName(), screen);
    }

    /** Lets the server's answers arrive on the main thread. */
    private static void settle() {
        // Twenty rounds of 100 ms give background answers about two seconds of real time, draining
        // the main looper after each round so their callbacks run.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out root, which setup() provides; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        BufferedImage image = new BufferedImage(bitmap.getWidth(), bitmap.getHeight(), BufferedImage.TYPE_INT_ARGB);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Android's ARGB ints copy straight into TYPE_INT_ARGB, with the row stride equal to the
        // width.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        image.setRGB(0, 0, bitmap.getWidth(), bitmap.getHeight(), pixels, 0, bitmap.getWidth());
        File file = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots on first use.
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);

        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Returns for INVISIBLE and GONE alike, so the children of a hidden container are skipped
        // too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
