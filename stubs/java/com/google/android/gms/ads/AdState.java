/*
 * Part of the Google Mobile Ads stand-in (the ad SDK is not rebuilt here): the load that a banner
 * and an interstitial share. No ad server is asked: a load ends on the main thread after a short
 * delay, loaded for a non-empty unit id and not while the system property ads.nofill is true, as a
 * real network answers no fill.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdState implements Runnable {
    public static final int LOAD_DELAY_MILLIS = 1000;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdView banner;
    public String adUnitId;
    public AdListener listener;
    public boolean loading;
    public boolean loaded;

    /**
     * The banner shows the ad once loaded; an interstitial passes null and shows on its own call.
     */
    public AdState(AdView banner) {
        this.banner = banner;
    }

    public void load() {
        this.loading = true;
        this.loaded = false;
        this.handler.removeCallbacks(this);
        this.handler.postDelayed(this, LOAD_DELAY_MILLIS);
    }

    /**
     * Ends the load; the listener is read now, so one set after the load call still hears it.
     */
    @Override
    public void run() {
        this.loading = false;
        this.loaded = this.adUnitId != null && !this.adUnitId.isEmpty() && !Boolean.getBoolean("ads.nofill");
        if (this.loaded && this.banner != null) {
            this.banner.showAd();
        }
        if (this.listener == null) {
            return;
        }
        if (this.loaded) {
            this.listener.onAdLoaded();
        } else {
            this.listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
