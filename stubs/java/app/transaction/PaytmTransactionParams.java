/*
 * Stand-in for the Paytm SDK's PaytmOrder (the code names it app.transaction.PaytmTransactionParams
 * and app.payment.PaytmTransactionParams): one order's request parameters, in paramMap under the
 * gateway's keys MID, ORDER_ID, TXN_TOKEN, TXN_AMOUNT and CALLBACK_URL.
 */
package app.transaction;

import java.util.HashMap;

public class PaytmTransactionParams {
    public final HashMap<String, String> paramMap = new HashMap<>();

    public PaytmTransactionParams(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        paramMap.put("MID", mid);
        paramMap.put("ORDER_ID", orderId);
        paramMap.put("TXN_TOKEN", txnToken);
        paramMap.put("TXN_AMOUNT", amount);
        paramMap.put("CALLBACK_URL", callbackUrl);
    }
}
