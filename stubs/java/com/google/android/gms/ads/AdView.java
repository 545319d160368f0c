/*
 * Stand-in for Google Mobile Ads' banner view (the ad SDK is not rebuilt here): a plain box of the
 * ad size that reads "Ad" once its load has ended loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    final AdState state = new AdState(this);

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth((int) (size.width * density));
        setMinHeight((int) (size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.state.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.state.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Unset size or unit id throws in the SDK, not here.
        this.state.load();
    }

    /** Whether a load is under way. */
    public boolean isLoading() {
        return this.state.loading;
    }

    void showAd() {
        setText("Ad");
        setBackgroundColor(Color.rgb(255, 224, 130));
    }
}
