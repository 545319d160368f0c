package com.soldarel.service.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import ads.splash.SplashAd;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import testsupport.AppTest;
import unnamed.SharedPrefs;

/**
 * Each ad screen is driven by the clock and by its ad's load result, which "ads.nofill" turns into
 * a failure.
 */
public class AdScreensTest extends AppTest {

    @Test
    public void splashInterstitialShowsTheSavedLookAndClosesOnTheAdBroadcast() {
        SharedPrefs.getInstance(this.app).putString("splash_main_color", "#F8ADC4");
        SharedPrefs.getInstance(this.app).putString("splash_main_description", "bts music");
        SplashInterstitialActivity activity = Robolectric.buildActivity(SplashInterstitialActivity.class).setup().get();
        // The saved description is shown upper-cased.
        assertEquals("BTS MUSIC", activity.descriptionText.getText().toString());
        assertEquals("2.0", activity.versionText.getText().toString());
        assertEquals(Color.parseColor("#F8ADC4"), ((ColorDrawable) activity.mainLayout.getBackground()).getColor());

        idle(1000);
        // The bar moves with the clock: 11 at 1 s here, 100 at 10 s in the test below.
        assertEquals(11, activity.progressBar.getProgress());
        LocalBroadcastManager.getInstance(this.app).sendBroadcast(new Intent(SplashAd.ACTION_AD_FAILED_TO_LOAD));
        idle(100);
        assertTrue(activity.isFinishing());
        // After finishing, the progress stays put: the ticking stops with the screen.
        int progress = activity.progressBar.getProgress();
        idle(1000);
        assertEquals(progress, activity.progressBar.getProgress());
    }

