/*
 * Serves Flutter method-channel calls for MainActivity. Each storage method returns a path as a
 * string: the external storage root or one of its public directories. intentApp opens a store
 * listing, and mediaScanFile asks the media scanner to index one file. Every case completes the
 * result once and returns, and unknown names get notImplemented.
 */
package com.jalvodex.bts_music;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;

class StorageChannelHandler implements MethodChannel.MethodCallHandler {
    final MainActivity activity;

    StorageChannelHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "getExternalStorageDirectory":
                // Paths are sent as strings because the standard message codec cannot encode File
                // objects.
                result.success(Environment.getExternalStorageDirectory().toString());
                return;
            case "getExternalStoragePublicDirectoryDCIM":
                // Each public-directory case repeats this pattern and differs only in the
                // Environment directory constant. A new case needs its own result call and return.
                result.success(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString());
                return;
            case "getExternalStoragePublicDirectoryAlarms":
                result.success(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).toString());
                return;
            case "getExternalStoragePublicDirectoryDownload":
                result.success(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
                return;
            case "getExternalStoragePublicDirectoryMovies":
                result.success(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString());
                return;
            case "getExternalStoragePublicDirectoryMusic":
                result.success(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString());
                return;
            case "getExternalStoragePublicDirectoryNotifications":
                result.success(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).toString());
                return;
            case "getExternalStoragePublicDirectoryPictures":
                result.success(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString());
                return;
            case "getExternalStoragePublicDirectoryPodcasts":
                result.success(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).toString());
                return;
            case "getExternalStoragePublicDirectoryRingtones":
                result.success(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).toString());
                return;
            // A missing "package" argument throws NullPointerException from toString.
            case "intentApp":
                this.activity.openStoreListing(call.argument("package").toString());
                // Replies null as soon as the intent is started, with no word on whether the store
                // actually opened.
                result.success(null);
                return;
            case "mediaScanFile":
                File file = new File(call.argument("uri").toString());
                Context context = this.activity.getApplicationContext();
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(Uri.fromFile(file));
                // The scan is only requested by broadcast, so the true result means the request
                // was sent, not that indexing finished.
                context.sendBroadcast(scanIntent);
                result.success(true);
                return;
            default:
                // Any other method name ends here, and the Dart side sees a
                // MissingPluginException.
                result.notImplemented();
                return;
        }
    }
}
