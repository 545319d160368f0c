/*
 * A session analytics strategy that does nothing. Events are dropped, settings are ignored, no
 * roll-over is scheduled and nothing is ever sent.
 */
package com.crashlytics.android.answers;

import io.fabric.sdk.android.services.settings.AnalyticsSettingsData;

class NoOpSessionListener implements SessionAnalyticsManagerStrategy {
    @Override
    public void cancelTimeBasedFileRollOver() {
    }

    @Override
    public void scheduleTimeBasedRollOverIfNeeded() {
    }

    @Override
    public void sendEvents() {
    }

    @Override
    public void setAnalyticsSettingsData(AnalyticsSettingsData settingsData, String protocolAndHostOverride) {
    }

    @Override
    public void processEvent(SessionEvent.Builder eventBuilder) {
    }

    @Override
    public boolean rollFileOver() {
        // Always reports that no file was rolled over, since this strategy keeps no file.
        return false;
    }
}
