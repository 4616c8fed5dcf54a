package com.priverex.boost.utility

import android.app.Application
import android.content.Context

/** The application: holds the instance and its context for the code that has no context at hand. */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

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
