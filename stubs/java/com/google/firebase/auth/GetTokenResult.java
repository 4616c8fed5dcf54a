/*
 * Stand-in for Firebase Auth's GetTokenResult: the signed-in user's Firebase ID token, as
 * FirebaseAuth.getAccessToken hands it out. The stand-in issues its own opaque token (there is no
 * Firebase back end here).
 */
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
