/*
 * Stand-in for play-services-measurement's internal filter evaluation (the copied
 * app.events.ClientFilterState reads it): which filter (filterType 0 an event filter zzek,
 * otherwise a property filter zzet), its value and whether it was seen, and the event's timestamp
 * and sequence timestamp (milliseconds, either may be null).
 */
package app.events;

import com.google.android.gms.internal.measurement.zzkf;

public final class FilterEvaluation {
    public final int filterType;
    public final zzkf filter;
    public final Boolean value;
    public final Boolean seen;
    public final Long timestamp;
    public final Long sequenceTimestamp;

    public FilterEvaluation(int filterType, zzkf filter, Boolean value, Boolean seen, Long timestamp,
                            Long sequenceTimestamp) {
        this.filterType = filterType;
        this.filter = filter;
        this.value = value;
        this.seen = seen;
        this.timestamp = timestamp;
        this.sequenceTimestamp = sequenceTimestamp;
    }
}
