package com.jalvodex.bts_music;

import android.content.DialogInterface;

/**
 * The disabled-app dialog's only button: it closes the app.
 */
class OkButtonListener implements DialogInterface.OnClickListener {
    final ShowDialogTask task;

    OkButtonListener(ShowDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.task.listener.activity.exitApp();
    }
}
