/*
 * Stand-in for play-services-measurement's internal service helper (the copied app.events code
 * names it ServiceHelper): the upload service it works for.
 */
package app.events;

public final class ServiceHelper {
    public final UploadService service;

    public ServiceHelper(UploadService service) {
        this.service = service;
    }
}
