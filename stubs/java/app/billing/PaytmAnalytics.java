/*
 * Stand-in for the Paytm SDK's internal analytics (the code names it app.billing.PaytmAnalytics):
 * accepts the events, logs them, and sends nothing.
 */
package app.billing;

import android.util.Log;

import app.transaction.PaytmTransactionParams;

public final class PaytmAnalytics {
    private static final String TAG = "PaytmAnalytics";
    private static final PaytmAnalytics INSTANCE = new PaytmAnalytics();

    private PaytmAnalytics() {
    }

    public static PaytmAnalytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event, String category, String data, String version) {
        Log.d(TAG, event + " [" + category + "] " + data + " " + version);
    }

    public void logError(String category, String message) {
        Log.d(TAG, "error [" + category + "] " + message);
    }

    public void logFailure(String event, String category, String key, String value) {
        Log.d(TAG, event + " [" + category + "] " + key + "=" + value);
    }

    public String toJson(PaytmTransactionParams params) {
        return params == null ? "{}" : new org.json.JSONObject(params.paramMap).toString();
    }
}
