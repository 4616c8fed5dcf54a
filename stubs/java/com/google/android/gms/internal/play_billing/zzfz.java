/*
 * Stand-in for Play Billing's internal zzfz: one entry of the library's own usage log (why a call
 * failed, which call, with which result). The stand-in keeps such entries; it sends nothing.
 */
package com.google.android.gms.internal.play_billing;

public final class zzfz {
    public final int reason;
    public final int apiCall;
    public final int responseCode;
    public final String debugMessage;

    public zzfz(int reason, int apiCall, int responseCode, String debugMessage) {
        this.reason = reason;
        this.apiCall = apiCall;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "reason=" + reason + " apiCall=" + apiCall + " responseCode=" + responseCode + " " + debugMessage;
    }
}
