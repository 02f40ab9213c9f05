package com.quarinex.velbero;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.quarinex.velbero.main.ui.splash.SplashActivity;
import com.quarinex.velbero.stubs.StandInServer;
import com.quarinex.velbero.util.PreferenceUtils;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the stand-in server, and running the paused main looper in real time. */
public final class TestSupport {

    private TestSupport() {
    }

    public static void startServer() {
        StandInServer.start();
        // ButterKnife ignores clicks until the looper runs the re-enable that it posted after the
        // last click; a test that ended right after a click would leave clicks off for the next one
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the launcher screen as a phone does, so that it stores the server's start-up config
     * ("key_launch_info": back image, card background), until it hands on; the screen it opens is dropped.
     */
    public static void launcherStartUp() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        if (!waitFor(() -> PreferenceUtils.getString("key_launch_info") != null
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000)) {
            throw new AssertionError("the launcher stored no start-up config");
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Sleeps and runs the main looper for the same span until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            long t0 = System.currentTimeMillis();
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - t0));
        }
    }

    /** Builds and shows the activity that the app asked to start last, or fails. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            throw new AssertionError("no activity was started");
        }
        Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }
}
