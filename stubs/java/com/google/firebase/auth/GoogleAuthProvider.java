/*
 * Stand-in for Firebase Auth's GoogleAuthProvider: turns the ID token of a Google sign-in (from the
 * Google Sign-In stand-in) into a credential for FirebaseAuth.signInWithCredential.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        // The accessToken is dropped here, unlike in Firebase.
        return new GoogleAuthCredential(idToken);
    }
}
