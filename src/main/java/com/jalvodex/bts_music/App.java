/*
 * At startup, after Flutter's own setup, starts Fabric with the Crashlytics kit group and then
 * records the install and start through InstallTracker.
 */
package com.jalvodex.bts_music;

import ads.splash.InstallTracker;
import com.crashlytics.android.Crashlytics;
import io.fabric.sdk.android.Fabric;
import io.flutter.app.FlutterApplication;

public class App extends FlutterApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        InstallTracker.trackInstallAndStart(this, "YOUR_APP_KEY");
    }
}
