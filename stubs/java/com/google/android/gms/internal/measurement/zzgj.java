/*
 * Stand-in for play-services-measurement's internal zzgj (not available here): the builder of a filter sequence proto zzgk: zzb(id), zza(timestamps), zzaC() builds.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class zzgj {
    private int index;
    private final List<Long> timestamps = new ArrayList<>();

    public zzgj zzb(int index) {
        this.index = index;
        return this;
    }

    public zzgj zza(Iterable<? extends Long> values) {
        for (Long value : values) {
            timestamps.add(value);
        }
        return this;
    }

    public Object zzaC() {
        return new zzgk(index, new ArrayList<>(timestamps));
    }
}
