package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;

import app.billing2.PaytmTransactionListener;
import app.transaction.PaytmTransactionParams;
import app.util.ListUtilsKt;

import com.paytm.pgsdk.PaytmPGActivity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Process-wide singleton for the current order and listener. stopService drops it, so the next
 * getInstance starts with empty fields and serviceRunning false.
 */
public final class PaymentService {
    public static volatile PaymentService instance;
    public volatile PaytmTransactionParams response;
    public String orderId;
    public String mid;
    public String txnToken;
    public volatile String hostUrl;
    public volatile PaytmTransactionListener transactionHandler;
    public volatile boolean serviceRunning;
    public boolean enableAssist = true;

    public static void updateDebugFlag(Activity activity) {
        ApplicationInfo applicationInfo = null;

        try {
            applicationInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0);
        } catch (Exception e) {
            AnalyticsTracker.getInstance().sendEvent("Redirection", e.getMessage());
            SdkUtils.log(e.getLocalizedMessage());
        }
        // Debuggable only if the app's own ApplicationInfo was found and has FLAG_DEBUGGABLE. A
        // failed lookup leaves it false.
        ListUtilsKt.debuggable = (applicationInfo != null) && ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public final PaytmTransactionListener getTransactionHandler() {
        // A fresh instance after stopService has no listener, so the one kept in BillingMenuHelper
        // is used.
        if (this.transactionHandler == null) {
            return (PaytmTransactionListener) BillingMenuHelper.getInstance().host;
        }
        return this.transactionHandler;
    }

    public final synchronized void storeResponse(PaytmTransactionParams response) {
        this.response = response;
        // Fields keep their previous values when paramMap is null.
        if (this.response.paramMap != null) {
            this.mid = ((String) this.response.paramMap.get("MID"));
            this.orderId = ((String) this.response.paramMap.get("ORDER_ID"));
            this.txnToken = ((String) this.response.paramMap.get("TXN_TOKEN"));
        }
    }

    public final synchronized void startTransaction(Activity activity, PaytmTransactionListener paytmTransactionListener) {
        String msg;
        try {
            updateDebugFlag(activity);
            if (SdkUtils.isNetworkAvailable(activity)) {
                // Blocks a second launch. The flag is cleared only by discarding the instance.
                if (!this.serviceRunning) {
                    Bundle localBundle = new Bundle();
                    localBundle.putString("mid", this.mid);
                    localBundle.putString("orderId", this.orderId);
                    localBundle.putString("txnToken", this.txnToken);

                    SdkUtils.log("Starting the Service...");
                    Intent intent = new Intent(activity, PaytmPGActivity.class);
                    intent.putExtra("mid", this.mid);
                    intent.putExtra("orderId", this.orderId);
                    intent.putExtra("Parameters", localBundle);
                    intent.putExtra("HIDE_HEADER", true);
                    intent.putExtra("IS_ENABLE_ASSIST", this.enableAssist);

                    this.serviceRunning = true;
                    this.transactionHandler = paytmTransactionListener;
                    BillingMenuHelper.getInstance().host = paytmTransactionListener;
                    activity.startActivity(intent);
                    msg = "Service Started.";
                } else {
                    msg = "Service is already running.";
                }
                SdkUtils.log(msg);
            } else {
                stopService();
                // getClass() only makes a null listener throw, which the catch below handles.
                paytmTransactionListener.getClass();
            }
        } catch (Exception e) {
            AnalyticsTracker.getInstance().sendEvent("Redirection", e.getMessage());
            stopService();
            SdkUtils.logException(e);
        }
    }

    public static String getHostName() {
        // Only the host part of hostUrl is used. Empty or malformed values fall back to the
        // default host.
        if (!TextUtils.isEmpty(getInstance().hostUrl)) {
            try {
                return new URL(getInstance().hostUrl).getHost();
            } catch (MalformedURLException ignored) {
            }
        }
        return "securegw.paytm.in";
    }

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized PaymentService getInstance() {
        try {
            if (instance == null) {
                SdkUtils.log("Creating an instance of Paytm PG Service...");
                instance = new PaymentService();
                SdkUtils.log("Created a new instance of Paytm PG Service.");
            }
        } catch (Exception e) {
            AnalyticsTracker.getInstance().sendEvent("Redirection", e.getMessage());
            SdkUtils.logException(e);
        }
        return instance;
    }

    public final synchronized void stopService() {
        instance = null;
        SdkUtils.log("Service Stopped.");
    }
}
