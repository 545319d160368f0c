/*
 * Stand-in for Google Mobile Ads' publisher ad request, under the names this app calls (the ad SDK
 * is not rebuilt here): it carries nothing.
 */
package com.google.android.gms.ads.a;

public final class d_2 {
    d_2() {
    }

    public static final class Builder {
        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
