/*
 * Stand-in for Google Mobile Ads' publisher ad request (the ad SDK is not rebuilt here): it carries
 * nothing.
 */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
    PublisherAdRequest() {
    }

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
