package com.soldarel.service.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.jalvodex.bts_music.R;

import unnamed.AppUtils;
import unnamed.AutoCloseRunnable;
import unnamed.InterstitialAdListener;
import unnamed.LoadTimeoutRunnable;
import unnamed.TextClickListener;

public class InterstitialAdActivity extends Activity {
    public TextView textView;
    public PublisherInterstitialAd interstitialAd;

    public Runnable autoCloseTask = new AutoCloseRunnable(this);
    public Runnable loadTimeoutTask = new LoadTimeoutRunnable(this);

    public Handler handler = new Handler();

    public static PublisherInterstitialAd getInterstitialAd(InterstitialAdActivity activity) {
        return activity.interstitialAd;
    }

    public static TextView getTextView(InterstitialAdActivity activity) {
        return activity.textView;
    }

    public static Runnable getLoadTimeoutTask(InterstitialAdActivity activity) {
        return activity.loadTimeoutTask;
    }

    public static Handler getHandler(InterstitialAdActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String adUnitId = getIntent().getStringExtra("interstitial_ad_id");

        if (AppUtils.isEmpty(adUnitId)) {
            setContentView(R.layout.vinci);
            return;
        }

        loadInterstitialAd(adUnitId);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.textView = new TextView(this);
        this.textView.setText("");
        this.textView.setOnClickListener(new TextClickListener(this));
        layout.addView(this.textView, params1);
        setContentView(layout);
    }

    public void loadInterstitialAd(String adUnitId) {
        this.interstitialAd = new PublisherInterstitialAd(this);
        this.interstitialAd.setAdUnitId(adUnitId);
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        this.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
        this.handler.postDelayed(loadTimeoutTask, 6000);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.handler.removeCallbacks(autoCloseTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.handler.postDelayed(autoCloseTask, 6666);
    }
}
