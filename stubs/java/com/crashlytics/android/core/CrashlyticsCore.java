/*
 * Stand-in for Crashlytics' core kit (Crashlytics is not served here): it would report crashes to
 * a server, and here does nothing.
 */
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit<Void> {
    @Override
    public String getVersion() {
        // Real kit returns its version.
        return "stand-in";
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics-core";
    }

    @Override
    protected Void doInBackground() {
        return null;
    }
}
