/*
 * Stand-in for Firebase Auth's internal zzp: the AdditionalUserInfo of a sign-in.
 */
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AdditionalUserInfo;

public class zzp implements AdditionalUserInfo {
    private final String providerId;
    private final boolean newUser;

    public zzp(String providerId, boolean newUser) {
        this.providerId = providerId;
        this.newUser = newUser;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public boolean isNewUser() {
        return newUser;
    }
}
