// Stand-in for Firebase Authentication's GoogleAuthProvider (com.google.firebase.auth).
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    /**
     * Two null tokens are accepted here; the SDK throws IllegalArgumentException.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }

    static final class GoogleAuthCredential extends AuthCredential {
        final String idToken;
        final String accessToken;

        GoogleAuthCredential(String idToken, String accessToken) {
            super(PROVIDER_ID);
            this.idToken = idToken;
            this.accessToken = accessToken;
        }
    }
}
