/*
 * Stand-in for play-services-measurement's internal app metadata store (the copied app.events code
 * names it MetadataStore): per-app flag values, kept in memory.
 */
package app.events;

import java.util.HashMap;
import java.util.Map;

public final class MetadataStore {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized Object flagValue(String appId, String flag) {
        return values.get(appId + "/" + flag);
    }

    public synchronized void setFlagValue(String appId, String flag, Object value) {
        values.put(appId + "/" + flag, value);
    }
}
