/*
 * The Play Store behind the Play Billing stand-in (there is none on these machines): the product
 * catalogue (stubs/resources/play-catalogue.json on the classpath) and the purchases made on this
 * device. Not part of the billing library.
 *
 * Test hooks: approveNextPurchase() makes the next launchBillingFlow buy the product (the purchase
 * is then issued by the replacement server, POST {server}stub/play/purchases); without it every
 * purchase flow ends USER_CANCELED. reset() forgets purchases and a pending approval.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInPlayStore {
    public static final String CATALOGUE = "play-catalogue.json";

    private static final List<Record> RECORDS = new ArrayList<>();
    private static boolean approveNext;
    private static Map<String, ProductDetails> catalogue;

    private StandInPlayStore() {
    }

    /** Test hook: the next purchase flow buys its product instead of being cancelled. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    /** Test hook: forgets every purchase and a pending approval. */
    public static synchronized void reset() {
        RECORDS.clear();
        approveNext = false;
    }

    static synchronized boolean takeApproval() {
        boolean approved = approveNext;
        approveNext = false;
        return approved;
    }

    /** The catalogue entries for the ids asked, of the type asked, in the order asked. */
    static synchronized List<ProductDetails> productDetails(List<QueryProductDetailsParams.Product> products) {
        List<ProductDetails> found = new ArrayList<>();
        Map<String, ProductDetails> all = catalogue();
        for (QueryProductDetailsParams.Product product : products) {
            ProductDetails details = all.get(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) {
                found.add(details);
            }
        }
        return found;
    }

    static synchronized Purchase add(String packageName, String productId, String orderId, String purchaseToken,
                                     long purchaseTime) throws JSONException {
        Record record = new Record(packageName, productId, orderId, purchaseToken, purchaseTime);
        RECORDS.add(record);
        return record.purchase();
    }

    /** Purchases of the package and type that are not consumed yet. */
    static synchronized List<Purchase> purchases(String packageName, String productType) throws JSONException {
        List<Purchase> purchases = new ArrayList<>();
        for (Record record : RECORDS) {
            if (record.packageName.equals(packageName) && !record.consumed && typeOf(record.productId).equals(productType)) {
                purchases.add(record.purchase());
            }
        }
        return purchases;
    }

    /** Every purchase of the package and type, newest first. */
    static synchronized List<PurchaseHistoryRecord> history(String packageName, String productType) throws JSONException {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (int i = RECORDS.size() - 1; i >= 0; i--) {
            Record record = RECORDS.get(i);
            if (record.packageName.equals(packageName) && typeOf(record.productId).equals(productType)) {
                JSONObject json = new JSONObject()
                        .put("productId", record.productId)
                        .put("purchaseToken", record.purchaseToken)
                        .put("purchaseTime", record.purchaseTime)
                        .put("quantity", 1);
                records.add(new PurchaseHistoryRecord(json.toString(), ""));
            }
        }
        return records;
    }

    /** Marks the purchase consumed; false when this package owns no such unconsumed purchase. */
    static synchronized boolean consume(String packageName, String purchaseToken) {
        Record record = find(packageName, purchaseToken);
        if (record == null || record.consumed) {
            return false;
        }
        record.consumed = true;
        return true;
    }

    private static Record find(String packageName, String purchaseToken) {
        for (Record record : RECORDS) {
            if (record.packageName.equals(packageName) && record.purchaseToken.equals(purchaseToken)) {
                return record;
            }
        }
        return null;
    }

    private static String typeOf(String productId) {
        ProductDetails details = catalogue().get(productId);
        return details == null ? BillingClient.ProductType.INAPP : details.getProductType();
    }

    private static Map<String, ProductDetails> catalogue() {
        if (catalogue == null) {
            catalogue = readCatalogue();
        }
        return catalogue;
    }

    private static Map<String, ProductDetails> readCatalogue() {
        InputStream in = StandInPlayStore.class.getClassLoader().getResourceAsStream(CATALOGUE);
        if (in == null) {
            throw new IllegalStateException(CATALOGUE + " is not on the classpath");
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray products = new JSONObject(bytes.toString(StandardCharsets.UTF_8.name())).getJSONArray("products");
            Map<String, ProductDetails> all = new LinkedHashMap<>();
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                long micros = product.getLong("priceAmountMicros");
                String currency = product.getString("priceCurrencyCode");
                ProductDetails details = new ProductDetails(product.getString("productId"), product.getString("type"),
                        new ProductDetails.OneTimePurchaseOfferDetails(micros, currency));
                all.put(details.getProductId(), details);
            }
            return all;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + CATALOGUE, e);
        }
    }

    private static final class Record {
        final String packageName;
        final String productId;
        final String orderId;
        final String purchaseToken;
        final long purchaseTime;
        boolean consumed;

        Record(String packageName, String productId, String orderId, String purchaseToken, long purchaseTime) {
            this.packageName = packageName;
            this.productId = productId;
            this.orderId = orderId;
            this.purchaseToken = purchaseToken;
            this.purchaseTime = purchaseTime;
        }

        Purchase purchase() throws JSONException {
            JSONObject json = new JSONObject()
                    .put("orderId", orderId)
                    .put("packageName", packageName)
                    .put("productId", productId)
                    .put("purchaseTime", purchaseTime)
                    .put("purchaseState", 0)
                    .put("purchaseToken", purchaseToken)
                    .put("quantity", 1);
            return new Purchase(json.toString(), "");
        }
    }
}
