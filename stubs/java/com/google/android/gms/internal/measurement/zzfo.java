/*
 * Stand-in for play-services-measurement's internal zzfo (not available here): the builder of an audience filter result proto zzfp: zza(id), zzc(new audience), zzd(previous results), zzb(current results).
 */
package com.google.android.gms.internal.measurement;

public final class zzfo {
    private int audienceId;
    private boolean newAudience;
    private zzgi previousResults;
    private zzgh currentResults;

    public zzfo zza(int audienceId) {
        this.audienceId = audienceId;
        return this;
    }

    public zzfo zzc(boolean newAudience) {
        this.newAudience = newAudience;
        return this;
    }

    public zzfo zzd(zzgi previousResults) {
        this.previousResults = previousResults;
        return this;
    }

    public zzfo zzb(zzgh currentResults) {
        this.currentResults = currentResults;
        return this;
    }

    public Object zzaC() {
        return new zzfp(audienceId, newAudience, currentResults == null ? null : currentResults.build(), previousResults);
    }
}
