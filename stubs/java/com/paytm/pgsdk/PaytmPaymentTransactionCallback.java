/*
 * Stand-in for the Paytm SDK's PaytmPaymentTransactionCallback: where a payment's outcome goes, as
 * the Bundle of the payment gateway's response fields (STATUS, TXNID, TXNAMOUNT, ORDERID, RESPMSG;
 * null when the order was closed without a response).
 */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle response);
}
