/*
 * Stand-in for Crashlytics' background manager (Crashlytics is not served here): it knows whether
 * the app is in the background, from activity resumes and pauses.
 */
package com.crashlytics.android.answers;

public class BackgroundManager {
    public boolean inBackground = true;

    public void onActivityResumed() {
        this.inBackground = false;
    }

    public void onActivityPaused() {
        this.inBackground = true;
    }
}
