/*
 * Stand-in for play-services-measurement's internal configuration (the copied app.events code
 * names it MeasurementConfig): whether a flag is on for an app (per-app values from the metadata
 * store, else the flag's default).
 */
package app.events;

public final class MeasurementConfig {
    public MetadataStore metadataStore;

    public boolean isEnabled(String appId, MeasurementFlags.Flag flag) {
        Object value = metadataStore != null ? metadataStore.flagValue(appId, flag.name) : null;
        if (value == null) {
            value = flag.get();
        }
        return Boolean.TRUE.equals(value);
    }
}
