/*
 * Stand-in for play-services-measurement's internal audience filter processor (the copied
 * app.events code names it FilterProcessor).
 */
package app.events;

public final class FilterProcessor extends UploadComponent {
    public FilterProcessor(UploadService service) {
        super(service);
    }
}
