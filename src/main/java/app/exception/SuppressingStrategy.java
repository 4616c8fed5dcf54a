/*
 * Records one throwable as suppressed by another. It uses the platform Throwable.addSuppressed
 * when the API level is unknown or is at least 19, and otherwise defers to the inherited Kotlin
 * implementation.
 */
package app.exception;

import android.os.Build;

import kotlin.internal.PlatformImplementations;

public class SuppressingStrategy extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Integer sdkInt = SdkVersion.sdkInt;
        boolean supported = false;
        // Throwable.addSuppressed is used unless the known API level is below 19
        if (sdkInt == null || sdkInt.intValue() >= Build.VERSION_CODES.KITKAT) {
            supported = true;
        }
        if (supported) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
