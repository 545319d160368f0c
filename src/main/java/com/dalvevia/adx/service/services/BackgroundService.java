package com.dalvevia.adx.service.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ServiceController;

/**
 * Returning null from onBind means clients can only start this service, never bind to it.
 */
public class BackgroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceController.getInstance(this).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceController.getInstance(this).stop();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after it is killed. That runs onCreate
        // again, which restarts the controller.
        return START_STICKY;
    }
}
