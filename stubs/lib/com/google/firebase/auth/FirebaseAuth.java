package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's FirebaseAuth, which the registry does not serve and whose sign-in
 * service is not rebuilt here. The app only obtains the instance (app/masterdata/FirebaseRefs).
 */
public final class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
