/*
 * Stand-in for play-services-measurement's internal zzgh (not available here): the builder of the filter results proto zzgi: zzb(seen bits), zzd(value bits), zza(timestamps), zzc(sequences).
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class zzgh {
    private final List<Long> seenBits = new ArrayList<>();
    private final List<Long> valueBits = new ArrayList<>();
    private final List<zzfr> timestamps = new ArrayList<>();
    private final List<zzgk> sequences = new ArrayList<>();

    public zzgh zzb(Iterable<? extends Long> values) {
        for (Long value : values) {
            seenBits.add(value);
        }
        return this;
    }

    public zzgh zzd(Iterable<? extends Long> values) {
        for (Long value : values) {
            valueBits.add(value);
        }
        return this;
    }

    public zzgh zza(Iterable<? extends zzfr> values) {
        for (zzfr value : values) {
            timestamps.add(value);
        }
        return this;
    }

    public zzgh zzc(Iterable<? extends zzgk> values) {
        for (zzgk value : values) {
            sequences.add(value);
        }
        return this;
    }

    zzgi build() {
        return new zzgi(new ArrayList<>(seenBits), new ArrayList<>(valueBits), new ArrayList<>(timestamps),
                new ArrayList<>(sequences));
    }
}
