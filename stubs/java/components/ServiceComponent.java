/*
 * Stand-in for play-services-measurement's internal component base (the copied app.events code
 * names it components.ServiceComponent): a part of a measurement service, initialized once.
 */
package components;

public abstract class ServiceComponent {
    public final Object service;
    private boolean initialized;

    protected ServiceComponent(Object service) {
        this.service = service;
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        initialized = true;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    protected void onInitialize() {
    }
}
