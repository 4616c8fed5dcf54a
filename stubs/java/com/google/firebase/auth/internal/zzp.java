/*
 * Stand-in for Firebase Auth's internal zzp: the AdditionalUserInfo of a sign-in.
 */
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AdditionalUserInfo;

public class zzp implements AdditionalUserInfo {
}
