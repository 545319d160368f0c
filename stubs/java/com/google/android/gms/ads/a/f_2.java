/*
 * Stand-in for Google Mobile Ads' interstitial ad, under the names this app calls (the ad SDK is
 * not rebuilt here): it loads as AdState says, and show() reports the ad opened.
 */
package com.google.android.gms.ads.a;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdState;

public class f_2 {
    final AdState state = new AdState(null);

    public f_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.state.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(AdListener listener) {
        this.state.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(d_2 request) {
        this.state.load();
    }

    public boolean isLoaded() {
        return this.state.loaded;
    }

    /** Shows the loaded ad; an ad that is not loaded shows nothing. */
    public void show() {
        if (this.state.loaded && this.state.listener != null) {
            this.state.listener.onAdOpened();
        }
    }
}
