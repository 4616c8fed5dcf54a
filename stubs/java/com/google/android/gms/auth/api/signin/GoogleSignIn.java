/*
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth, not available here). There is no
 * Google account on these machines: the stand-in signs in only the account that the start command
 * or a test sets, and with none set the sign-in is cancelled.
 *
 * Hooks: setDeviceAccount(email, displayName, photoUrl) (null email clears it), or the system
 * property boost.signin.account = "email|displayName|photoUrl" (read when no account was set).
 * Flow: getClient(activity, options).getSignInIntent() starts internal.SignInHubActivity, which
 * finishes at once with RESULT_OK and the account in its data (RESULT_CANCELED when none is set);
 * getSignedInAccountFromIntent(data) turns that data into a Task<GoogleSignInAccount> (failed with
 * ApiException SIGN_IN_CANCELLED = 12501 when there is no account in it).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class GoogleSignIn {
    public static final String ACCOUNT_PROPERTY = "boost.signin.account";
    public static final int SIGN_IN_CANCELLED = 12501;

    private static String[] deviceAccount;
    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    /** Test and start hook: the account this device signs in with (a null email clears it). */
    public static synchronized void setDeviceAccount(String email, String displayName, String photoUrl) {
        deviceAccount = email == null ? null : new String[]{email, displayName, photoUrl};
    }

    /** The account set by setDeviceAccount or the system property, or null when none is set. */
    public static synchronized String[] getDeviceAccount() {
        if (deviceAccount != null) {
            return deviceAccount.clone();
        }
        String property = System.getProperty(ACCOUNT_PROPERTY);
        if (property == null || property.trim().isEmpty()) {
            return null;
        }
        String[] parts = property.split("\\|", -1);
        return new String[]{parts[0].trim(),
                parts.length > 1 && !parts[1].isEmpty() ? parts[1] : null,
                parts.length > 2 && !parts[2].isEmpty() ? parts[2] : null};
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra(SignInHubActivity.EXTRA_ID_TOKEN));
        synchronized (GoogleSignIn.class) {
            lastSignedIn = account;
        }
        return Tasks.forResult(account);
    }

    static synchronized void forgetLastSignedInAccount() {
        lastSignedIn = null;
    }

    /** A stable numeric account id for an e-mail address (Google account ids are 21 digits). */
    public static String accountIdFor(String email) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(email.trim().toLowerCase().getBytes(StandardCharsets.UTF_8));
            BigInteger id = new BigInteger(1, digest).mod(BigInteger.TEN.pow(21));
            return String.format("%021d", id);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An unsigned JWT-shaped ID token for the account, addressed to the server client id. */
    public static String idTokenFor(String id, String email, String displayName, String photoUrl, String audience) {
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject claims = new JSONObject()
                    .put("iss", "https://accounts.google.com")
                    .put("aud", audience == null ? "" : audience)
                    .put("sub", id)
                    .put("email", email)
                    .put("email_verified", true)
                    .put("iat", System.currentTimeMillis() / 1000);
            if (displayName != null) {
                claims.put("name", displayName);
            }
            if (photoUrl != null) {
                claims.put("picture", photoUrl);
            }
            return encode(header) + "." + encode(claims) + ".unsigned";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
