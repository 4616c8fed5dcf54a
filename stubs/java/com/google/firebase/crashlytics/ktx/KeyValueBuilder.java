/*
 * Stand-in for crashlytics-ktx's KeyValueBuilder: the receiver of a setCustomKeys block, which
 * hands each key to the FirebaseCrashlytics stand-in.
 */
package com.google.firebase.crashlytics.ktx;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class KeyValueBuilder {
    private final FirebaseCrashlytics crashlytics;

    public KeyValueBuilder(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public void key(String key, boolean value) {
        crashlytics.setCustomKey(key, value);
    }

    public void key(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }
}
