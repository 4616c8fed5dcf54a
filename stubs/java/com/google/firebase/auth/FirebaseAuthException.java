/*
 * Stand-in for Firebase Auth's FirebaseAuthException: a sign-in failure with an error code.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    /**
     * Firebase's getErrorCode() is missing here.
     */
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
