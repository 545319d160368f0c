package com.jalvodex.bts_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.content.Context;

import com.soldarel.service.activity.SplashInterstitialActivity;

import configserver.ConfigServer;

import java.util.Locale;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.AppTest;
import unnamed.SharedPrefs;

public class StartupRoutingTest extends AppTest {
    /**
     * Both flags must be set; the mask check ignores any other flags.
     */
    private static final int NEW_CLEARED_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /**
     * Serves the given answer, launches OneActivity and waits until it routes somewhere; the
     * server is shut down even if the launch throws.
     */
    private ActivityController<OneActivity> launch(int status, String body) throws Exception {
        MockWebServer server = ConfigServer.start(status, body);
        try {
            ActivityController<OneActivity> controller = Robolectric.buildActivity(OneActivity.class).setup();
            awaitAnswer();
            return controller;
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void enabledConfigLoadsTheSplashAd() throws Exception {
        launch(200, "{\"enabled\": true}");
        assertEquals(SplashInterstitialActivity.class.getName(), startedClass(nextStarted()));
        SharedPrefs prefs = SharedPrefs.getInstance(this.app);
        assertEquals("YOUR_AD_UNIT_ID", prefs.getString("splashad_banner_id"));
        assertEquals("#F8ADC4", prefs.getString("splash_main_color"));
        assertEquals("android.permission.INTERNET", prefs.getString("splashad_permissions"));
    }

    @Test
    public void disabledConfigShowsTheMessageAndOkClosesTheApp() throws Exception {
        OneActivity activity = launch(200, "{\"enabled\": false}").get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("BTS Music", shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("The application has been deleted"));
        assertNull(nextStarted());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverErrorAndBadBodyOpenTheMainScreen() throws Exception {
        // A non-200 status, a body that is not JSON and a JSON null all count as no config; the
        // body labels a failing case.
        for (String[] answer : new String[][]{{"500", "{\"enabled\": false}"}, {"200", "{enabled"}, {"200", "null"}}) {
            launch(Integer.parseInt(answer[0]), answer[1]);
            Intent intent = nextStarted();
            assertEquals(answer[1], MainActivity.class.getName(), startedClass(intent));
            // With the task cleared, back from the main screen does not return to OneActivity.
            assertEquals(NEW_CLEARED_TASK, intent.getFlags() & NEW_CLEARED_TASK);
        }
    }

    @Test
    public void noNetworkOpensTheMainScreenAtOnce() {
        // With no active network OneActivity routes during create without waiting for a server, so
        // no awaitAnswer is needed.
        shadowOf((ConnectivityManager) this.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(OneActivity.class).create();
        assertEquals(MainActivity.class.getName(), startedClass(nextStarted()));
    }

    @Test
    public void thirdResumeOpensTheMainScreen() throws Exception {
        ActivityController<OneActivity> controller = launch(404, "Not Found");
        // Consumes the start the 404 answer made, so the starts below come only from the second
        // and third resume.
        nextStarted();
        controller.pause().resume();
        assertNull(nextStarted());
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), startedClass(nextStarted()));
    }

    @Test
    public void deletedMessageFollowsTheDeviceLanguage() {
        OneActivity activity = new OneActivity();
        Locale device = Locale.getDefault();
        try {
            Locale.setDefault(Locale.FRENCH);
            assertTrue(activity.getLocalizedDeletedMessage().startsWith("L'application"));
            // Three-letter codes are looked up whole: Hawaiian does not read the Hausa entry.
            Locale.setDefault(new Locale("haw"));
            String hawaiian = activity.getLocalizedDeletedMessage();
            assertNotEquals(messageFor("ha"), hawaiian);
            // A language with no entry falls back to English.
            Locale.setDefault(new Locale("xx"));
            String unknown = activity.getLocalizedDeletedMessage();
            assertEquals(messageFor("en"), unknown);
        } finally {
            // Locale.setDefault is JVM-wide; restoring it keeps later tests on the device
            // language.
            Locale.setDefault(device);
        }
    }

    /**
     * Changes the default locale as a side effect; the caller restores it.
     */
    private static String messageFor(String language) {
        Locale.setDefault(new Locale(language));
        return new OneActivity().getLocalizedDeletedMessage();
    }
}
