/*
 * Stand-in for Firebase Auth's AdditionalUserInfo: what a sign-in tells beyond the user.
 */
package com.google.firebase.auth;

public interface AdditionalUserInfo {
}
