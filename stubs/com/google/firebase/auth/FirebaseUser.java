// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase.auth).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getEmail();
}
