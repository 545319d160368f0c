/*
 * Stand-in for Crashlytics' session event (Crashlytics is not served here): what happened, to
 * which activity, when, in which session.
 */
package com.crashlytics.android.answers;

import android.app.Activity;

public final class SessionEvent {
    public final SessionEventMetadata sessionEventMetadata;
    public final long timestamp;
    public final Type type;
    public final String activityName;

    SessionEvent(SessionEventMetadata sessionEventMetadata, Builder builder) {
        this.sessionEventMetadata = sessionEventMetadata;
        this.timestamp = builder.timestamp;
        this.type = builder.type;
        this.activityName = builder.activityName;
    }

    public static Builder lifecycleEventBuilder(Type type, Activity activity) {
        return new Builder(type, activity.getClass().getName());
    }

    /**
     * Lifecycle types only; the real enum has more, such as CRASH.
     */
    public enum Type {
        START,
        RESUME,
        PAUSE,
        STOP
    }

    public static class Builder {
        final Type type;
        final String activityName;
        final long timestamp = System.currentTimeMillis();

        public Builder(Type type, String activityName) {
            this.type = type;
            this.activityName = activityName;
        }

        public SessionEvent build(SessionEventMetadata sessionEventMetadata) {
            return new SessionEvent(sessionEventMetadata, this);
        }
    }
}
