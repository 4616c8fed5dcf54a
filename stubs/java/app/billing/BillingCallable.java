/*
 * Stand-in for Play Billing's internal query job (the code inlines it as
 * app.billing.BillingCallable(client, request, listener, kind)), run by
 * BillingClientImpl.executeAsync on a background thread. Kinds: PRODUCT_DETAILS (request:
 * QueryProductDetailsParams, listener: ProductDetailsResponseListener), PURCHASES (request: the
 * product type, listener: PurchasesResponseListener), PURCHASE_HISTORY (request: the product type,
 * listener: PurchaseHistoryResponseListener). The answer goes to the listener on the client's
 * handler.
 */
package app.billing;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BillingCallable implements Callable<Void> {
    public static final int PRODUCT_DETAILS = 0;
    public static final int PURCHASES = 2;
    public static final int PURCHASE_HISTORY = 3;

    private final BillingClientImpl client;
    private final Object request;
    private final Object listener;
    private final int kind;

    public BillingCallable(BillingClientImpl client, Object request, Object listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Every query that passes the product-type check answers OK from the client's own lists,
     * unlike Play Billing, whose answers come from the Play service and can carry its errors.
     */
    @Override
    public Void call() throws Exception {
        switch (kind) {
            case PRODUCT_DETAILS: {
                List<ProductDetails> details = client.findProductDetails((QueryProductDetailsParams) request);
                ProductDetailsResponseListener answer = (ProductDetailsResponseListener) listener;
                client.getHandler().post(() -> answer.onProductDetailsResponse(BillingResults.OK, details));
                return null;
            }
            case PURCHASES: {
                PurchasesResponseListener answer = (PurchasesResponseListener) listener;
                if (isEmpty(request)) {
                    client.getHandler().post(() -> answer.onQueryPurchasesResponse(BillingResults.INVALID_PRODUCT_TYPE,
                            Collections.<Purchase>emptyList()));
                    return null;
                }
                List<Purchase> purchases = client.findPurchases((String) request);
                client.getHandler().post(() -> answer.onQueryPurchasesResponse(BillingResults.OK, purchases));
                return null;
            }
            case PURCHASE_HISTORY: {
                PurchaseHistoryResponseListener answer = (PurchaseHistoryResponseListener) listener;
                if (isEmpty(request)) {
                    BillingResult result = BillingResults.INVALID_PRODUCT_TYPE;
                    client.getHandler().post(() -> answer.onPurchaseHistoryResponse(result, null));
                    return null;
                }
                List<PurchaseHistoryRecord> records = client.findPurchaseHistory((String) request);
                client.getHandler().post(() -> answer.onPurchaseHistoryResponse(BillingResults.OK, records));
                return null;
            }
            default:
                throw new IllegalArgumentException("unknown billing query kind " + kind);
        }
    }

    private static boolean isEmpty(Object productType) {
        return productType == null || ((String) productType).isEmpty();
    }
}
