/*
 * Stand-in for Crashlytics' internal Logger (not available here): d/v/e write log lines under the
 * tag FirebaseCrashlytics.
 */
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public static final String TAG = "FirebaseCrashlytics";
    public void d(String message) {
        Log.d(TAG, message);
    }

    public void v(String message) {
        Log.v(TAG, message);
    }

    public void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
