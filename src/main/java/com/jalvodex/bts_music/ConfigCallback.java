/*
 * Handles the config request for OneActivity. A null config or any network error opens
 * MainActivity in a fresh task. An enabled config starts splash ad loading on the UI thread, and a
 * disabled one shows a blocking dialog there.
 */
package com.jalvodex.bts_music;

import android.content.Intent;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

class ConfigCallback implements ParsedRequestListener<AppConfig> {
    final OneActivity activity;

    ConfigCallback(OneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AppConfig config) {
        Intent intent;
        if (config == null) {
            intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
            // NEW_TASK together with CLEAR_TASK drops the existing task, so back does not return
            // to the loading screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activity.startActivity(intent);
        } else if (config.enabled) {
            this.activity.runOnUiThread(new InitAdsTask(this));
        } else {
            this.activity.runOnUiThread(new ShowDialogTask(this, config));
        }
    }

    @Override
    public void onError(ANError error) {
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
    }
}
