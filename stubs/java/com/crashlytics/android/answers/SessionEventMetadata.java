/*
 * Stand-in for Crashlytics' session event metadata (Crashlytics is not served here): the app and
 * device identifiers attached to each event.
 */
package com.crashlytics.android.answers;

public final class SessionEventMetadata {
    public final String appIdentifier;
    public final String sessionToken;
    public final String installationId;
    public final Boolean limitAdTrackingEnabled;
    public final String fontToken;
    public final String buildId;
    public final String osVersion;
    public final String deviceModel;
    public final String apiKey;
    public final String versionName;

    public SessionEventMetadata(String appIdentifier, String sessionToken, String installationId, Boolean limitAdTrackingEnabled, String fontToken, String buildId, String osVersion, String deviceModel, String apiKey, String versionName) {
        this.appIdentifier = appIdentifier;
        this.sessionToken = sessionToken;
        this.installationId = installationId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        this.fontToken = fontToken;
        this.buildId = buildId;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.apiKey = apiKey;
        this.versionName = versionName;
    }
}
