/*
 * Stand-in for the Paytm SDK's TransactionManager (the code names it app.billing.PaytmRequest): an
 * order and the callback its outcome goes to. start(activity) hands both to the SDK's service (the
 * app's copy app.billing.PaymentService, whose listener type is the app's PaytmTransactionListener),
 * which opens the payment page (the PaytmPGActivity stand-in, which answers the callback). The
 * gateway host the service closes orders at is the replacement server's (system property
 * boost.server.url), so nothing outside is called; url, the page's address, is not opened.
 * getPaytmVersion(context) is the installed Paytm app's version (null when it is not installed, as
 * here), compareVersions compares dotted versions (a null one is lowest).
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import app.billing2.PaytmTransactionListener;
import app.transaction.PaytmTransactionParams;
import standin.ReplacementServer;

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
        PaymentService service = PaymentService.getInstance();
        service.storeResponse(params);
        service.hostUrl = ReplacementServer.baseUrl();
        service.startTransaction(activity, (PaytmTransactionListener) callback);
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