    @Test
    public void splashInterstitialHearsTheAdBroadcastOnlyWhileResumed() {
        ActivityController<SplashInterstitialActivity> controller = Robolectric.buildActivity(SplashInterstitialActivity.class).setup();
        // The receiver is tied to resume: a broadcast while paused does not close the screen.
        controller.pause().resume().pause();
        LocalBroadcastManager.getInstance(this.app).sendBroadcast(new Intent(SplashAd.ACTION_AD_LOADED));
        idle(100);
        assertFalse(controller.get().isFinishing());
        controller.resume();
        LocalBroadcastManager.getInstance(this.app).sendBroadcast(new Intent(SplashAd.ACTION_AD_LOADED));
        idle(100);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void splashInterstitialClosesAtFullProgress() {
        SplashInterstitialActivity activity = Robolectric.buildActivity(SplashInterstitialActivity.class).setup().get();
        // At 9800 ms the bar is not full yet; 200 ms more brings it to 100 and closes the screen.
        idle(9800);
        assertFalse(activity.isFinishing());
        idle(200);
        assertEquals(100, activity.progressBar.getProgress());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsOnceLoadedAndClosesByItself() {
        Intent intent = new Intent(this.app, InterstitialAdActivity.class).putExtra("interstitial_ad_id", "unit");
        InterstitialAdActivity activity = Robolectric.buildActivity(InterstitialAdActivity.class, intent).setup().get();
        // The load timeout is armed as soon as the screen is created and dropped once the ad
        // loads.
        assertTrue(activity.handler.hasCallbacks(activity.loadTimeoutTask));
        idle(1000);
        assertTrue(InterstitialAdActivity.getInterstitialAd(activity).isLoaded());
        assertFalse(activity.handler.hasCallbacks(activity.loadTimeoutTask));
        // The screen closes by itself at 6.666 s.
        idle(5100);
        assertFalse(activity.isFinishing());
        // 6100 ms have passed, under 6.666 s; 600 more reach 6700 ms and pass it.
        idle(600);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialClosesWhenTheAdFailsOrIsTapped() {
        // Makes the ad fail to load; AppTest clears the property after each test.
        System.setProperty("ads.nofill", "true");
        Intent intent = new Intent(this.app, InterstitialAdActivity.class).putExtra("interstitial_ad_id", "unit");
        InterstitialAdActivity failed = Robolectric.buildActivity(InterstitialAdActivity.class, intent).setup().get();
        idle(1000);
        assertTrue(failed.isFinishing());

        // The same intent with the property still set, but the tap closes the screen before any
        // failure arrives.
        InterstitialAdActivity tapped = Robolectric.buildActivity(InterstitialAdActivity.class, intent).setup().get();
        tapped.textView.performClick();
        assertTrue(tapped.isFinishing());

        // Without the "interstitial_ad_id" extra neither the ad nor its text view is created.
        InterstitialAdActivity noUnit = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        assertNull(noUnit.interstitialAd);
        assertNull(noUnit.textView);
    }

    @Test
    public void splashAdSendsToThePermissionScreenWithoutOverlays() {
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // Overlays are not granted by default, so the splash ad hands over to the permission
        // screen and finishes.
        assertEquals(PermissionActivity.class.getName(), startedClass(nextStarted()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashAdShowsItsCloseButtonAfterSixSeconds() {
        ShadowSettings.setCanDrawOverlays(true);
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // Hidden until exactly 6000 ms, then shown.
        assertEquals(View.INVISIBLE, activity.closeButton.getVisibility());
        idle(6000);
        assertEquals(View.VISIBLE, activity.closeButton.getVisibility());
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionScreenAsksForWhatIsMissingThenStarts() {
        // The list is one space-separated string; INTERNET is granted below, so only CAMERA counts
        // as missing.
        SharedPrefs.getInstance(this.app).putString("splashad_permissions", Manifest.permission.INTERNET + " " + Manifest.permission.CAMERA);
        shadowOf(this.app).grantPermissions(Manifest.permission.INTERNET);
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        // One row counts the missing runtime permissions, the other the overlay grant; each shows
        // 1 here.
        assertEquals("1", activity.permission1CountLabel.getText().toString());
        assertEquals(View.INVISIBLE, activity.permission1DoneLabel.getVisibility());
        assertEquals("1", activity.permission2CountLabel.getText().toString());
        assertEquals("START", activity.startButton.getText().toString());

        // Start does nothing while anything is missing.
        activity.startButton.performClick();
        assertNull(nextStarted());
        activity.permission1Layout.performClick();
        // Only the missing CAMERA is requested, not the whole saved list.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        activity.permission2Layout.performClick();
        // The overlay grant goes through the system settings screen for this package, not through
        // a runtime request.
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:com.jalvodex.bts_music", settings.getDataString());

        shadowOf(this.app).grantPermissions(Manifest.permission.CAMERA);
        // Request code 1, and 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals(View.VISIBLE, activity.permission1DoneLabel.getVisibility());
        activity.startButton.performClick();
        assertNull(nextStarted());
        ShadowSettings.setCanDrawOverlays(true);
        // The screen picks up the overlay grant on resume, so the pause and resume are needed for
        // the done label.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.permission2DoneLabel.getVisibility());
        activity.startButton.performClick();
        assertEquals(SplashAdActivity.class.getName(), startedClass(nextStarted()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionListsShorterThanSixCharactersAreEmpty() {
        // "a b" is shorter than six characters and counts as no permissions, so the first row
        // starts done.
        SharedPrefs.getInstance(this.app).putString("splashad_permissions", "a b");
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(0, activity.permissions.length);
        assertEquals(View.VISIBLE, activity.permission1DoneLabel.getVisibility());
    }

    @Test
    @Config(qualifiers = "ja")
    public void permissionTextsFollowTheDeviceLanguage() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The "ja" qualifier selects the Japanese resources.
        assertEquals("開始", activity.startButton.getText().toString());
    }

    @Test
    public void bannerHoldsBackWhileLoadingThenClosesAfterSixSeconds() {
        Intent intent = new Intent(this.app, BannerAdActivity.class).putExtra("banner_ad_id", "unit");
        BannerAdActivity activity = Robolectric.buildActivity(BannerAdActivity.class, intent).setup().get();
        LinearLayout layout = (LinearLayout) activity.adView.getParent();
        // While loading, the layout holds the ad and one more child, and back is ignored.
        assertEquals(2, layout.getChildCount());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        idle(1000);
        // Once loaded the extra child is gone; the screen closes by 6 s after start.
        assertEquals(1, layout.getChildCount());
        idle(5000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerClosesWhenTheAdFails() {
        // Makes the banner fail to load; AppTest clears the property afterwards.
        System.setProperty("ads.nofill", "true");
        Intent intent = new Intent(this.app, BannerAdActivity.class).putExtra("banner_ad_id", "unit");
        BannerAdActivity activity = Robolectric.buildActivity(BannerAdActivity.class, intent).setup().get();
        idle(1000);
        assertTrue(activity.isFinishing());
    }
}
