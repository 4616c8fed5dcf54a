/*
 * Stand-in for play-services-measurement's internal session tracker (the copied app.events code
 * names it SessionTracker).
 */
package app.events;

public final class SessionTracker extends UploadComponent {
    public SessionTracker(UploadService service) {
        super(service);
    }
}
