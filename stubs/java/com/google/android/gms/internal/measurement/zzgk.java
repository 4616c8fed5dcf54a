/*
 * Stand-in for play-services-measurement's internal zzgk (not available here): a filter sequence proto (filter id, timestamps); zzd() starts its builder zzgj.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzgk {
    public final int index;
    public final List<Long> timestamps;

    zzgk(int index, List<Long> timestamps) {
        this.index = index;
        this.timestamps = timestamps;
    }

    public static zzgj zzd() {
        return new zzgj();
    }
}
