/*
 * Hosts the Flutter UI. It registers the generated plugins and answers calls on the directory
 * method channel through StorageChannelHandler, and it opens an app's store listing when that
 * handler asks.
 */
package com.jalvodex.bts_music;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity {
    private static final String CHANNEL = "io.flutter.dev/directory";

    final void openStoreListing(String packageName) {
        String uri;
        try {
            // Uses the market scheme when the Play Store package is installed. If it is absent,
            // getPackageInfo throws, and the catch falls back to the web URL.
            getPackageManager().getPackageInfo("com.android.vending", 0);
            uri = "market://details?id=" + packageName;
        } catch (Exception e) {
            uri = "https://play.google.com/store/apps/details?id=" + packageName;
        }
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK is needed for a store activity started outside the current task, and
        // NEW_DOCUMENT opens it as its own recents entry.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        startActivity(marketIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneratedPluginRegistrant.registerWith(this);
        new MethodChannel(getFlutterView(), CHANNEL).setMethodCallHandler(new StorageChannelHandler(this));
    }
}
