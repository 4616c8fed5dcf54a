/*
 * Stand-in for Google Sign-In's GoogleSignInAccount: the account a sign-in returned. The ID token
 * (when one was requested) is JWT-shaped and unsigned: its payload carries sub, email, name and
 * picture, which the FirebaseAuth stand-in reads.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
