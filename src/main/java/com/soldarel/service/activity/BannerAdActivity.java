package com.soldarel.service.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

import unnamed.AppUtils;
import unnamed.BannerAdListener;
import unnamed.BannerTimeoutRunnable;

public class BannerAdActivity extends Activity {
    public e_2 adView;
    public Handler handler;

    public BannerAdActivity() {
        this.handler = new Handler();
    }

    public Runnable timeoutTask = new BannerTimeoutRunnable(this);

    public static e_2 getAdView(BannerAdActivity activity) {
        return activity.adView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, params1);

        // load banner
        String adUnitId = getIntent().getStringExtra("banner_ad_id");
        if (!AppUtils.isEmpty(adUnitId)) {
            this.adView = new e_2(this);
            layout.addView(this.adView);
            this.adView.setAdSize(d_2.e);
            this.adView.setAdUnitId(adUnitId);
            c_2 adRequest = new c_2.Builder().a();
            this.adView.a(adRequest);
            this.adView.setAdListener(new BannerAdListener(this, layout, progressBar));
        }
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        if (this.adView == null || !this.adView.b())
            super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.handler.removeCallbacks(timeoutTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.handler.postDelayed(timeoutTask, 6000);
    }
}
