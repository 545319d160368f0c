package com.soldarel.service.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvodex.bts_music.R;

import com.google.android.gms.ads.a.d_2;
import com.google.android.gms.ads.a.f_2;

import unnamed.AppUtils;
import unnamed.AutoCloseRunnable;
import unnamed.InterstitialAdListener;
import unnamed.LoadTimeoutRunnable;
import unnamed.TextClickListener;

public class InterstitialAdActivity extends Activity {
    public TextView textView;
    public f_2 interstitialAd;

    public Runnable autoCloseTask = new AutoCloseRunnable(this);
    public Runnable loadTimeoutTask = new LoadTimeoutRunnable(this);

    public Handler handler = new Handler();

    public static f_2 getInterstitialAd(InterstitialAdActivity activity) {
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
        this.interstitialAd = new f_2(this);
        this.interstitialAd.a(adUnitId);
        this.interstitialAd.a(new InterstitialAdListener(this));
        d_2 adRequest = new d_2.Builder().a();
        this.interstitialAd.a(adRequest);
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
