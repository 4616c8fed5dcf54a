/*
 * Stand-in for the Paytm SDK's PaytmPGActivity, the web payment page (the Paytm app and payment
 * gateway are not reachable here). Started by the SDK's service (app.billing.PaymentService) with
 * its extras (orderId, mid, and the "Parameters" bundle with txnToken), it shows no gateway. A
 * payment is cancelled: the user backs out of the page at once, which shows its cancel dialog j, as
 * back does; "Yes" closes the order (app.billing.CloseOrderListener kind 0: the gateway's
 * closeOrder, then the callback gets null and the page finishes), "No" dismisses it (kind 1).
 * Unless a test called approveNextPayment(): then the replacement server makes the payment (POST
 * {server}stub/paytm/pay with {"orderId","txnToken"} -> {"STATUS":"TXN_SUCCESS","TXNID",
 * "TXNAMOUNT","ORDERID"}), the page finishes, and the answer goes as the Bundle to the service's
 * transaction callback (PaymentService.getTransactionHandler()), as the SDK's TaskCallback does.
 * Finishing stops the service. Needs its <activity> entry in the manifest.
 *
 * r is the screen's request code, which the SDK code copied into the app reads.
 */
package com.paytm.pgsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import app.billing.CloseOrderListener;
import app.billing.PaymentService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import standin.ReplacementServer;

public class PaytmPGActivity extends Activity {
    /** The request code the SDK starts this screen with (it starts it without one). */
    public static final int r = 0;

    private static boolean approveNext;

    public AlertDialog j;

    /** Test hook: the next payment is made instead of being cancelled. */
    public static synchronized void approveNextPayment() {
        approveNext = true;
    }

    private static synchronized boolean takeApproval() {
        boolean approved = approveNext;
        approveNext = false;
        return approved;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j = new AlertDialog.Builder(this).setMessage("Are you sure you want to cancel the transaction?")
                .setPositiveButton("Yes", new CloseOrderListener(this, 0))
                .setNegativeButton("No", new CloseOrderListener(this, 1)).create();
        Bundle parameters = getIntent().getBundleExtra("Parameters");
        String orderId = getIntent().getStringExtra("orderId");
        String txnToken = parameters == null ? null : parameters.getString("txnToken");
        if (orderId == null || txnToken == null || !takeApproval()) {
            onBackPressed();
            return;
        }
        JSONObject request = new JSONObject();
        try {
            request.put("orderId", orderId).put("txnToken", txnToken);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ReplacementServer.post("stub/paytm/pay", request, (body, failure) -> {
            Bundle response = new Bundle();
            if (failure != null) {
                response.putString("STATUS", "TXN_FAILURE");
                response.putString("ORDERID", orderId);
                response.putString("RESPMSG", "Payment failed: " + failure.getMessage());
            } else {
                for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    response.putString(key, body.optString(key));
                }
            }
            finishWith(response);
        });
    }

    @Override
    public void onBackPressed() {
        j.show();
    }

    @Override
    public void finish() {
        super.finish();
        PaymentService.getInstance().stopService();
    }

    private void finishWith(Bundle response) {
        finish();
        PaymentService.getInstance().getTransactionHandler().onTransactionResponse(response);
    }
}
