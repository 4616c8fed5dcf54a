/*
 * Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth, not available here): what
 * a sign-in asks for (an ID token for a server client id; the e-mail address always comes with it).
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    private final String serverClientId;
    private final boolean idTokenRequested;

    private GoogleSignInOptions(String serverClientId, boolean idTokenRequested) {
        this.serverClientId = serverClientId;
        this.idTokenRequested = idTokenRequested;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public boolean isIdTokenRequested() {
        return idTokenRequested;
    }

    public static final class Builder {
        private String serverClientId;
        private boolean idTokenRequested;

        public Builder(GoogleSignInOptions options) {
            this.serverClientId = options.serverClientId;
            this.idTokenRequested = options.idTokenRequested;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            this.idTokenRequested = true;
            return this;
        }

        /**
         * Does nothing in this stub, unlike Google Sign-In, which adds the email scope to the
         * request.
         */
        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, idTokenRequested);
        }
    }
}
