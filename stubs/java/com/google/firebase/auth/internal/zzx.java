/*
 * Stand-in for Firebase Auth's internal zzx: the concrete signed-in FirebaseUser.
 */
package com.google.firebase.auth.internal;

import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;

public class zzx extends FirebaseUser {
    private final FirebaseApp app;
    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;

    public zzx(FirebaseApp app, String uid, String email, String displayName, Uri photoUrl) {
        this.app = app;
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public FirebaseApp zza() {
        return app;
    }
}
