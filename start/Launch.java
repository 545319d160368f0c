import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import io.fabric.sdk.android.Fabric;
import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import unnamed.SharedPrefs;

/**
 * The start: the app under Robolectric, with this class as its host. It serves -Dconfig (default
 * stubs/app-config.json) from the config server replacement, launches the launcher activity and
 * plays the OS for -Dseconds of app time: it creates and resumes each activity and service the app
 * starts, resumes the activity below when the top one finishes, and prints each screen with a PNG
 * in target/screens. On MainActivity it plays Dart (-Dcalls, -Dbanner). -Dprefs, -Doverlay,
 * -Doffline and -Dads.nofill set the device's state. Run: mvn -q test -Dtest=Launch -Dconfig=FILE
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * Each turn moves app time 100 ms and sleeps 20 ms of real time, so app time runs five times
     * faster: a server delay of 1 s takes 5 s of app time.
     */
    private static final long STEP_MILLIS = 100;
    private static final long REAL_MILLIS_PER_STEP = 20;
    private static final String DIRECTORY_CHANNEL = "io.flutter.dev/directory";

    /**
     * The top of the back stack is the head: push, peek and iteration all start there.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File screens = new File("target/screens");
    private Application app;
    private long now;
    private int screenCount;
    private Dialog lastDialog;
    private FlutterView flutterView;
    /**
     * These counts mark how much of sentToDart and of the broadcast list is already logged, so
     * each entry prints once.
     */
    private int sentToDartSeen;
    private int broadcastsSeen;

    @Test
    public void launch() throws Exception {
        this.app = RuntimeEnvironment.getApplication();
        this.screens.mkdirs();
        boolean offline = Boolean.getBoolean("offline");
        setDevice(offline);
        // Prefs are written before the launcher starts, so its first read sees them.
        writePrefs(System.getProperty("prefs", ""));
        // With no network the device reaches no server.
        MockWebServer server = offline ? null : ConfigServer.serveFile(new File(System.getProperty("config", "stubs/app-config.json")));
        try {
            log("app " + this.app.getClass().getName() + " created; crash reporting " + (Fabric.isInitialized() ? "started" : "off"));
            for (JobInfo job : ((JobScheduler) this.app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
                // The interval prints in whole minutes: 900000 ms prints as 15.
                log("job scheduled: " + job.getService().getShortClassName() + " every " + job.getIntervalMillis() / 60000 + " min");
            }
            open(this.app.getPackageManager().getLaunchIntentForPackage(this.app.getPackageName()));
            // Default 30 s of app time; the loop also ends once no screen is left.
            long end = Long.getLong("seconds", 30) * 1000;
            for (this.now = 0; this.now < end && !this.stack.isEmpty(); this.now += STEP_MILLIS) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
                // The real sleep gives the server and OkHttp threads, which read the real clock,
                // time to answer.
                Thread.sleep(REAL_MILLIS_PER_STEP);
                playOs();
            }
            // The last screen still up is captured before the run ends.
            if (!this.stack.isEmpty()) {
                log("time is up on " + name(this.stack.peek().get()));
                snapshot(this.stack.peek().get());
            }
        } finally {
            // Offline runs start no server.
            if (server != null) {
                server.shutdown();
            }
        }
    }

    /** Overlays as -Doverlay says, the network as -Doffline says, manifest's normal permissions granted. */
    private void setDevice(boolean offline) throws Exception {
        // Frames come with the clock this class moves, not ahead of it.
        ShadowChoreographer.setPaused(true);
        ShadowSettings.setCanDrawOverlays(Boolean.getBoolean("overlay"));
        if (offline) {
            shadowOf((ConnectivityManager) this.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        String[] requested = this.app.getPackageManager().getPackageInfo(this.app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        for (String permission : requested) {
            // Drawing over other apps is the user's choice in the settings, not an install grant.
            if (!permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                shadowOf(this.app).grantPermissions(permission);
            }
        }
    }

    /** key=value pairs separated by ';', as the ad server would store them. */
    private void writePrefs(String prefs) {
        // An empty string splits into one empty pair; pairs without a key before '=' are skipped.
        for (String pair : prefs.split(";")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                SharedPrefs.getInstance(this.app).putString(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
            }
        }
    }

    private void playOs() throws Exception {
        ShadowApplication shadowApp = shadowOf(this.app);
        boolean changed = true;
        // Repeats until a pass starts nothing and closes nothing, since each open or close can
        // start more.
        while (changed) {
            changed = false;
            Intent intent;
            while ((intent = shadowApp.getNextStartedService()) != null) {
                Class<?> serviceClass = Class.forName(intent.getComponent().getClassName());
                // Delivered as the first start command: flags 0, startId 1.
                Robolectric.buildService(serviceClass.asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
                log("service started: " + serviceClass.getSimpleName());
                changed = true;
            }
            // Robolectric hands out the latest start first; the OS opens them in order.
            Deque<Intent> started = new ArrayDeque<>();
            while ((intent = shadowApp.getNextStartedActivity()) != null) {
                started.push(intent);
            }
            // push reversed the order handed out, so iterating from the head opens the earliest
            // first.
            for (Intent next : started) {
                open(next);
                changed = true;
            }
            // What an activity starts opens before the finished ones go, as on a device.
            if (!changed) {
                changed = closeFinished();
            }
        }
        // Dialogs, Dart messages and broadcasts are reported only once the stack has settled.
        reportDialog();
        reportSentToDart();
        List<Intent> broadcasts = shadowApp.getBroadcastIntents();
        for (; this.broadcastsSeen < broadcasts.size(); this.broadcastsSeen++) {
            log("broadcast: " + broadcasts.get(this.broadcastsSeen).getAction() + " " + broadcasts.get(this.broadcastsSeen).getData());
        }
    }

    private void open(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        // An intent with no component, or aimed at another package such as a store link or a
        // settings screen, is only logged.
        if (component == null || !component.getPackageName().equals(this.app.getPackageName())) {
            log("opens outside the app: " + intent.getAction() + " " + intent.getData());
            return;
        }
        if (!this.stack.isEmpty()) {
            // The leaving screen is captured before it pauses, while it still shows its content.
            snapshot(this.stack.peek().get());
            this.stack.peek().pause().stop();
        }
        // CLEAR_TASK drops the whole stack before the new activity goes on top.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!this.stack.isEmpty()) {
                this.stack.pop().destroy();
            }
        }
        Class<? extends Activity> activityClass = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        this.stack.push(controller);
        log("-> " + name(controller.get()));
        if (controller.get() instanceof FlutterActivity) {
            playDart((FlutterActivity) controller.get());
        }
    }

    /** Destroys the finished activities; the one that comes to the top resumes. */
    private boolean closeFinished() {
        // The old top is kept to tell whether a different screen comes up afterwards.
        ActivityController<? extends Activity> top = this.stack.peek();
        boolean closed = false;
        for (Iterator<ActivityController<? extends Activity>> it = this.stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                // Only the top is still resumed; those below were paused and stopped when they
                // were covered.
                if (controller == top) {
                    snapshot(controller.get());
                    controller.pause().stop();
                }
                controller.destroy();
                log("<- " + name(controller.get()) + " finished");
                it.remove();
                closed = true;
            }
        }
        // Nothing resumes if the old top survived.
        if (closed && this.stack.peek() != top) {
            if (this.stack.isEmpty()) {
                log("the app has no screen left");
            } else {
                // It comes back from stopped, so restart precedes resume, as on back.
                this.stack.peek().restart().resume();
                log("-> " + name(this.stack.peek().get()) + " (back)");
            }
        }
        return closed;
    }

    private void playDart(FlutterActivity activity) {
        this.flutterView = activity.getFlutterView();
        // Counting starts over for each Flutter view.
        this.sentToDartSeen = 0;
        for (String call : System.getProperty("calls", "").split(";")) {
            if (!call.trim().isEmpty()) {
                callFromDart(call.trim());
            }
        }
        String banner = System.getProperty("banner");
        if (banner != null) {
            Map<String, Object> args = new HashMap<>();
            args.put("adUnitId", banner);
            // View id 0 for the single banner.
            PlatformView view = activity.platformViewRegistry().createView(activity, GeneratedPluginRegistrant.AD_VIEW_TYPE, 0, StandardMessageCodec.INSTANCE.encodeMessage(args));
            // Added to the Flutter view so the banner appears in the screenshots.
            this.flutterView.addView(view.getView());
            log("Dart created a " + GeneratedPluginRegistrant.AD_VIEW_TYPE + " view for unit " + banner);
        }
    }

    /** method, or method:key=value,key=value */
    private void callFromDart(String call) {
        int colon = call.indexOf(':');
        String method = colon < 0 ? call : call.substring(0, colon);
        Map<String, Object> args = null;
        if (colon >= 0) {
            args = new HashMap<>();
            for (String pair : call.substring(colon + 1).split(",")) {
                int equals = pair.indexOf('=');
                // Every pair must contain '='; without one, substring(0, -1) throws.
                args.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        DartReply reply = new DartReply();
        this.flutterView.sendFromDart(DIRECTORY_CHANNEL, StandardMessageCodec.INSTANCE.encodeMessage(Arrays.asList(method, args)), reply);
        log("Dart called " + method + (args == null ? "" : " " + args) + ": " + reply.describe());
    }

    private void reportSentToDart() {
        if (this.flutterView == null) {
            return;
        }
        List<Map.Entry<String, ByteBuffer>> sent = this.flutterView.sentToDart;
        for (; this.sentToDartSeen < sent.size(); this.sentToDartSeen++) {
            Map.Entry<String, ByteBuffer> message = sent.get(this.sentToDartSeen);
            log("sent to Dart on " + message.getKey() + ": " + StandardMessageCodec.INSTANCE.decodeMessage(message.getValue()));
        }
    }

    private void reportDialog() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each dialog is logged once, and only while it shows.
        if (dialog == null || dialog == this.lastDialog || !dialog.isShowing()) {
            return;
        }
        this.lastDialog = dialog;
        if (dialog instanceof AlertDialog) {
            log("dialog \"" + shadowOf((AlertDialog) dialog).getTitle() + "\": " + shadowOf((AlertDialog) dialog).getMessage());
        }
        png(dialog.getWindow().getDecorView(), "dialog");
    }

    private void snapshot(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        log("   " + name(activity) + " shows " + texts);
        png(decor, name(activity));
    }

    private void collectTexts(View view, List<String> texts) {
        // A hidden view and everything below it are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void png(View view, String name) {
        // A view never laid out has zero size and would give an empty bitmap.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // Not drawn yet: lay it out on the whole screen.
            DisplayMetrics screen = view.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The two-digit running number keeps files in order: 01-OneActivity.png, then
        // 02-dialog.png.
        File file = new File(this.screens, String.format("%02d-%s.png", ++this.screenCount, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        log("   screenshot " + file);
    }

    private static String name(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    private void log(String line) {
        // App time in seconds with one decimal: 1500 ms prints "[  1.5s]".
        System.out.printf("[%5.1fs] %s%n", this.now / 1000.0, line);
    }

    /** Dart's end of a call: what came back, if anything. */
    static final class DartReply implements BinaryMessenger.BinaryReply {
        boolean replied;
        ByteBuffer reply;

        @Override
        public void reply(ByteBuffer reply) {
            this.replied = true;
            this.reply = reply;
        }

        String describe() {
            if (!this.replied) {
                return "no reply";
            }
            // A null reply body decodes to null and means not implemented; a one-element list is
            // success, anything else an error list.
            List<?> envelope = (List<?>) StandardMessageCodec.INSTANCE.decodeMessage(this.reply);
            if (envelope == null) {
                return "not implemented";
            }
            return envelope.size() == 1 ? "success " + envelope.get(0) : "error " + envelope;
        }
    }
}
