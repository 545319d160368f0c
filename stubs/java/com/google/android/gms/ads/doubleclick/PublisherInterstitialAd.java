/*
 * Stand-in for Google Mobile Ads' publisher interstitial ad (the ad SDK is not rebuilt here): it
 * loads as AdState says, and show() reports the ad opened.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdState;

public class PublisherInterstitialAd {
    final AdState state = new AdState(null);

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.state.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.state.listener = listener;
    }

    public void loadAd(PublisherAdRequest request) {
        // The SDK throws on an unset unit id; not here.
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
