/*
 * Stand-in for Play Billing's internal zzb (its logging helper): zzj(tag, message) logs a warning.
 */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    private zzb() {
    }

    public static void zzj(String tag, String message) {
        Log.w(tag, message);
    }
}
