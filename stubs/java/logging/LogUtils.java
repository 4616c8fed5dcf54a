/*
 * Stand-in for the Play Install Referrer library's logging helper (the code names it
 * logging.LogUtils): logMessage writes a verbose log line.
 */
package logging;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void logMessage(String message) {
        Log.v("InstallReferrerClient", message);
    }
}
