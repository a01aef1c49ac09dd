// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase.auth): no auth server is
// reachable here, so a Google credential signs in the account that its ID token names (the token's
// "email" claim, unverified); any other credential fails as a network error would.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String email = credential instanceof GoogleAuthProvider.GoogleAuthCredential
                ? emailOf(((GoogleAuthProvider.GoogleAuthCredential) credential).idToken) : null;
        if (email == null) {
            return Tasks.forException(new FirebaseNetworkException(
                    "No authentication server is reachable (" + credential.getProvider() + ")"));
        }
        FirebaseUser user = new FirebaseUser() {
            @Override
            public String getEmail() {
                return email;
            }
        };
        return Tasks.forResult(() -> user);
    }

    /** The "email" claim of a JWT's payload, or null when the token can't be read. */
    private static String emailOf(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        try {
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8);
            return new JSONObject(payload).optString("email", null);
        } catch (Exception e) {
            return null;
        }
    }
}
