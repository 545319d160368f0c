package unnamed;

import android.view.View;

import com.soldarel.service.activity.SplashAdActivity;

/**
 * After its wait the splash ad screen may be closed: the close button shows.
 */
public class SplashTimeoutRunnable implements Runnable {
    final SplashAdActivity activity;

    public SplashTimeoutRunnable(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashAdActivity.getCloseButton(this.activity).setVisibility(View.VISIBLE);
    }
}
