/*
 * Stand-in for Firebase Auth's internal zzae: a sign-in step that carries the credential it used;
 * zza(step) gives that credential back (the library copies attach it to results and collisions).
 */
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthCredential;

public class zzae {
    private final AuthCredential credential;

    public zzae(AuthCredential credential) {
        this.credential = credential;
    }

    public static AuthCredential zza(zzae step) {
        return step.credential;
    }
}
