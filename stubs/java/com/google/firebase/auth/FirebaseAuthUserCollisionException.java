/*
 * Stand-in for Firebase Auth's FirebaseAuthUserCollisionException: a sign-in that collides with
 * another account. zza(credential) is the library's internal setter of the credential to retry
 * with (the library copies call it).
 */
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    /**
     * Firebase's getUpdatedCredential() is missing here.
     */
    private AuthCredential updatedCredential;

    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }

    public final FirebaseAuthUserCollisionException zza(AuthCredential credential) {
        this.updatedCredential = credential;
        return this;
    }
}
