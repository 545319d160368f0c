/*
 * Runs on the UI thread. It creates a SplashAd and stores it on the activity, starts the splash
 * load, and then saves a permission list holding only INTERNET.
 */
package com.jalvodex.bts_music;

import ads.splash.SplashAd;

class InitAdsTask implements Runnable {
    final ConfigCallback listener;

    InitAdsTask(ConfigCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.loader = new SplashAd();
        this.listener.activity.loader.loadSplash(this.listener.activity.activity, "YOUR_AD_UNIT_ID", "#F8ADC4", "BTS Music");
        this.listener.activity.loader.savePermissions(new String[]{"android.permission.INTERNET"});
    }
}
