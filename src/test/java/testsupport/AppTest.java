package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import io.fabric.sdk.android.Fabric;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ServiceController;
import unnamed.SharedPrefs;

/**
 * Each test is a new process for the app: Robolectric makes a new App, and the once-per-process
 * singletons that it keeps across tests are dropped after each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void startProcess() {
        this.app = RuntimeEnvironment.getApplication();
        // Keeps frame callbacks from running ahead of the clock that idle moves.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void endProcess() throws Exception {
        // These static fields outlive a test in the same class loader; left set, the next test's
        // App would reuse the old instance. The names must match the declared fields or
        // getDeclaredField throws.
        clear(SharedPrefs.class, "instance");
        clear(ServiceController.class, "instance");
        clear(Fabric.class, "singleton");
        // Left set, this property would make every later ad fail.
        System.clearProperty("ads.nofill");
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field singleton = type.getDeclaredField(field);
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Moves the clock in 10 ms steps, so that tasks re-posted on the way run too. */
    protected static void idle(long millis) {
        // Runs what is already due before moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        for (long step = 0; step < millis; step += 10) {
            // The last step is the remainder: idle(25) moves 10, 10, then 5 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, millis - step)));
        }
    }

    /**
     * Runs the main thread, its clock moving with real time (which OkHttp's timers read), until an
     * answer from the network has started an activity or a dialog.
     */
    protected void awaitAnswer() throws InterruptedException {
        // Gives up after 250 rounds of 20 ms, about 5 s of real time, without failing; the
        // caller's asserts report the result. peek leaves the started activity in place.
        for (int i = 0; i < 250 && shadowOf(this.app).peekNextStartedActivity() == null && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            idle(20);
        }
    }

    protected Intent nextStarted() {
        return shadowOf(this.app).getNextStartedActivity();
    }

    protected static String startedClass(Intent intent) {
        // Returns null for a missing start, so a null intent reaches the assert instead of
        // throwing here.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
