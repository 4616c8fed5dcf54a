/*
 * Stand-in for Crashlytics' internal Settings (not available here): settings as parsed from the
 * settings service's JSON, and when they expire.
 */
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONObject;

public class Settings {
    public final long expiresAtMillis;
    public final JSONObject json;

    public Settings(long expiresAtMillis, JSONObject json) {
        this.expiresAtMillis = expiresAtMillis;
        this.json = json;
    }
}
