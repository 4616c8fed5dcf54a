/*
 * Stand-in for Crashlytics' internal SettingsController (not available here): where settings come
 * from (settingsSpiCall, settingsRequest), how they are parsed and cached, the current settings and
 * the task that waits for them.
 */
package com.google.firebase.crashlytics.internal.settings;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

public class SettingsController {
    public final Object settingsSpiCall;
    public final SettingsRequest settingsRequest;
    public final JsonParser settingsJsonParser = new JsonParser();
    public final CachedSettingsIo cachedSettingsIo = new CachedSettingsIo();
    public final AtomicReference<Settings> settings = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource<Settings>> settingsTask =
            new AtomicReference<>(new TaskCompletionSource<>());
    private String storedBuildInstanceIdentifier;

    public SettingsController(DefaultSettingsSpiCall settingsSpiCall, SettingsRequest settingsRequest) {
        this.settingsSpiCall = settingsSpiCall;
        this.settingsRequest = settingsRequest;
    }

    public void logSettings(JSONObject json, String message) {
        Log.d("FirebaseCrashlytics", message + json);
    }

    public void setStoredBuildInstanceIdentifier(String identifier) {
        storedBuildInstanceIdentifier = identifier;
    }

    /** Reads settings JSON: expires_at (ms) or, failing that, now plus cache_duration (s). */
    public static final class JsonParser {
        public Settings parseSettingsJson(JSONObject json) {
            long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                    : System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L;
            return new Settings(expiresAt, json);
        }
    }

    /** Keeps the last settings JSON and its expiry in memory. */
    public static final class CachedSettingsIo {
        private JSONObject cached;
        private long expiresAtMillis;

        /**
         * Crashlytics writes this to a file, so unlike here it outlives the process.
         */
        public synchronized void writeCachedSettings(long expiresAtMillis, JSONObject json) {
            this.expiresAtMillis = expiresAtMillis;
            this.cached = json;
        }
    }
}
