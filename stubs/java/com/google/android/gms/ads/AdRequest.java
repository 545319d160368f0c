/*
 * Stand-in for Google Mobile Ads' ad request (the ad SDK is not rebuilt here): it carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
