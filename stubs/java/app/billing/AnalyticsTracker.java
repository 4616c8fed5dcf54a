/*
 * Stand-in for the Paytm SDK's internal event tracker (the code names it
 * app.billing.AnalyticsTracker): accepts the events, logs them, and sends nothing.
 */
package app.billing;

import android.util.Log;

public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void sendEvent(String category, String message) {
        Log.d("PaytmAnalytics", category + ": " + message);
    }
}
