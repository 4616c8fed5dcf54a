/*
 * Stand-in for Firebase Auth's internal zzr: the AuthResult of a sign-in (user, additional info,
 * and the credential it used).
 */
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public class zzr implements AuthResult {
    private final zzx user;
    private final zzp additionalUserInfo;
    /**
     * Firebase's AuthResult.getCredential() is missing here.
     */
    private final AuthCredential credential;

    public zzr(zzx user, zzp additionalUserInfo, AuthCredential credential) {
        this.user = user;
        this.additionalUserInfo = additionalUserInfo;
        this.credential = credential;
    }

    @Override
    public FirebaseUser getUser() {
        return user;
    }

    @Override
    public AdditionalUserInfo getAdditionalUserInfo() {
        return additionalUserInfo;
    }
}
