/*
 * Stand-in for play-services-measurement's internal service client (the copied app.events code
 * names it ServiceClient): its connection to the measurement service, which handleDisconnect
 * drops.
 */
package app.events;

import android.content.ComponentName;
import android.util.Log;

public final class ServiceClient {
    public Object service;

    public static void handleDisconnect(ServiceClient client, ComponentName name) {
        if (client.service != null) {
            client.service = null;
            Log.v("FA", "Disconnected from device MeasurementService " + name);
        }
    }
}
