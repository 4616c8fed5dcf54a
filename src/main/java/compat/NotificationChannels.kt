package compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The app's notification channel: the inactivity reminder (channel "app_inactive_channel"). */
object NotificationChannels {
    const val INACTIVE_CHANNEL_ID = "app_inactive_channel"

    /** Nothing to prepare ahead: createChannel builds the whole channel. */
    @JvmStatic
    fun setup() {
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(): NotificationChannel =
        NotificationChannel(INACTIVE_CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "Reminders to come back to the app"
        }
}
