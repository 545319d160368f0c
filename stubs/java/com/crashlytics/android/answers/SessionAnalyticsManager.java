/*
 * Stand-in for Crashlytics' session analytics manager (Crashlytics is not served here): it builds
 * an event for each lifecycle call, hands it to its strategy and keeps the latest.
 */
package com.crashlytics.android.answers;

import android.app.Activity;

public class SessionAnalyticsManager {
    private final SessionDataBuilder dataBuilder;
    private final SessionAnalyticsManagerStrategy strategy;
    private SessionEventMetadata metadata;
    public SessionEvent lastEvent;

    SessionAnalyticsManager(SessionDataBuilder dataBuilder, SessionAnalyticsManagerStrategy strategy) {
        this.dataBuilder = dataBuilder;
        this.strategy = strategy;
    }

    /** The session's metadata is built on its first event. */
    public synchronized void onLifecycle(Activity activity, SessionEvent.Type type) {
        SessionEvent.Builder builder = SessionEvent.lifecycleEventBuilder(type, activity);
        this.strategy.processEvent(builder);
        if (this.metadata == null) {
            this.metadata = this.dataBuilder.build();
        }
        this.lastEvent = builder.build(this.metadata);
    }
}
