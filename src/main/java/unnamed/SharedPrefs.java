package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad screens' private preferences, one instance per process. Absent strings read as "" and
 * absent ints as 0.
 */
public class SharedPrefs {
    public static final String PREFS_NAME = "splash_ad_prefs";

    private static SharedPrefs instance;

    private final SharedPreferences prefs;

    private SharedPrefs(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefs(context);
        }
        return instance;
    }

    public String getString(String key) {
        return this.prefs.getString(key, "");
    }

    public int getInt(String key) {
        return this.prefs.getInt(key, 0);
    }

    public void putString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        this.prefs.edit().putLong(key, value).apply();
    }
}
