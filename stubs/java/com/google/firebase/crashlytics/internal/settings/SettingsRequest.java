/*
 * Stand-in for Crashlytics' internal SettingsRequest: who asks for settings (app id, device model,
 * OS versions, display version, install id, install source).
 */
package com.google.firebase.crashlytics.internal.settings;

public class SettingsRequest {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final String displayVersion;
    public final String instanceId;
    public final int source;

    public SettingsRequest(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
                           String displayVersion, String instanceId, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.displayVersion = displayVersion;
        this.instanceId = instanceId;
        this.source = source;
    }
}
