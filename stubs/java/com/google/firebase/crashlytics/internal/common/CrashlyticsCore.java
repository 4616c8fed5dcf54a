/*
 * Stand-in for Crashlytics' internal CrashlyticsCore (not available here): its background start
 * reads the settings and sends nothing (there is no crash report service here).
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public class CrashlyticsCore {
    private Settings settings;

    public void doBackgroundInitialization(SettingsProvider settingsProvider) {
        settings = settingsProvider.getSettingsSync();
    }
}
