/*
 * Stand-in for play-services-measurement's internal event recorder (the copied app.events code
 * names it EventRecorder): holds the event interceptor; it records nothing (there is no
 * measurement service here).
 */
package app.events;

import components.ServiceComponent;

public final class EventRecorder extends ServiceComponent {
    public EventInterceptor interceptor;

    public EventRecorder(MeasurementService service) {
        super(service);
        initialize();
    }

    /**
     * Checks nothing, unlike the library's check, which throws off the worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
