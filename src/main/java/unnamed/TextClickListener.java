package unnamed;

import com.soldarel.service.activity.InterstitialAdActivity;

/**
 * A tap on the interstitial screen closes it.
 */
public class TextClickListener extends ScreenCloser {

    public TextClickListener(InterstitialAdActivity activity) {
        super(activity);
    }
}
