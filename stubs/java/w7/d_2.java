/*
 * Stand-in for Crashlytics' internal SettingsRequest (the copied code names it w7.d_2): who asks
 * for settings (app id, device model, OS versions, display and build versions, install id in f,
 * install source).
 */
package w7;

public class d_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final int g;

    public d_2(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
               String displayVersion, String instanceId, int source) {
        this.a = googleAppId;
        this.b = deviceModel;
        this.c = osBuildVersion;
        this.d = osDisplayVersion;
        this.e = displayVersion;
        this.f = instanceId;
        this.g = source;
    }
}
