// Stand-in for Firebase Authentication's AuthResult (com.google.firebase.auth).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
