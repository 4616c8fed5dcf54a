/*
 * Stand-in for play-services-measurement's internal zznz (not available here): a flag holder: zzc() reads its flags (there are none to load here).
 */
package com.google.android.gms.internal.measurement;

public final class zznz {
    private zznz() {
    }

    public static void zzc() {
    }
}
