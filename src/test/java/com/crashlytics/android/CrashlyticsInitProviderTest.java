package com.crashlytics.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.services.common.DataCollectionArbiter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import testsupport.AppTest;

/** A plain application, so that only the provider can start Fabric. */
@Config(application = Application.class)
public class CrashlyticsInitProviderTest extends AppTest {

    @Test
    public void startsCrashlyticsWhileDataCollectionIsOn() {
        Robolectric.setupContentProvider(CrashlyticsInitProvider.class);
        assertNotNull(Fabric.getKit(Crashlytics.class));
    }

    @Test
    public void startsNothingWhenDataCollectionIsOff() {
        this.app.getSharedPreferences(DataCollectionArbiter.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(DataCollectionArbiter.COLLECTION_ENABLED_KEY, false).commit();
        Robolectric.setupContentProvider(CrashlyticsInitProvider.class);
        assertFalse(Fabric.isInitialized());
    }
}
