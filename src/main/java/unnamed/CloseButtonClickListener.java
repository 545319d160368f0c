package unnamed;

import com.soldarel.service.activity.SplashAdActivity;

/**
 * The splash ad screen's close button.
 */
public class CloseButtonClickListener extends ScreenCloser {

    public CloseButtonClickListener(SplashAdActivity activity) {
        super(activity);
    }
}
