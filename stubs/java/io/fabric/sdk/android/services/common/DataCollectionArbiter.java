/*
 * Stand-in for Fabric's data collection arbiter (Fabric is not served here): collection is on
 * unless the app's crashlytics preferences turn it off.
 */
package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.content.SharedPreferences;

public class DataCollectionArbiter {
    public static final String PREFS_NAME = "com.crashlytics.sdk.android";
    public static final String COLLECTION_ENABLED_KEY = "firebase_crashlytics_collection_enabled";

    private final SharedPreferences prefs;

    DataCollectionArbiter(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static DataCollectionArbiter getInstance(Context context) {
        return new DataCollectionArbiter(context);
    }

    public boolean isDataCollectionEnabled() {
        return this.prefs.getBoolean(COLLECTION_ENABLED_KEY, true);
    }
}
