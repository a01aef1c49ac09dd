// Stand-in for Google Identity Services' SignInClient (com.google.android.gms.auth.api.identity).
// The sign-in intent opens the device's account chooser, which is the host's part (the test
// harness here): it answers with the picked account's email in EXTRA_ACCOUNT, or cancels. The
// credential read back from that answer carries a Google ID token (an unsigned JWT) for the account.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class SignInClient {
    /** The account chooser's action, and the extra of its answer that names the picked account. */
    public static final String ACTION_CHOOSE_ACCOUNT = "standin.google.CHOOSE_ACCOUNT";
    public static final String EXTRA_ACCOUNT = "account";

    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        Intent chooser = new Intent(ACTION_CHOOSE_ACCOUNT);
        return Tasks.forResult(PendingIntent.getActivity(context, 0, chooser, PendingIntent.FLAG_IMMUTABLE));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String account = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (TextUtils.isEmpty(account)) {
            throw new ApiException(Status.RESULT_CANCELED);
        }
        String claims = "{\"email\":" + JSONObject.quote(account) + "}";
        return new SignInCredential(account, encode("{\"alg\":\"none\"}") + "." + encode(claims) + ".");
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
