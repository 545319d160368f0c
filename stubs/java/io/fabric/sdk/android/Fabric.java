/*
 * Stand-in for Fabric (Fabric is not served here): the first call of with starts the given kits,
 * and the kits of each kit group, once for the process; later calls return the same Fabric.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Fabric {
    static Fabric singleton;

    private final Context context;
    private final ActivityLifecycleManager activityLifecycleManager;
    private final Map<Class<? extends Kit>, Kit> kits = new LinkedHashMap<>();

    Fabric(Context context) {
        this.context = context;
        this.activityLifecycleManager = new ActivityLifecycleManager(context);
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(context.getApplicationContext());
            singleton.addKits(Arrays.asList(kits));
            for (Kit kit : singleton.kits.values()) {
                kit.initialize(singleton);
            }
        }
        return singleton;
    }

    public static synchronized boolean isInitialized() {
        return singleton != null;
    }

    /** The started kit of that class, or null. */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends Kit> T getKit(Class<T> kitClass) {
        // Before with runs, this stub gives null; Fabric's getKit throws IllegalStateException
        // instead.
        return singleton == null ? null : (T) singleton.kits.get(kitClass);
    }

    private void addKits(Collection<? extends Kit> kits) {
        for (Kit kit : kits) {
            this.kits.put(kit.getClass(), kit);
            if (kit instanceof KitGroup) {
                addKits(((KitGroup) kit).getKits());
            }
        }
    }

    public Context getContext() {
        return this.context;
    }

    public ActivityLifecycleManager getActivityLifecycleManager() {
        return this.activityLifecycleManager;
    }
}
