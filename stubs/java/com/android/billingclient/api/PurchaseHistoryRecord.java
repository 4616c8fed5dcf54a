/*
 * Stand-in for Play Billing's PurchaseHistoryRecord: one past purchase, built from its JSON like a
 * Purchase. The public fields a (the JSON text), b (the signature) and c (the parsed JSON) are
 * what the library code that the app inlines reads directly.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    public final String a;
    public final String b;
    public final JSONObject c;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.a = jsonPurchaseInfo;
        this.b = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. Json: " + a;
    }
}
