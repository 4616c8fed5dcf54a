/*
 * Stand-in for Firebase Auth's FirebaseAuth (not available here). It signs in with the Google
 * credential that the Google Sign-In stand-in issues and keeps the signed-in user in memory and in
 * its own SharedPreferences ("firebase_auth_stand_in"), so a later app start still has
 * getCurrentUser() until signOut(). There is no Firebase back end: the user's uid is derived from
 * the Google account id, and the Firebase ID token is one the stand-in issues itself.
 *
 * API: getInstance(), getInstance(FirebaseApp), getCurrentUser(), signInWithCredential(credential)
 * -> Task<AuthResult>, signOut(), getAccessToken(forceRefresh) -> Task<GetTokenResult>; zzi(user,
 * token) is the library's internal hand-over of a refreshed token (the library copies call it).
 */
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzp;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    static final String PREFS = "firebase_auth_stand_in";
    private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private Context loadedFrom;
    private zzx currentUser;
    private String idToken;
    private long idTokenExpiry;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app.getName(), auth);
        }
        return auth;
    }

    public synchronized FirebaseUser getCurrentUser() {
        load();
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Rejects every credential but Google's here, unlike Firebase, which takes other providers
        // too.
        if (!(credential instanceof GoogleAuthCredential) || ((GoogleAuthCredential) credential).getIdToken() == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        JSONObject claims = decodeClaims(((GoogleAuthCredential) credential).getIdToken());
        if (claims == null || claims.optString("sub").isEmpty() || claims.optString("email").isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        load();
        String uid = uidFor(claims.optString("sub"));
        String picture = claims.optString("picture", null);
        zzx user = new zzx(app, uid, claims.optString("email"), claims.optString("name", null),
                picture == null || picture.isEmpty() ? null : Uri.parse(picture));
        prefs().edit()
                .putString("uid", user.getUid())
                .putString("email", user.getEmail())
                .putString("name", user.getDisplayName())
                .putString("photo", picture)
                .apply();
        currentUser = user;
        idToken = null;
        return Tasks.forResult(new zzr(user, new zzp(), credential));
    }

    public synchronized void signOut() {
        load();
        currentUser = null;
        idToken = null;
        prefs().edit().remove("uid").remove("email").remove("name").remove("photo").apply();
    }

    public synchronized Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        load();
        if (currentUser == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "No user is signed in."));
        }
        long now = System.currentTimeMillis();
        // Issues its own opaque token here, unlike Firebase, which fetches a signed JWT from its
        // back end.
        if (forceRefresh || idToken == null || now >= idTokenExpiry) {
            String issued = currentUser.getUid() + ":" + now;
            zzi(currentUser, "stand-in." + Base64.encodeToString(issued.getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
        }
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    /** The library's internal hand-over of a refreshed ID token for the signed-in user. */
    public synchronized Task<Void> zzi(FirebaseUser user, String token) {
        load();
        if (user != null && (currentUser == null || !currentUser.getUid().equals(user.getUid()))) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_MISMATCH", "The user is not signed in."));
        }
        idToken = token;
        idTokenExpiry = System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS;
        return Tasks.forResult(null);
    }

    private SharedPreferences prefs() {
        return app.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Reads the persisted user the first time, and again when the app (its context) is new. */
    private void load() {
        Context context = app.getApplicationContext();
        if (context == loadedFrom) {
            return;
        }
        loadedFrom = context;
        idToken = null;
        SharedPreferences prefs = prefs();
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            currentUser = null;
            return;
        }
        String photo = prefs.getString("photo", null);
        currentUser = new zzx(app, uid, prefs.getString("email", null), prefs.getString("name", null),
                photo == null || photo.isEmpty() ? null : Uri.parse(photo));
    }

    /** The claims of a JWT-shaped ID token (header.payload.signature, payload base64url JSON). */
    private static JSONObject decodeClaims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(payload, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The uid is derived here, the same for every sign-in of one Google account, unlike Firebase,
     * whose back end assigns it; 32 hex digits are cut to 28.
     */
    private static String uidFor(String googleAccountId) {
        String hex = UUID.nameUUIDFromBytes(("google.com:" + googleAccountId).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        return hex.substring(0, 28);
    }
}
