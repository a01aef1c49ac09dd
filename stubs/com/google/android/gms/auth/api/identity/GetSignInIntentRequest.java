// Stand-in for Google Identity Services' GetSignInIntentRequest (com.google.android.gms.auth.api.identity).
package com.google.android.gms.auth.api.identity;

/**
 * Keeps only the server client ID, without the SDK's nonce or hosted-domain options.
 */
public final class GetSignInIntentRequest {
    private final String serverClientId;

    private GetSignInIntentRequest(String serverClientId) {
        this.serverClientId = serverClientId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private String serverClientId;

        public Builder setServerClientId(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GetSignInIntentRequest build() {
            return new GetSignInIntentRequest(serverClientId);
        }
    }
}
