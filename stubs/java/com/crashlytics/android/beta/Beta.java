/*
 * Stand-in for Crashlytics' beta kit (Crashlytics is not served here): it would check a server for
 * beta builds, and here does nothing.
 */
package com.crashlytics.android.beta;

import io.fabric.sdk.android.Kit;

public class Beta extends Kit<Boolean> {
    @Override
    public String getVersion() {
        // Real kit returns its version.
        return "stand-in";
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:beta";
    }

    @Override
    protected Boolean doInBackground() {
        return Boolean.TRUE;
    }
}
