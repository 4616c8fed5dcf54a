/*
 * Billing callbacks for the home screen. onPurchaseHistoryResponse walks each history record when
 * the response code is 0 and the list is non-null. For each record it collects the product ids and
 * builds a text line from them and the record's a value. onActivityResult only unboxes its Boolean
 * argument.
 */
package app.handlers;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.priverex.boost.activity.HomeActivity;

import com.android.billingclient.api.BillingResult;
import checks.CheckUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseHistoryCallback implements ActivityResultCallback, PurchaseHistoryResponseListener {
    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        int initFlag = HomeActivity.INIT_FLAG;
        CheckUtilsKt.checkNotNullParameter(billingResult, "billingResult");
        // A null list is accepted and skipped. PurchaseRestoreTask passes null when the client is
        // not ready or executeAsync returns null.
        if (billingResult.responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                PurchaseHistoryRecord purchaseHistoryRecord = (PurchaseHistoryRecord) it.next();
                StringBuilder builder = new StringBuilder("PURCHASE HISTORY: ");
                purchaseHistoryRecord.getClass();
                ArrayList productIds = new ArrayList();
                JSONObject jsonObject = purchaseHistoryRecord.c;
                // Ids are read from a "productIds" array first, with a single "productId" string
                // as the fallback. For example, {"productId":"x"} yields [x]. A record with
                // neither field leaves the list empty.
                if (jsonObject.has("productIds")) {
                    JSONArray productIdArray = jsonObject.optJSONArray("productIds");
                    if (productIdArray != null) {
                        // optString gives an empty string for an index that has no value, so the
                        // id list keeps the array's length.
                        for (int index = 0; index < productIdArray.length(); index++) {
                            productIds.add(productIdArray.optString(index));
                        }
                    }
                } else if (jsonObject.has("productId")) {
                    productIds.add(jsonObject.optString("productId"));
                }
                // The list prints in ArrayList form, so a record with ids x and y produces
                // "PURCHASE HISTORY: [x, y]," followed by its a value.
                builder.append(productIds);
                builder.append(',');
                builder.append(purchaseHistoryRecord.a);
                CheckUtilsKt.checkNotNullParameter(builder.toString(), "msg");
            }
        }
    }

    /**
     * The result is unboxed and discarded. A null or non-Boolean result throws at the cast or the
     * unboxing.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ((Boolean) obj).booleanValue();
        int initFlag = HomeActivity.INIT_FLAG;
    }
}
