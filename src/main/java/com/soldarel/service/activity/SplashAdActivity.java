package com.soldarel.service.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jalvodex.bts_music.R;

import unnamed.AppUtils;
import unnamed.CloseButtonClickListener;
import unnamed.SharedPrefs;
import unnamed.SplashTimeoutRunnable;

public class SplashAdActivity extends Activity {
    public ImageView bannerView;
    public ImageButton closeButton;
    public Handler handler;
    public LinearLayout adContainer;

    public SplashAdActivity() {
        this.handler = new Handler();
    }

    public Runnable timeoutTask = new SplashTimeoutRunnable(this);

    public static ImageButton getCloseButton(SplashAdActivity activity) {
        return activity.closeButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppUtils.canDrawOverlays(this)) {
            startActivity(new Intent(this, PermissionActivity.class));
            finish();
        }
        setContentView(R.layout.splash_ad);
        closeButton = (ImageButton) findViewById(R.id.imb_close);
        this.closeButton.setOnClickListener(new CloseButtonClickListener(this));

        // load banner
        this.adContainer = (LinearLayout) findViewById(R.id.adLayout);
        AdView adView = new AdView(this);
        this.adContainer.addView(adView);
        adView.setAdSize(AdSize.BANNER);
        String adUnitId = SharedPrefs.getInstance(this).getString("splashad_banner_id");
        adView.setAdUnitId(adUnitId);
        adView.loadAd(new AdRequest.Builder().build());

        // set custom banner image
        bannerView = (ImageView) findViewById(R.id.imv_banner);
        int resId = SharedPrefs.getInstance(this).getInt("splashad_banner");
        this.bannerView.setImageResource(resId);
    }

    @Override
    public void onBackPressed() {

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
