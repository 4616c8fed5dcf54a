/*
 * Stand-in for play-services-measurement's internal zzet (not available here): a property filter proto: zza() its id.
 */
package com.google.android.gms.internal.measurement;

public class zzet extends zzkf {
    private final int filterId;

    public zzet(int filterId) {
        this.filterId = filterId;
    }

    public final int zza() {
        return filterId;
    }
}
