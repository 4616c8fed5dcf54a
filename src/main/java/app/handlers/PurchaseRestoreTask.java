/*
 * A BillingClientStateListener for the home screen. Once Play Billing setup succeeds, it queries
 * in-app product details, current in-app purchases and in-app purchase history through the
 * activity's BillingClientImpl. Each query either reports failure straight to its callback or
 * hands a BillingCallable to executeAsync with a timeout argument of 30000. Failure means the
 * client is not ready, the feature is unsupported, or executeAsync returns null. Product details
 * and purchases go to two separate PurchaseUpdateHandler instances, and history goes to a
 * PurchaseHistoryCallback.
 */
package app.handlers;

import android.text.TextUtils;

import app.billing.BillingCallable;
import com.android.billingclient.api.BillingResult;
import app.billing.BillingResults;
import checks.CheckUtilsKt;
import kotlin.collections.CollectionsKt;
import app.support.BillingLogger;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.priverex.boost.activity.HomeActivity;
import com.priverex.boost.model.InAppPurchaseItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class PurchaseRestoreTask implements BillingClientStateListener {

    /**
     * Supplies the billing client, the reconnect counter and the items to query, and is passed to
     * each response handler.
     */
    public final HomeActivity activity;

    public PurchaseRestoreTask(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /** How often a lost connection to Play is started again before giving up. */
    public static final int MAX_RECONNECT_ATTEMPTS = 3;

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Every setup result goes through restorePurchases, which does nothing unless the response
        // code is 0.
        restorePurchases(billingResult);
    }

    /** Connects again, counting the attempts in the activity (a successful setup resets them). */
    @Override
    public final void onBillingServiceDisconnected() {
        HomeActivity homeActivity = this.activity;
        // With the counter at 2, one more reconnect runs and the counter becomes 3, so the next
        // disconnect stops retrying. A null client also stops retries.
        if (homeActivity.reconnectAttempts < MAX_RECONNECT_ATTEMPTS && homeActivity.billingClient != null) {
            homeActivity.reconnectAttempts++;
            homeActivity.billingClient.startConnection(this);
        }
    }

    public final void restorePurchases(BillingResult billingResult) {
        CheckUtilsKt.checkNotNullParameter(billingResult, "billingResult");
        // Only code 0 resets the counter and starts the three queries. Any other code leaves the
        // counter as it is, so the retry limit still applies.
        if (billingResult.responseCode == 0) {
            HomeActivity homeActivity = this.activity;
            homeActivity.reconnectAttempts = 0;
            ArrayList inAppPurchaseItems = homeActivity.inAppPurchaseItems;
            // With no configured items, the product-details query is skipped, but the purchases
            // and history queries below still run.
            if (!inAppPurchaseItems.isEmpty()) {
                // The initial capacity is the item list's size, because inAppPurchaseItems is a
                // collection.
                ArrayList productList = new ArrayList(CollectionsKt.collectionSizeOrDefault(inAppPurchaseItems, 10));
                Iterator it = inAppPurchaseItems.iterator();
                while (it.hasNext()) {
                    InAppPurchaseItem inAppPurchaseItem = (InAppPurchaseItem) it.next();
                    Product.Builder builder = new Product.Builder();
                    // The pid is stored in the builder and read back in one step. A null pid
                    // aborts the whole restore with IllegalArgumentException, so every
                    // InAppPurchaseItem needs a pid.
                    String productId = (String) (builder.productId = inAppPurchaseItem.getPid());
                    builder.productType = "inapp";
                    if (productId == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    productList.add(new Product(builder));
                }
                QueryProductDetailsParams params = new QueryProductDetailsParams();
                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                // All product types other than play_pass_subs must match. Every product here is
                // built as "inapp", so the set holds one entry and the check passes.
                HashSet productTypes = new HashSet();
                for (Product product : (ArrayList<Product>) productList) {
                    if (!"play_pass_subs".equals(product.productType)) {
                        productTypes.add(product.productType);
                    }
                }
                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                params.productList = zzu.zzj(productList);
                QueryProductDetailsParams paramsCopy = new QueryProductDetailsParams(params);
                BillingClientImpl billingClient = homeActivity.billingClient;
                if (billingClient == null) {
                    CheckUtilsKt.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                PurchaseUpdateHandler purchaseUpdateHandler = new PurchaseUpdateHandler(homeActivity);
                // Each failure branch logs an event and calls the handler at once with an empty
                // list. onProductDetailsResponse then clears productDetailsList and submits
                // nothing.
                if (!billingClient.isReady()) {
                    BillingLogger logger = billingClient.logger;
                    BillingResult result = BillingResults.SERVICE_DISCONNECTED;
                    logger.log(BillingLogger.event(2, 7, result));
                    purchaseUpdateHandler.onProductDetailsResponse(result, new ArrayList());
                } else if (!billingClient.productDetailsSupported) {
                    zzb.zzj("BillingClient", "Querying product details is not supported.");
                    BillingLogger logger = billingClient.logger;
                    BillingResult result = BillingResults.FEATURE_NOT_SUPPORTED;
                    logger.log(BillingLogger.event(20, 7, result));
                    purchaseUpdateHandler.onProductDetailsResponse(result, new ArrayList());
                } else if (billingClient.executeAsync(new BillingCallable(billingClient, paramsCopy, purchaseUpdateHandler, 0), 30000L, new android.support.v4.media.h_2(billingClient, purchaseUpdateHandler, 14, 0), billingClient.getHandler()) == null) {
                    BillingResult result = billingClient.getFailureResult();
                    billingClient.logger.log(BillingLogger.event(25, 7, result));
                    purchaseUpdateHandler.onProductDetailsResponse(result, new ArrayList());
                }
            }
            BillingClientImpl purchasesClient = homeActivity.billingClient;
            if (purchasesClient == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // A fresh handler receives the purchases result. On failure, whatever zzu.zzk()
            // returns is passed as the list, and it must be non-null because handlePurchaseState
            // rejects a null list.
            PurchaseUpdateHandler purchaseStateHandler = new PurchaseUpdateHandler(homeActivity);
            if (!purchasesClient.isReady()) {
                BillingLogger logger = purchasesClient.logger;
                BillingResult result = BillingResults.SERVICE_DISCONNECTED;
                logger.log(BillingLogger.event(2, 9, result));
                purchaseStateHandler.handlePurchaseState(result, zzu.zzk());
            } else if (TextUtils.isEmpty("inapp")) {
                zzb.zzj("BillingClient", "Please provide a valid product type.");
                BillingLogger logger = purchasesClient.logger;
                BillingResult result = BillingResults.INVALID_PRODUCT_TYPE;
                logger.log(BillingLogger.event(50, 9, result));
                purchaseStateHandler.handlePurchaseState(result, zzu.zzk());
            } else if (purchasesClient.executeAsync(new BillingCallable(purchasesClient, "inapp", purchaseStateHandler, 2), 30000L, new android.support.v4.media.h_2(purchasesClient, purchaseStateHandler, 16, 0), purchasesClient.getHandler()) == null) {
                BillingResult result = purchasesClient.getFailureResult();
                purchasesClient.logger.log(BillingLogger.event(25, 9, result));
                purchaseStateHandler.handlePurchaseState(result, zzu.zzk());
            }
            // History runs last and, unlike the other two queries, has no feature or product-type
            // check before executeAsync.
            BillingClientImpl historyClient = homeActivity.billingClient;
            if (historyClient == null) {
                CheckUtilsKt.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            PurchaseHistoryCallback purchaseHistoryCallback = new PurchaseHistoryCallback();
            if (!historyClient.isReady()) {
                BillingLogger logger = historyClient.logger;
                BillingResult result = BillingResults.SERVICE_DISCONNECTED;
                logger.log(BillingLogger.event(2, 11, result));
                // On failure the callback gets a null list, which its own null check skips.
                purchaseHistoryCallback.onPurchaseHistoryResponse(result, null);
                return;
            }
            if (historyClient.executeAsync(new BillingCallable(historyClient, "inapp", purchaseHistoryCallback, 3), 30000L, new android.support.v4.media.h_2(historyClient, purchaseHistoryCallback, 15, 0), historyClient.getHandler()) == null) {
                BillingResult result = historyClient.getFailureResult();
                historyClient.logger.log(BillingLogger.event(25, 11, result));
                purchaseHistoryCallback.onPurchaseHistoryResponse(result, null);
            }
        }
    }
}
