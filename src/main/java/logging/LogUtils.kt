package logging

import android.util.Log
import tube.boost.social.media.BuildConfig

/** The app's debug log: written only in debuggable builds. */
object LogUtils {
    private const val TAG = "BoostApp"

    @JvmStatic
    fun logMessage(message: String) {
        // The check runs inside the call, so a caller still builds the message string in release
        // builds.
        if (BuildConfig.DEBUG) Log.d(TAG, message)
    }
}
