/*
 * Stand-in for Fabric's activity lifecycle manager (Fabric is not served here): registers a kit's
 * callbacks with the application, so each activity's lifecycle reaches them.
 */
package io.fabric.sdk.android;

import android.app.Application;
import android.content.Context;

public class ActivityLifecycleManager {
    private final Application application;

    public ActivityLifecycleManager(Context context) {
        this.application = (Application) context.getApplicationContext();
    }

    public boolean registerCallbacks(Callbacks callbacks) {
        this.application.registerActivityLifecycleCallbacks(callbacks);
        return true;
    }

    public abstract static class Callbacks implements Application.ActivityLifecycleCallbacks {
    }
}
