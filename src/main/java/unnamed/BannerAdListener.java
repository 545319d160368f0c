package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.soldarel.service.activity.BannerAdActivity;

/**
 * The banner screen's spinner goes once the banner has loaded; a failed banner closes the screen.
 */
public class BannerAdListener extends AdListener {
    final BannerAdActivity activity;
    final LinearLayout layout;
    final ProgressBar progressBar;

    public BannerAdListener(BannerAdActivity activity, LinearLayout layout, ProgressBar progressBar) {
        this.activity = activity;
        this.layout = layout;
        this.progressBar = progressBar;
    }

    @Override
    public void onAdLoaded() {
        this.layout.removeView(this.progressBar);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.activity.finish();
    }
}
