/*
 * Groups the Answers, Beta and CrashlyticsCore kits into one Fabric kit. The group reports a fixed
 * version and identifier and does no background work of its own; Fabric reaches the members
 * through getKits.
 */
package com.crashlytics.android;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.beta.Beta;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.KitGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class Crashlytics extends Kit<Void> implements KitGroup {
    public final Answers answers;
    public final Beta beta;
    public final CrashlyticsCore core;
    public final Collection<? extends Kit> kits;

    public Crashlytics() {
        this(new Answers(), new Beta(), new CrashlyticsCore());
    }

    /**
     * Package-private, so code in this package can pass in its own kit instances instead of the
     * defaults.
     */
    Crashlytics(Answers answers, Beta beta, CrashlyticsCore core) {
        this.answers = answers;
        this.beta = beta;
        this.core = core;
        // The kit list is fixed at construction and read-only, in the order answers, beta, core.
        this.kits = Collections.unmodifiableCollection(Arrays.asList(new Kit[]{answers, beta, core}));
    }

    @Override
    public String getVersion() {
        return "2.10.1.34";
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    @Override
    protected Void doInBackground() {
        // The group itself has no initialization work, so it returns null.
        return null;
    }

    @Override
    public Collection<? extends Kit> getKits() {
        return this.kits;
    }
}
