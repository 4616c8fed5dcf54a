/*
 * Stand-in for the Kotlin standard library's SDK level probe (JDK7PlatformImplementations'
 * ReflectSdkVersion, private there; the code names it app.exception.SdkVersion): Android's
 * Build.VERSION.SDK_INT, read reflectively, or null off Android.
 */
package app.exception;

public final class SdkVersion {
    public static final Integer sdkInt = read();

    private SdkVersion() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
