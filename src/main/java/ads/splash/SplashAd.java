package ads.splash;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.soldarel.service.activity.InterstitialAdActivity;
import com.soldarel.service.activity.SplashAdActivity;
import com.soldarel.service.activity.SplashInterstitialActivity;

import unnamed.SharedPrefs;

/**
 * Loads the splash interstitial while SplashInterstitialActivity shows its progress, then opens one
 * ad screen from showAd.
 */
public class SplashAd {
    public static final String ACTION_AD_LOADED = "InterstitialAdsManager.ACTION_AD_LOADED";
    public static final String ACTION_AD_FAILED_TO_LOAD = "InterstitialAdsManager.ACTION_AD_FAILED_TO_LOAD";

    Activity activity;
    String adUnitId;
    PublisherInterstitialAd interstitialAd;
    boolean loadEnded;
    boolean shown;

    /**
     * Saves the splash screen's colour and description and the ad unit, starts loading the
     * interstitial and opens the splash interstitial screen.
     */
    public void loadSplash(Activity activity, String adUnitId, String color, String description) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        SharedPrefs prefs = SharedPrefs.getInstance(activity);
        prefs.putString("splash_main_color", color);
        prefs.putString("splash_main_description", description);
        prefs.putString("splashad_banner_id", adUnitId);

        this.interstitialAd = new PublisherInterstitialAd(activity);
        this.interstitialAd.setAdUnitId(adUnitId);
        this.interstitialAd.setAdListener(new SplashAdListener(this));
        this.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

        activity.startActivity(new Intent(activity, SplashInterstitialActivity.class));
    }

    /**
     * Saves the permissions that the permission screen asks for, separated by spaces.
     */
    public void savePermissions(String[] permissions) {
        SharedPrefs.getInstance(this.activity).putString("splashad_permissions", TextUtils.join(" ", permissions));
    }

    void onLoadEnded() {
        this.loadEnded = true;
        String action = this.interstitialAd.isLoaded() ? ACTION_AD_LOADED : ACTION_AD_FAILED_TO_LOAD;
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent(action));
    }

    /**
     * Acts once, after the load has ended: the interstitial screen when the ad loaded, the splash ad
     * screen when it failed.
     */
    public void showAd() {
        if (!this.loadEnded || this.shown) {
            return;
        }
        this.shown = true;
        Intent intent;
        if (this.interstitialAd.isLoaded()) {
            intent = new Intent(this.activity, InterstitialAdActivity.class);
            intent.putExtra("interstitial_ad_id", this.adUnitId);
        } else {
            intent = new Intent(this.activity, SplashAdActivity.class);
        }
        this.activity.startActivity(intent);
    }
}
