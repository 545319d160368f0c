/*
 * Stand-in for Crashlytics' Answers kit (Crashlytics is not served here): it records each
 * activity's lifecycle through LifecycleCallbacks into a SessionAnalyticsManager whose events go
 * to the NoOpSessionListener strategy, as there is no analytics server here.
 */
package com.crashlytics.android.answers;

import android.content.Context;
import android.content.pm.PackageManager;

import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.services.common.IdManager;

public class Answers extends Kit<Boolean> {
    public SessionAnalyticsManager analyticsManager;

    @Override
    public String getVersion() {
        // Fixed here; the real kit reports its own library version.
        return "stand-in";
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:answers";
    }

    @Override
    protected boolean onPreExecute() {
        Context context = getContext();
        // No API key: no analytics server is reached.
        SessionDataBuilder dataBuilder = new SessionDataBuilder(context, new IdManager(context), null, versionName(context));
        this.analyticsManager = new SessionAnalyticsManager(dataBuilder, new NoOpSessionListener());
        getFabric().getActivityLifecycleManager().registerCallbacks(new LifecycleCallbacks(this.analyticsManager, new BackgroundManager()));
        return true;
    }

    @Override
    protected Boolean doInBackground() {
        return Boolean.TRUE;
    }

    private static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
