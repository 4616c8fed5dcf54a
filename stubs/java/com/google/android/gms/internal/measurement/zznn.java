/*
 * Stand-in for play-services-measurement's internal zznn (not available here): a flag holder; zzn() is its flag, off here (there is no measurement service).
 */
package com.google.android.gms.internal.measurement;

public final class zznn {
    private zznn() {
    }

    public static Boolean zzn() {
        return Boolean.FALSE;
    }
}
