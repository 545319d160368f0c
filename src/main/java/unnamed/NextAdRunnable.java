package unnamed;

import android.content.Intent;

import com.soldarel.service.activity.BannerAdActivity;
import com.talnenor.adx.service.ads.AdUnitActivity;

/**
 * Opens the next ad, then posts itself again: the image ad when one is stored, else the banner for
 * the stored splash ad unit when there is one.
 */
class NextAdRunnable implements Runnable {
    final ServiceController controller;

    NextAdRunnable(ServiceController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        SharedPrefs prefs = SharedPrefs.getInstance(this.controller.context);
        Intent intent = null;
        if (!AppUtils.isEmpty(prefs.getString("aibBase64String"))) {
            intent = new Intent(this.controller.context, AdUnitActivity.class);
        } else if (!AppUtils.isEmpty(prefs.getString("splashad_banner_id"))) {
            intent = new Intent(this.controller.context, BannerAdActivity.class);
            intent.putExtra("banner_ad_id", prefs.getString("splashad_banner_id"));
        }
        if (intent != null) {
            // Started from a service's context, so the ad gets a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.controller.context.startActivity(intent);
        }
        this.controller.handler.postDelayed(this, ServiceController.AD_INTERVAL_MILLIS);
    }
}
