/*
 * Stand-in for Google Mobile Ads' banner view, under the names this app calls (the ad SDK is not
 * rebuilt here): a plain box of the ad size that reads "Ad" once its load has ended loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class e_2 extends TextView {
    final AdState state = new AdState(this);

    public e_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    public void setAdSize(d_2 size) {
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

    /** Loads an ad for the request. */
    public void a(c_2 request) {
        this.state.load();
    }

    /** Whether a load is under way. */
    public boolean b() {
        return this.state.loading;
    }

    void showAd() {
        setText("Ad");
        setBackgroundColor(Color.rgb(255, 224, 130));
    }
}
