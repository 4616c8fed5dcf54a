/*
 * Stand-in for the Paytm SDK's internal utilities (the code names them app.billing.SdkUtils):
 * debug logging (only when the app is debuggable, app.util.ListUtilsKt.debuggable) and the
 * network check.
 */
package app.billing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.util.ListUtilsKt;

public final class SdkUtils {
    private static final String TAG = "PGSDK";

    private SdkUtils() {
    }

    public static void log(String message) {
        if (ListUtilsKt.debuggable) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void logException(Exception e) {
        if (ListUtilsKt.debuggable) {
            Log.e(TAG, "exception", e);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
