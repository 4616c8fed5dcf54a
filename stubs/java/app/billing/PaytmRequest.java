/*
 * Stand-in for the Paytm SDK's TransactionManager (the code names it app.billing.PaytmRequest): an
 * order and the callback its outcome goes to. start(activity) opens the payment page (the
 * PaytmPGActivity stand-in, which answers the callback); url is the page's address, which the
 * stand-in only passes on. getPaytmVersion(context) is the installed Paytm app's version (null when
 * it is not installed, as here), compareVersions compares dotted versions (a null one is lowest).
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.paytm.pgsdk.PaytmPGActivity;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import app.transaction.PaytmTransactionParams;

public class PaytmRequest {
    public static final String PAYTM_PACKAGE = "net.one97.paytm";

    public final PaytmTransactionParams params;
    public final PaytmPaymentTransactionCallback callback;
    public String url;

    public PaytmRequest(PaytmTransactionParams params, PaytmPaymentTransactionCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    public void start(Activity activity) {
        String orderId = params.paramMap.get("ORDER_ID");
        String mid = params.paramMap.get("MID");
        Bundle parameters = new Bundle();
        parameters.putString("mid", mid);
        parameters.putString("orderId", orderId);
        parameters.putString("txnToken", params.paramMap.get("TXN_TOKEN"));
        Intent intent = new Intent(activity, PaytmPGActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("orderId", orderId);
        intent.putExtra("Parameters", parameters);
        intent.putExtra("HIDE_HEADER", true);
        intent.putExtra("IS_ENABLE_ASSIST", true);
        intent.putExtra("url", url);
        PaytmPGActivity.setTransactionCallback(callback);
        activity.startActivity(intent);
    }

    public static String getPaytmVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(PAYTM_PACKAGE, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int compareVersions(String first, String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
