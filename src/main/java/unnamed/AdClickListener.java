package unnamed;

import android.view.View;

import com.talnenor.adx.service.ads.AdUnitActivity;

/**
 * A tap on the image ad opens the store for the stored app, then closes the ad.
 */
public class AdClickListener implements View.OnClickListener {
    final AdUnitActivity activity;

    public AdClickListener(AdUnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdUnitActivity.openMarket(this.activity, SharedPrefs.getInstance(this.activity).getString("aibAppId"));
        this.activity.finish();
    }
}
