/*
 * Stand-in for Firebase Auth's GoogleAuthCredential: a Google ID token presented to
 * FirebaseAuth.signInWithCredential.
 */
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;

    GoogleAuthCredential(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
