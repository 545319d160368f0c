package unnamed;

import com.soldarel.service.activity.InterstitialAdActivity;

/**
 * The interstitial did not load in time.
 */
public class LoadTimeoutRunnable extends ScreenCloser {

    public LoadTimeoutRunnable(InterstitialAdActivity activity) {
        super(activity);
    }
}
