package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.util.Base64;

import com.dalvevia.adx.service.services.BackgroundService;
import com.soldarel.service.activity.BannerAdActivity;
import com.talnenor.adx.service.ads.AdUnitActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import testsupport.AppTest;

/**
 * The background service opens ads on a timer; the ad shown depends on what is stored in
 * SharedPrefs.
 */
public class BackgroundAdsTest extends AppTest {

    @Test
    public void controllerOpensTheNextAdAtItsIntervalUntilTheServiceStops() {
        SharedPrefs prefs = SharedPrefs.getInstance(this.app);
        prefs.putString("splashad_banner_id", "unit");
        ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class).create();
        // The first ad opens 20000 ms after create: nothing at 19990, the banner at 20000.
        idle(19990);
        assertNull(nextStarted());
        idle(10);
        Intent banner = nextStarted();
        assertEquals(BannerAdActivity.class.getName(), startedClass(banner));
        assertEquals("unit", banner.getStringExtra("banner_ad_id"));
        // Started from a service, the ad activity needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((banner.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // With an image stored, the next turn at 40000 ms opens the image ad instead of the
        // banner.
        prefs.putString("aibBase64String", "aW1hZ2U=");
        idle(20000);
        assertEquals(AdUnitActivity.class.getName(), startedClass(nextStarted()));

        service.destroy();
        // After destroy, two more intervals pass with no start.
        idle(40000);
        assertNull(nextStarted());
    }

    @Test
    public void imageAdShowsTheStoredImageAndATapOpensTheStore() {
        SharedPrefs prefs = SharedPrefs.getInstance(this.app);
        prefs.putString("aibBase64String", pngBase64());
        prefs.putString("aibAppId", "com.example.app");
        AdUnitActivity activity = Robolectric.buildActivity(AdUnitActivity.class).setup().get();
        // The 8 × 4 test PNG decodes back to a width of 8.
        assertEquals(8, ((android.graphics.drawable.BitmapDrawable) activity.adImageView.getDrawable()).getBitmap().getWidth());

        activity.adImageView.performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", store.getDataString());
        // The tap opens the store and closes the ad.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeLinksUseTheStoreAppWhenItIsInstalled() {
        // With the store app installed, the link uses the market: scheme instead of the web page.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(this.app.getPackageManager()).installPackage(store);
        AdUnitActivity activity = Robolectric.buildActivity(AdUnitActivity.class).setup().get();
        AdUnitActivity.openMarket(activity, "com.example.app");
        assertEquals("market://details?id=com.example.app", nextStarted().getDataString());
    }

    /**
     * A blank 8 × 4 PNG in Base64 without line breaks, as the image is stored in the prefs.
     */
    private static String pngBase64() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }
}
