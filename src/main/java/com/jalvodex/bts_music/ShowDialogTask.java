/*
 * Shows a dialog that cannot be cancelled, with the app name as its title and a localized message.
 * OkButtonListener handles its OK button.
 */
package com.jalvodex.bts_music;

import android.app.AlertDialog;

class ShowDialogTask implements Runnable {
    final ConfigCallback listener;
    final AppConfig config;

    ShowDialogTask(ConfigCallback listener, AppConfig config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        // The dialog is skipped while the activity is finishing, because showing a window on a
        // finishing activity can fail.
        if (!this.listener.activity.isFinishing()) {
            new AlertDialog.Builder(this.listener.activity).setTitle(OneActivity.getAppName(this.listener.activity.getApplicationContext())).setMessage(this.listener.activity.getLocalizedDeletedMessage()).setCancelable(false).setPositiveButton("ok", new OkButtonListener(this)).show();
        }
    }
}
