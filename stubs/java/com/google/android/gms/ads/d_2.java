/*
 * Stand-in for Google Mobile Ads' ad size, under the name this app calls (the ad SDK is not rebuilt
 * here).
 */
package com.google.android.gms.ads;

public final class d_2 {
    /** The standard banner, 320x50 dp. */
    public static final d_2 e = new d_2(320, 50);

    public final int width;
    public final int height;

    public d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
