/*
 * Stand-in for play-services-measurement's internal event uploader (the copied app.events code
 * names it EventUploader): there is no measurement back end here, so it uploads nothing.
 */
package app.events;

public final class EventUploader {
    public final UploadService service;

    public EventUploader(UploadService service) {
        this.service = service;
    }
}
