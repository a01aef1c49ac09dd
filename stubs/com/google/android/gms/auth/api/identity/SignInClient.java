// Stand-in for Google Identity Services' SignInClient (com.google.android.gms.auth.api.identity).
// No Google account exists on this device: the sign-in intent cannot be made, so its task fails
// with an ApiException (CANCELED), and no result intent carries a credential.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInClient {
    SignInClient() {
    }

    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.CANCELED, "No Google account on this device")));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        throw new ApiException(Status.RESULT_CANCELED);
    }
}
