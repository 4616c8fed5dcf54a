/*
 * Stand-in for Google Sign-In's GoogleSignInClient: getSignInIntent() opens the stand-in sign-in
 * screen (internal.SignInHubActivity), whose result goes to
 * GoogleSignIn.getSignedInAccountFromIntent; signOut() forgets the account signed in last.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(context, SignInHubActivity.class);
        intent.putExtra(SignInHubActivity.EXTRA_SERVER_CLIENT_ID, options.getServerClientId());
        intent.putExtra(SignInHubActivity.EXTRA_ID_TOKEN_REQUESTED, options.isIdTokenRequested());
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.forgetLastSignedInAccount();
        return Tasks.forResult(null);
    }
}
