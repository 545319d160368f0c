package ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soldarel.service.activity.InterstitialAdActivity;
import com.soldarel.service.activity.SplashAdActivity;
import com.soldarel.service.activity.SplashInterstitialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

public class SplashAdTest extends AppTest {

    @Test
    public void showAdOpensTheInterstitialOnceAfterTheLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAd splashAd = new SplashAd();
        splashAd.loadSplash(activity, "unit", "#F8ADC4", "BTS Music");
        assertEquals(SplashInterstitialActivity.class.getName(), startedClass(nextStarted()));
        SplashInterstitialActivity splash = Robolectric.buildActivity(SplashInterstitialActivity.class).setup().get();
        splashAd.showAd();
        assertNull(nextStarted());

        idle(1000);
        assertTrue(splash.isFinishing());
        splashAd.showAd();
        Intent intent = nextStarted();
        assertEquals(InterstitialAdActivity.class.getName(), startedClass(intent));
        assertEquals("unit", intent.getStringExtra("interstitial_ad_id"));
        splashAd.showAd();
        assertNull(nextStarted());
    }

    @Test
    public void showAdOpensTheSplashAdScreenAfterAFailedLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAd splashAd = new SplashAd();
        splashAd.loadSplash(activity, "", "#F8ADC4", "BTS Music");
        nextStarted();
        idle(1000);
        splashAd.showAd();
        assertEquals(SplashAdActivity.class.getName(), startedClass(nextStarted()));
    }
}
