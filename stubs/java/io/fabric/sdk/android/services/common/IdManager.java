/*
 * Stand-in for Fabric's id manager (Fabric is not served here): the app's and the device's
 * identifiers, from the package, the system settings and an id made once per install.
 */
package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public class IdManager {
    public static final String PREFS_NAME = "com.crashlytics.prefs";
    public static final String INSTALLATION_ID_KEY = "crashlytics.installation.id";

    private final Context context;

    public IdManager(Context context) {
        this.context = context;
    }

    public Map<DeviceIdentifierType, String> getDeviceIdentifiers() {
        Map<DeviceIdentifierType, String> identifiers = new EnumMap<>(DeviceIdentifierType.class);
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null) {
            identifiers.put(DeviceIdentifierType.ANDROID_ID, androidId);
        }
        return identifiers;
    }

    public String getAppIdentifier() {
        return this.context.getPackageName();
    }

    /** Made on first use and kept in the app's preferences. */
    public synchronized String getAppInstallIdentifier() {
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(INSTALLATION_ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(INSTALLATION_ID_KEY, id).apply();
        }
        return id;
    }

    /** Unknown: no advertising id service is asked here. */
    public Boolean isLimitAdTrackingEnabled() {
        return null;
    }

    public String getOsVersionString() {
        return Build.VERSION.RELEASE + "/" + Build.VERSION.INCREMENTAL;
    }

    public String getModelName() {
        return Build.MANUFACTURER + "/" + Build.MODEL;
    }

    public enum DeviceIdentifierType {
        ANDROID_ID,
        FONT_TOKEN
    }
}
