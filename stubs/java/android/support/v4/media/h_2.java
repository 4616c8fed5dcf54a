/*
 * Stand-in for Play Billing's internal time-out answers (the code inlines them under this merged
 * name as new h_2(client, listener, kind, 0)): run when a query job timed out, they answer the
 * listener with SERVICE_TIMEOUT. Kinds: 14 product details, 15 purchase history, 16 purchases.
 */
package android.support.v4.media;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Collections;

import app.billing.BillingResults;
import app.support.BillingLogger;

public final class h_2 implements Runnable {
    private final BillingClientImpl client;
    private final Object listener;
    private final int kind;

    public h_2(BillingClientImpl client, Object listener, int kind, int unused) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                client.logger.log(BillingLogger.event(24, 7, BillingResults.SERVICE_TIMEOUT));
                ((ProductDetailsResponseListener) listener).onProductDetailsResponse(BillingResults.SERVICE_TIMEOUT,
                        Collections.emptyList());
                return;
            case 15:
                client.logger.log(BillingLogger.event(24, 11, BillingResults.SERVICE_TIMEOUT));
                ((PurchaseHistoryResponseListener) listener).onPurchaseHistoryResponse(BillingResults.SERVICE_TIMEOUT, null);
                return;
            default:
                client.logger.log(BillingLogger.event(24, 9, BillingResults.SERVICE_TIMEOUT));
                ((PurchasesResponseListener) listener).onQueryPurchasesResponse(BillingResults.SERVICE_TIMEOUT,
                        Collections.emptyList());
        }
    }
}
