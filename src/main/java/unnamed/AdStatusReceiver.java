package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.soldarel.service.activity.SplashInterstitialActivity;

/**
 * The splash interstitial's load has ended, loaded or not: the progress stops and the screen
 * closes.
 */
public class AdStatusReceiver extends BroadcastReceiver {
    final SplashInterstitialActivity activity;

    public AdStatusReceiver(SplashInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SplashInterstitialActivity.getHandler(this.activity).removeCallbacks(SplashInterstitialActivity.getProgressTask(this.activity));
        LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this);
        this.activity.finish();
    }
}
