/*
 * Handles the result of connecting to the install referrer service. On success it reads the
 * referrer string and saves a non-empty one to private shared preferences. It then closes the
 * client by setting its state, unbinding its service connection and clearing its callback. On
 * failure it logs the two known error codes and returns without touching the client.
 */
package app.result;

import android.content.Context;
import android.content.ServiceConnection;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priverex.boost.utility.MainApplication;

import logging.LogUtils;
import referrer.ReferrerClient;

public final class InstallReferrerCallback implements InstallReferrerStateListener {
    public final ReferrerClient referrerClient;

    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode != ReferrerClient.OK) {
            String message = null;
            if (responseCode != ReferrerClient.SERVICE_UNAVAILABLE) {
                // Code 2 is logged as feature not supported; any other unrecognised code returns
                // without logging.
                if (responseCode == 2) {
                    message = "FetchReferrer -> FEATURE_NOT_SUPPORTED";
                }
            } else {
                message = "FetchReferrer -> SERVICE_UNAVAILABLE";
            }
            if (message != null) {
                Log.e("MARLOW", message);
                return;
            }
            return;
        }
        // An exception while reading the response is reported to Crashlytics, and the client is
        // still closed below.
        try {
            String referrer = referrerClient.getResponse().bundle.getString("install_referrer");
            if (referrer != null) {
                if (!TextUtils.isEmpty(referrer)) {
                    MainApplication.getMyApp().getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE).edit().putString("installReferrer", referrer).apply();
                }
                // An empty referrer is logged but not saved.
                Log.e("MARLOW", referrer);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // the referrer has been read, so the client is closed
        referrerClient.state = ReferrerClient.CLOSED;
        if (referrerClient.serviceConnection != null) {
            LogUtils.logMessage("Unbinding from service.");
            ((Context) referrerClient.context).unbindService((ServiceConnection) referrerClient.serviceConnection);
            // Nulled after unbinding so the check above skips unbinding if this path runs again.
            referrerClient.serviceConnection = null;
        }
        referrerClient.callback = null;
    }

    /** The referrer service went away before answering: the next start asks again. */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    public InstallReferrerCallback(ReferrerClient referrerClient) {
        this.referrerClient = referrerClient;
    }
}
