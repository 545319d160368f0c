/*
 * Stand-in for Fabric's analytics settings (Fabric is not served here): the settings server's
 * answer, of which this app reads nothing.
 */
package io.fabric.sdk.android.services.settings;

public class AnalyticsSettingsData {
}
