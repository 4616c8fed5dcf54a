/*
 * Stand-in for play-services-measurement's internal zzfp (not available here): an audience filter result proto (audience id, new-audience flag, current and previous results); zzb() starts its builder zzfo.
 */
package com.google.android.gms.internal.measurement;

public final class zzfp {
    public final int audienceId;
    public final boolean newAudience;
    public final zzgi currentResults;
    public final zzgi previousResults;

    zzfp(int audienceId, boolean newAudience, zzgi currentResults, zzgi previousResults) {
        this.audienceId = audienceId;
        this.newAudience = newAudience;
        this.currentResults = currentResults;
        this.previousResults = previousResults;
    }

    public static zzfo zzb() {
        return new zzfo();
    }
}
