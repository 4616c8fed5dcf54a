/*
 * Stand-in for play-services-measurement's internal zzpm (not available here): a flag holder; zzc() is its flag, off here (there is no measurement service).
 */
package com.google.android.gms.internal.measurement;

public final class zzpm {
    private zzpm() {
    }

    public static Boolean zzc() {
        return Boolean.FALSE;
    }
}
