package com.soldarel.service.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import unnamed.AppUtils;
import unnamed.BannerAdListener;
import unnamed.BannerTimeoutRunnable;

public class BannerAdActivity extends Activity {
    public AdView adView;
    public Handler handler;

    public BannerAdActivity() {
        this.handler = new Handler();
    }

    public Runnable timeoutTask = new BannerTimeoutRunnable(this);

    public static AdView getAdView(BannerAdActivity activity) {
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
            this.adView = new AdView(this);
            layout.addView(this.adView);
            this.adView.setAdSize(AdSize.BANNER);
            this.adView.setAdUnitId(adUnitId);
            this.adView.loadAd(new AdRequest.Builder().build());
            this.adView.setAdListener(new BannerAdListener(this, layout, progressBar));
        }
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        if (this.adView == null || !this.adView.isLoading())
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
