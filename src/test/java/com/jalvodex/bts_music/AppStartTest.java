package com.jalvodex.bts_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SessionEvent;
import com.crashlytics.android.beta.Beta;
import com.crashlytics.android.core.CrashlyticsCore;
import com.dalvevia.adx.service.services.BackgroundService;
import com.dalvevia.adx.service.services.SchedulerJobService;

import io.fabric.sdk.android.Fabric;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;
import unnamed.SharedPrefs;

/**
 * Creating the App alone must start the Fabric kits, the install prefs and the ad services; only
 * the session event needs a resumed activity.
 */
public class AppStartTest extends AppTest {

    @Test
    public void appStartsCrashReportingAndTheAdServices() {
        assertTrue(this.app instanceof App);
        assertNotNull(Fabric.getKit(Crashlytics.class));
        assertNotNull(Fabric.getKit(Beta.class));
        assertNotNull(Fabric.getKit(CrashlyticsCore.class));
        Answers answers = Fabric.getKit(Answers.class);

        // The RESUME session event exists only once an activity has resumed, so the launch comes
        // before reading lastEvent.
        Robolectric.buildActivity(MainActivity.class).setup();
        SessionEvent event = answers.analyticsManager.lastEvent;
        assertEquals(SessionEvent.Type.RESUME, event.type);
        assertEquals(MainActivity.class.getName(), event.activityName);
        assertEquals("com.jalvodex.bts_music", event.sessionEventMetadata.appIdentifier);

        SharedPreferences prefs = this.app.getSharedPreferences(SharedPrefs.PREFS_NAME, Context.MODE_PRIVATE);
        assertEquals("YOUR_APP_KEY", prefs.getString("install_app_key", null));
        // Zero is the default for a missing key, so any positive value proves the first launch
        // time was written.
        assertTrue(prefs.getLong("install_first_launch_time", 0) > 0);

        assertEquals(BackgroundService.class.getName(), shadowOf(this.app).getNextStartedService().getComponent().getClassName());
        // get(0) takes the first pending job; with no job scheduled this throws instead of failing
        // an assert.
        JobInfo job = ((JobScheduler) this.app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        assertEquals(SchedulerJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
    }
}
