/*
 * Stand-in for Play Billing's internal transport schedule callback (the copied app.billing code
 * names it callback.ScheduleCallback): a failed schedule is logged.
 */
package callback;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

public final class ScheduleCallback implements TransportScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("BillingLogger", "logging failed", error);
        }
    }
}
