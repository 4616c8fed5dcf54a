/*
 * Stand-in for play-services-measurement's internal event store (the copied app.events code names
 * it EventStore): kept in memory here, so warmUp() has nothing to load.
 */
package app.events;

public final class EventStore extends UploadComponent {
    public EventStore(UploadService service) {
        super(service);
    }

    public void warmUp() {
        MeasurementService.ensureInitialized(this);
    }
}
