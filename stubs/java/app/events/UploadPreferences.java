/*
 * Stand-in for play-services-measurement's internal upload preferences (the copied app.events
 * code names it UploadPreferences): initTimestamp is when the service first started.
 */
package app.events;

public final class UploadPreferences extends UploadComponent {
    public final LongPreference initTimestamp = new LongPreference();

    public UploadPreferences(UploadService service) {
        super(service);
    }
}
