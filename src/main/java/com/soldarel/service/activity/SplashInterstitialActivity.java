package com.soldarel.service.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ads.splash.SplashAd;

import com.jalvodex.bts_music.R;

import unnamed.AdStatusReceiver;
import unnamed.ProgressRunnable;
import unnamed.SharedPrefs;

public class SplashInterstitialActivity extends Activity {
    public ProgressBar progressBar;
    public TextView descriptionText;
    public TextView versionText;
    public ImageView iconView;
    public RelativeLayout mainLayout;

    public int tickCount;
    public Handler handler;
    public BroadcastReceiver adReceiver = new AdStatusReceiver(this);

    public SplashInterstitialActivity() {
        this.tickCount = 0;
        this.handler = new Handler();
    }

    public Runnable progressTask = new ProgressRunnable(this);

    public static int getTickCount(SplashInterstitialActivity activity) {
        return activity.tickCount;
    }

    public static int incrementTickCount(SplashInterstitialActivity activity) {
        return activity.tickCount++;
    }

    public static ProgressBar getProgressBar(SplashInterstitialActivity activity) {
        return activity.progressBar;
    }

    public static Runnable getProgressTask(SplashInterstitialActivity activity) {
        return activity.progressTask;
    }

    public static Handler getHandler(SplashInterstitialActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_ad_interstitial);
        versionText = (TextView) findViewById(R.id.txt_version);
        descriptionText = (TextView) findViewById(R.id.txt_desc);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        iconView = (ImageView) findViewById(R.id.icon);
        iconView.setBackgroundResource(getApplicationInfo().icon);
        versionText.setText("2.0");
        descriptionText.setText(SharedPrefs.getInstance(this).getString("splash_main_description").toUpperCase());

        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        String color = SharedPrefs.getInstance(this).getString("splash_main_color");
        if (color.isEmpty()) {
            color = "#FFFFFF";
        }
        mainLayout.setBackgroundColor(Color.parseColor(color));
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        super.onPause();
        this.handler.removeCallbacks(this.progressTask);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.adReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(SplashAd.ACTION_AD_LOADED);
        filter.addAction(SplashAd.ACTION_AD_FAILED_TO_LOAD);

        LocalBroadcastManager.getInstance(this).registerReceiver(this.adReceiver, filter);
        this.progressTask.run();
    }
}
