/*
 * Stand-in for Google Sign-In's SignInHubActivity, the screen GoogleSignInClient.getSignInIntent()
 * opens. It shows nothing and finishes at once: RESULT_OK with the device account (set through
 * GoogleSignIn.setDeviceAccount or the system property boost.signin.account) in its result data,
 * or RESULT_CANCELED when no account is set. Needs its <activity> entry in the manifest.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_SERVER_CLIENT_ID = "googleSignIn.serverClientId";
    public static final String EXTRA_ID_TOKEN_REQUESTED = "googleSignIn.idTokenRequested";
    public static final String EXTRA_EMAIL = "googleSignInAccount.email";
    public static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] account = GoogleSignIn.getDeviceAccount();
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent request = getIntent();
            String id = GoogleSignIn.accountIdFor(account[0]);
            Intent data = new Intent();
            data.putExtra(EXTRA_EMAIL, account[0]);
            if (request.getBooleanExtra(EXTRA_ID_TOKEN_REQUESTED, false)) {
                data.putExtra(EXTRA_ID_TOKEN, GoogleSignIn.idTokenFor(id, account[0], account[1], account[2],
                        request.getStringExtra(EXTRA_SERVER_CLIENT_ID)));
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
