package unnamed;

import com.soldarel.service.activity.InterstitialAdActivity;

/**
 * The interstitial screen closes by itself.
 */
public class AutoCloseRunnable extends ScreenCloser {

    public AutoCloseRunnable(InterstitialAdActivity activity) {
        super(activity);
    }
}
