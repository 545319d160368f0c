/*
 * Stand-in for Google Mobile Ads' ad listener (the ad SDK is not rebuilt here): the events this
 * app hears, each doing nothing until overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
