/*
 * Stand-in for Play Billing's internal table of fixed results (the code inlines it as
 * app.billing.BillingResults).
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class BillingResults {
    public static final BillingResult OK = result(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult SERVICE_DISCONNECTED =
            result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT =
            result(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult FEATURE_NOT_SUPPORTED =
            result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");
    public static final BillingResult INVALID_PRODUCT_TYPE =
            result(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    public static final BillingResult USER_CANCELED =
            result(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled the purchase.");
    public static final BillingResult ITEM_NOT_OWNED =
            result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
    public static final BillingResult ERROR = result(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");
    public static final BillingResult DEVELOPER_ERROR =
            result(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid arguments.");

    private BillingResults() {
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
