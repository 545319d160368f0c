/*
 * Holds app settings, which default to enabled, ads off, not rated and empty text.
 */
package com.jalvodex.bts_music;

class AppConfig {
    boolean enabled = true;
    String message = "";
    boolean adsEnabled = false;
    String title = "";
    boolean rated = false;
}
