/*
 * Stand-in for Crashlytics' session analytics strategy (Crashlytics is not served here).
 */
package com.crashlytics.android.answers;

import io.fabric.sdk.android.services.settings.AnalyticsSettingsData;

interface SessionAnalyticsManagerStrategy {
    void cancelTimeBasedFileRollOver();

    void scheduleTimeBasedRollOverIfNeeded();

    void sendEvents();

    void setAnalyticsSettingsData(AnalyticsSettingsData settingsData, String protocolAndHostOverride);

    void processEvent(SessionEvent.Builder eventBuilder);

    boolean rollFileOver();
}
