/*
 * Stand-in for Firebase Auth's FirebaseUser: the signed-in user's profile. zza() is the library's
 * internal accessor of the app the user belongs to (the library copies call it).
 */
package com.google.firebase.auth;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public abstract FirebaseApp zza();
}
