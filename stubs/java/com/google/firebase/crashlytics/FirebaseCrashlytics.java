/*
 * Stand-in for Firebase Crashlytics (not available here): it accepts the app's reports and custom
 * keys, keeps the keys in memory and sends nothing.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    /**
     * No 64-key cap here, unlike Crashlytics.
     */
    final Map<String, Object> customKeys = new LinkedHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "recorded exception", throwable);
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
