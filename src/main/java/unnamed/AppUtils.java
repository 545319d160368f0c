package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Whether this app may draw over other apps, the permission the splash ad screen needs.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
