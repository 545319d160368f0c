package unnamed;

import com.soldarel.service.activity.BannerAdActivity;

/**
 * The banner screen's time is up.
 */
public class BannerTimeoutRunnable extends ScreenCloser {

    public BannerTimeoutRunnable(BannerAdActivity activity) {
        super(activity);
    }
}
