/*
 * Stand-in for play-services-measurement's internal zzgi (not available here): the filter results proto (seen and value bits, timestamps, sequences); zzf() starts its builder zzgh.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzgi {
    public final List<Long> seenBits;
    public final List<Long> valueBits;
    public final List<zzfr> timestamps;
    public final List<zzgk> sequences;

    zzgi(List<Long> seenBits, List<Long> valueBits, List<zzfr> timestamps, List<zzgk> sequences) {
        this.seenBits = seenBits;
        this.valueBits = valueBits;
        this.timestamps = timestamps;
        this.sequences = sequences;
    }

    public static zzgh zzf() {
        return new zzgh();
    }
}
