/*
 * Stand-in for the Paytm EasyPay SDK's logger (the copied app.events.TaskRunnable names it
 * util.AppHolder): log(source, message) writes a debug line.
 */
package util;

import android.util.Log;

public final class AppHolder {
    private AppHolder() {
    }

    public static void log(Object source, String message) {
        Log.d("EasyPay", (source == null ? "" : source.getClass().getSimpleName() + ": ") + message);
    }
}
