/*
 * Stand-in for Crashlytics' internal SettingsProvider (not available here): where Crashlytics
 * gets its settings from.
 */
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
    Settings getSettingsSync();
}
