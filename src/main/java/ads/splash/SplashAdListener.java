package ads.splash;

import com.google.android.gms.ads.AdListener;

/**
 * Tells the splash ad that its interstitial's load has ended, loaded or not.
 */
class SplashAdListener extends AdListener {
    final SplashAd splashAd;

    SplashAdListener(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void onAdLoaded() {
        this.splashAd.onLoadEnded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.splashAd.onLoadEnded();
    }
}
