// Stand-in for Google Identity Services' Identity (com.google.android.gms.auth.api.identity).
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
