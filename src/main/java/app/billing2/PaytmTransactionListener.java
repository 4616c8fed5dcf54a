/*
 * Passes payment SDK results back to PointsFragment. onTransactionResponse forwards the response
 * bundle's STATUS and TXNID values to onPaymentResult. A null bundle or a missing STATUS is
 * dropped.
 */
package app.billing2;

import android.os.Bundle;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import checks.CheckUtilsKt;

public final class PaytmTransactionListener implements PaytmPaymentTransactionCallback {
    public final PointsFragment owner;

    public PaytmTransactionListener(PointsFragment pointsFragment) {
        this.owner = pointsFragment;
    }

    @Override
    public final void onTransactionResponse(Bundle bundle) {
        CheckUtilsKt.checkNotNullParameter("onTransactionResponse - " + bundle, "msg");
        PointsFragment pointsFragment = this.owner;
        pointsFragment.getClass();
        if (bundle != null) {
            String string = bundle.getString("STATUS");
            if (string != null) {
                // Only STATUS is required; TXNID is passed on even when it is null.
                pointsFragment.onPaymentResult(string, bundle.getString("TXNID"));
            }
        }
    }

    /**
     * Only builds a log message; nothing is forwarded to the fragment.
     */
    public static void logTransactionCancel(String str) {
        CheckUtilsKt.checkNotNullParameter("onTransactionCancel - " + str + " - " + ((String) null), "msg");
    }

    public static void logWebPageError(String str, String str2) {
        CheckUtilsKt.checkNotNullParameter("onErrorLoadingWebPage - " + 0 + " - " + str + " - " + str2, "msg");
    }
}
