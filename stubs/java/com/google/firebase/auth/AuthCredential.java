/*
 * Stand-in for Firebase Auth's AuthCredential: what a sign-in presents (here only Google's).
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
}
