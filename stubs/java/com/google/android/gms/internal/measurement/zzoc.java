/*
 * Stand-in for play-services-measurement's internal zzoc (not available here): a flag holder; zzd() is its flag, off here (there is no measurement service).
 */
package com.google.android.gms.internal.measurement;

public final class zzoc {
    private zzoc() {
    }

    public static Boolean zzd() {
        return Boolean.FALSE;
    }
}
