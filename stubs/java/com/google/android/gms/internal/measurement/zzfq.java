/*
 * Stand-in for play-services-measurement's internal zzfq (not available here): the builder of a filter timestamp proto zzfr: zzb(id), zza(seconds), zzaC() builds.
 */
package com.google.android.gms.internal.measurement;

public final class zzfq {
    private int index;
    private long timestamp;

    public zzfq zzb(int index) {
        this.index = index;
        return this;
    }

    public zzfq zza(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public Object zzaC() {
        return new zzfr(index, timestamp);
    }
}
