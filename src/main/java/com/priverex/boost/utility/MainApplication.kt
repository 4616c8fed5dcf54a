package com.priverex.boost.utility

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import app.result.InstallReferrerCallback
import referrer.ReferrerClient

/** The application: holds the instance and its context for the code that has no context at hand. */
class MainApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The install referrer is read until it has been saved (InstallReferrerCallback); Home sends it.
        if (getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE).getString("installReferrer", null) == null) {
            val referrerClient = ReferrerClient(this)
            referrerClient.startConnection(InstallReferrerCallback(referrerClient))
        }
    }

    /** WorkManager starts on first use with this configuration (its manifest initializer is not merged). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        @JvmStatic
        lateinit var instance: MainApplication

        @JvmStatic
        val context: Context
            get() = instance.applicationContext

        @JvmStatic
        fun getMyApp(): MainApplication = instance
    }
}
