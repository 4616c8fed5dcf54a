/*
 * Stand-in for Play Billing's BillingClientImpl, the BillingClient that newBuilder().build()
 * returns (see BillingClient for what it does). Besides the public API it has the internal members
 * that the library code the app inlines uses directly: logger, productDetailsSupported,
 * executeAsync(callable, timeoutMillis, onTimeout, handler) (null when it cannot run),
 * getHandler() and getFailureResult(); queries run as app.billing.BillingCallable on a background
 * thread and answer on the main looper.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import app.billing.BillingResults;
import app.support.BillingLogger;
import standin.ReplacementServer;

public class BillingClientImpl extends BillingClient {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    public final BillingLogger logger = new BillingLogger();
    public final boolean productDetailsSupported = true;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;
    private volatile int state = DISCONNECTED;

    BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public final String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            handler.post(() -> listener.onBillingSetupFinished(BillingResults.OK));
            return;
        }
        if (state == CLOSED) {
            handler.post(() -> listener.onBillingSetupFinished(BillingResults.DEVELOPER_ERROR));
            return;
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "PlayBillingLibrary");
            thread.setDaemon(true);
            return thread;
        });
        state = CONNECTED;
        handler.post(() -> listener.onBillingSetupFinished(BillingResults.OK));
    }

    @Override
    public void endConnection() {
        state = CLOSED;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    @Override
    public boolean isReady() {
        return state == CONNECTED && executor != null;
    }

    public final Handler getHandler() {
        return handler;
    }

    /** The result to report when a call could not be run. */
    public final BillingResult getFailureResult() {
        return state == DISCONNECTED || state == CLOSED ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }

    /**
     * Runs callable on the background executor; if it has not finished after timeoutMillis, it is
     * cancelled and onTimeout (when given) runs on handler. Null when the call cannot be run.
     */
    public final Future<?> executeAsync(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        ExecutorService current = executor;
        if (current == null) {
            return null;
        }
        Future<?> future;
        try {
            future = current.submit(callable);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        if (!isReady()) {
            answerLater(() -> listener.onConsumeResponse(BillingResults.SERVICE_DISCONNECTED, params.getPurchaseToken()));
            return;
        }
        boolean consumed = StandInPlayStore.consume(getPackageName(), params.getPurchaseToken());
        BillingResult result = consumed ? BillingResults.OK : BillingResults.ITEM_NOT_OWNED;
        answerLater(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    /**
     * Answers through the PurchasesUpdatedListener: USER_CANCELED with no purchase, unless a test
     * approved this purchase; then the replacement server issues it.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            answerLater(() -> purchasesUpdatedListener.onPurchasesUpdated(BillingResults.SERVICE_DISCONNECTED, null));
            return BillingResults.SERVICE_DISCONNECTED;
        }
        ProductDetails product = params.getProductDetailsParamsList().get(0).getProductDetails();
        if (!StandInPlayStore.takeApproval()) {
            answerLater(() -> purchasesUpdatedListener.onPurchasesUpdated(BillingResults.USER_CANCELED, null));
            return BillingResults.OK;
        }
        String packageName = getPackageName();
        JSONObject request = new JSONObject();
        try {
            request.put("packageName", packageName).put("productId", product.getProductId());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ReplacementServer.post("stub/play/purchases", request, (body, failure) -> {
            if (failure != null) {
                purchasesUpdatedListener.onPurchasesUpdated(BillingResult.newBuilder()
                        .setResponseCode(BillingResponseCode.ERROR)
                        .setDebugMessage("The purchase could not be made: " + failure.getMessage())
                        .build(), null);
                return;
            }
            try {
                Purchase purchase = StandInPlayStore.add(packageName, product.getProductId(),
                        body.getString("orderId"), body.getString("purchaseToken"), body.getLong("purchaseTime"));
                purchasesUpdatedListener.onPurchasesUpdated(BillingResults.OK, Collections.singletonList(purchase));
            } catch (JSONException e) {
                purchasesUpdatedListener.onPurchasesUpdated(BillingResult.newBuilder()
                        .setResponseCode(BillingResponseCode.ERROR)
                        .setDebugMessage("Bad purchase answer: " + e.getMessage())
                        .build(), null);
            }
        });
        return BillingResults.OK;
    }

    private void answerLater(Runnable answer) {
        handler.post(answer);
    }

    /** What a query finds, for BillingCallable. */
    public final List<ProductDetails> findProductDetails(QueryProductDetailsParams params) {
        return StandInPlayStore.productDetails(params.productList);
    }

    public final List<Purchase> findPurchases(String productType) throws JSONException {
        return StandInPlayStore.purchases(getPackageName(), productType);
    }

    public final List<PurchaseHistoryRecord> findPurchaseHistory(String productType) throws JSONException {
        return StandInPlayStore.history(getPackageName(), productType);
    }
}
