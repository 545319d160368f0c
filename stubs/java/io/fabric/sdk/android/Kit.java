/*
 * Stand-in for Fabric's kit (Fabric is not served here): a part that Fabric.with starts once.
 */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit<Result> {
    private Fabric fabric;

    public abstract String getVersion();

    public abstract String getIdentifier();

    /** Runs once the kit has its Fabric and context; false skips doInBackground. */
    protected boolean onPreExecute() {
        return true;
    }

    protected abstract Result doInBackground();

    public Fabric getFabric() {
        return this.fabric;
    }

    public Context getContext() {
        return this.fabric.getContext();
    }

    /** The stand-in runs both steps on the calling thread. */
    void initialize(Fabric fabric) {
        this.fabric = fabric;
        if (onPreExecute()) {
            doInBackground();
        }
    }
}
