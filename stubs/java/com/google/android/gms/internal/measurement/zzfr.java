/*
 * Stand-in for play-services-measurement's internal zzfr (not available here): a filter timestamp proto (filter id, seconds); zzc() starts its builder zzfq.
 */
package com.google.android.gms.internal.measurement;

public final class zzfr {
    public final int index;
    public final long timestamp;

    zzfr(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }

    public static zzfq zzc() {
        return new zzfq();
    }
}
