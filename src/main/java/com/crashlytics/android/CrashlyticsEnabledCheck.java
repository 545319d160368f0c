/*
 * Decides whether Crashlytics is enabled by deferring to the app-wide data collection setting that
 * DataCollectionArbiter holds for the context.
 */
package com.crashlytics.android;

import android.content.Context;

import io.fabric.sdk.android.services.common.DataCollectionArbiter;

class CrashlyticsEnabledCheck implements CrashlyticsInitProvider.EnabledCheckStrategy {
    @Override
    public boolean isCrashlyticsEnabled(Context context) {
        return DataCollectionArbiter.getInstance(context).isDataCollectionEnabled();
    }
}
