package com.dalvevia.adx.service.services;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import unnamed.ServiceController;

/**
 * Starts the service controller from onCreate, so it runs whenever the system creates this service
 * for a job, before onStartJob.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SchedulerJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // The work is done in onCreate, so the job ends here.
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceController.getInstance(this).start();
    }

    /**
     * Returning true asks the scheduler to reschedule the stopped job.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
