/*
 * Stand-in for Google Mobile Ads' ad request, under the names this app calls (the ad SDK is not
 * rebuilt here): it carries nothing.
 */
package com.google.android.gms.ads;

public final class c_2 {
    c_2() {
    }

    public static final class Builder {
        /** Builds the request. */
        public c_2 a() {
            return new c_2();
        }
    }
}
