/*
 * Turns Activity lifecycle callbacks into session events for the analytics recorder (START,
 * RESUME, PAUSE, STOP). It also tells the background manager about resumes and pauses. The create,
 * destroy and save-state callbacks are left empty, so those transitions record nothing.
 */
package com.crashlytics.android.answers;

import android.app.Activity;
import android.os.Bundle;

import io.fabric.sdk.android.ActivityLifecycleManager;

class LifecycleCallbacks extends ActivityLifecycleManager.Callbacks {
    private final BackgroundManager backgroundManager;
    private final SessionAnalyticsManager recorder;

    public LifecycleCallbacks(SessionAnalyticsManager recorder, BackgroundManager backgroundManager) {
        this.recorder = recorder;
        this.backgroundManager = backgroundManager;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume is recorded first and the background manager is told second, the same order that
        // pause uses.
        this.recorder.onLifecycle(activity, SessionEvent.Type.RESUME);
        this.backgroundManager.onActivityResumed();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause is recorded before the background manager reacts, so the event is logged before
        // background handling starts.
        this.recorder.onLifecycle(activity, SessionEvent.Type.PAUSE);
        this.backgroundManager.onActivityPaused();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stop and start reach only the recorder, because the background manager reacts to resume
        // and pause alone.
        this.recorder.onLifecycle(activity, SessionEvent.Type.STOP);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.recorder.onLifecycle(activity, SessionEvent.Type.START);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
