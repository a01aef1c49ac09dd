// Stand-in for Google Identity Services' SignInCredential (com.google.android.gms.auth.api.identity).
package com.google.android.gms.auth.api.identity;

/**
 * Lacks the SDK's name, photo and password fields.
 */
public final class SignInCredential {
    private final String id;
    private final String googleIdToken;

    SignInCredential(String id, String googleIdToken) {
        this.id = id;
        this.googleIdToken = googleIdToken;
    }

    public String getId() {
        return id;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
