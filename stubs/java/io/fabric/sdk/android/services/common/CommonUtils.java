/*
 * Stand-in for Fabric's common utilities (Fabric is not served here): the one this app's classes
 * call.
 */
package io.fabric.sdk.android.services.common;

import android.content.Context;

public final class CommonUtils {
    public static final String BUILD_ID_RESOURCE = "com.crashlytics.android.build_id";

    private CommonUtils() {
    }

    /** The build id string packaged with the app, or null when there is none. */
    public static String resolveBuildId(Context context) {
        int id = context.getResources().getIdentifier(BUILD_ID_RESOURCE, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
