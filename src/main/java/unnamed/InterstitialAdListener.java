package unnamed;

import com.google.android.gms.ads.AdListener;
import com.soldarel.service.activity.InterstitialAdActivity;

/**
 * A loaded interstitial cancels the screen's load timeout and shows; a failed one closes the
 * screen.
 */
public class InterstitialAdListener extends AdListener {
    final InterstitialAdActivity activity;

    public InterstitialAdListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        InterstitialAdActivity.getHandler(this.activity).removeCallbacks(InterstitialAdActivity.getLoadTimeoutTask(this.activity));
        InterstitialAdActivity.getInterstitialAd(this.activity).show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.activity.finish();
    }
}
