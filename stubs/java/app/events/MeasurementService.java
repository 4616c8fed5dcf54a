/*
 * Stand-in for play-services-measurement's internal service (the copied app.events code names it
 * MeasurementService): its configuration and event recorder. It sends nothing anywhere.
 */
package app.events;

import components.ServiceComponent;

public class MeasurementService {
    public final MeasurementConfig config = new MeasurementConfig();
    public final EventRecorder eventRecorder = new EventRecorder(this);

    public static void ensureInitialized(ServiceComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
