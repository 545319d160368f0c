package unnamed;

import com.soldarel.service.activity.SplashInterstitialActivity;

/**
 * Moves the splash progress one tick every 100 ms; at 100 the screen closes.
 */
public class ProgressRunnable implements Runnable {
    public static final int TICK_MILLIS = 100;
    public static final int MAX_TICKS = 100;

    final SplashInterstitialActivity activity;

    public ProgressRunnable(SplashInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashInterstitialActivity.incrementTickCount(this.activity);
        int ticks = SplashInterstitialActivity.getTickCount(this.activity);
        SplashInterstitialActivity.getProgressBar(this.activity).setProgress(ticks);
        if (ticks >= MAX_TICKS) {
            this.activity.finish();
            return;
        }
        SplashInterstitialActivity.getHandler(this.activity).postDelayed(this, TICK_MILLIS);
    }
}
