package ads.splash;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dalvevia.adx.service.services.BackgroundService;
import com.dalvevia.adx.service.services.SchedulerJobService;

import unnamed.SharedPrefs;

/**
 * Records the first launch and keeps the ad services running: the background service now, and the
 * job that brings its controller back after the system stops it.
 */
public final class InstallTracker {
    public static final String FIRST_LAUNCH_TIME = "install_first_launch_time";
    public static final String APP_KEY = "install_app_key";
    public static final int JOB_ID = 1;

    private InstallTracker() {
    }

    public static void trackInstallAndStart(Context context, String appKey) {
        SharedPrefs prefs = SharedPrefs.getInstance(context);
        if (prefs.getString(APP_KEY).isEmpty()) {
            prefs.putLong(FIRST_LAUNCH_TIME, System.currentTimeMillis());
            prefs.putString(APP_KEY, appKey);
        }

        context.startService(new Intent(context, BackgroundService.class));

        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, SchedulerJobService.class))
                .setPeriodic(JobInfo.getMinPeriodMillis())
                .build();
        scheduler.schedule(job);
    }
}
