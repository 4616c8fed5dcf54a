/*
 * Checks, in a background work run, how long ago the stored last-usage timestamp was and, once at
 * least 48 hours have passed, posts a re-engagement notification that opens the splash screen.
 * doWork reads the shared preferences and makes the decision, and sendInactiveNotification
 * registers the channel, builds the tap intent and the notification, posts it and logs an
 * analytics event.
 */
package com.priverex.boost.utility

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.analytics.FirebaseAnalytics
import com.priverex.boost.activity.SplashScreenActivity
import compat.NotificationChannels
import tube.boost.social.media.R

class UserInactiveWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val sharedPreferences: SharedPreferences = MainApplication.getMyApp().getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE)
        // With no stored value the default of 0 makes the gap equal to the whole current epoch
        // time, so a user with no recorded usage is always notified.
        val lastUsageTime = sharedPreferences.getLong("lastUsageTime", 0L)
        val currentTime = System.currentTimeMillis()
        // 172,800,000 fits in an Int and is widened to Long for the comparison with the Long gap.
        val usageInterval = 48 * 60 * 60 * 1000 // 48 hours in milliseconds
        val inactiveDuration = currentTime - lastUsageTime

        if (inactiveDuration >= usageInterval) {
            val context = applicationContext
            sendInactiveNotification(context)
        }

        // Success is returned whether or not a notification was sent.
        return Result.success()
    }

    private fun sendInactiveNotification(context: Context) {
        // Because the id is fixed, each new notification replaces the previous one rather than
        // stacking.
        val notificationId = 1234
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.setup()
            val mChannel = NotificationChannels.createChannel()
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(mChannel)
        }
        val notificationIntent = Intent(context, SplashScreenActivity::class.java)
        notificationIntent.action = "NOTIFICATION_CLICKED_ACTION"
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.putExtra("notification_Id", notificationId)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and updates its extras
        // on each call.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 and later require an explicit mutability flag on every PendingIntent.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        // This id must match the id of the channel registered above, or Android 8 and later drop
        // the notification.
        val mBuilder = NotificationCompat.Builder(context, "app_inactive_channel")
        val message = "We've noticed your absence, and we miss you! Come back & start growing"
        mBuilder.setSmallIcon(R.drawable.app_icon).setContentTitle("We Miss You!")
            .setContentText("We've noticed your absence, and we miss you! Come back & start growing")
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(message)
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setFullScreenIntent(pendingIntent, true)

        NotificationManagerCompat.from(context).notify(notificationId, mBuilder.build())
        val analytics = FirebaseAnalytics.getInstance(MainApplication.getMyApp())
        analytics.logEvent("inactive_notification_send", null)

    }
}
