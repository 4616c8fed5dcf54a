/*
 * Stand-in for play-services-measurement's internal zzek (not available here): an event filter proto: zzb() its id, zzo() whether its sequence results keep only the latest.
 */
package com.google.android.gms.internal.measurement;

public class zzek extends zzkf {
    private final int filterId;
    private final boolean latestOnly;

    public zzek(int filterId, boolean latestOnly) {
        this.filterId = filterId;
        this.latestOnly = latestOnly;
    }

    public final int zzb() {
        return filterId;
    }

    public final boolean zzo() {
        return latestOnly;
    }
}
