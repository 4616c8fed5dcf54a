/*
 * Stand-in for Play Billing's internal usage logger (the code inlines calls to it as
 * app.support.BillingLogger): log(entry) keeps the entry in memory and sends nothing;
 * event(reason, apiCall, result) builds an entry.
 */
package app.support;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzfz;

import java.util.ArrayList;
import java.util.List;

public final class BillingLogger {
    private final List<zzfz> entries = new ArrayList<>();

    public static zzfz event(int reason, int apiCall, BillingResult result) {
        return new zzfz(reason, apiCall, result.getResponseCode(), result.getDebugMessage());
    }

    public synchronized void log(zzfz entry) {
        entries.add(entry);
    }
}
