/*
 * Stand-in for the Paytm SDK's internal activity action (the copied app.billing.DispatchRunnable
 * names it app.billing.ActivityHandler): handle(activity) runs it on the payment screen.
 */
package app.billing;

import android.app.Activity;

public interface ActivityHandler {
    void handle(Activity activity);
}
