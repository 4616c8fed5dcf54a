/*
 * Stand-in for play-services-measurement's internal app metadata store (the copied app.events code
 * names it MetadataStore): per-app flag values, of which none is set here.
 */
package app.events;

public final class MetadataStore {
    public Object flagValue(String appId, String flag) {
        return null;
    }
}
