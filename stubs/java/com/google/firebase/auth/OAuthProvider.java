// Stand-in for Firebase Auth's OAuthProvider, written for this project: names a sign-in provider
// (e.g. "apple.com") and the scopes asked of it, for FirebaseAuth.startActivityForSignInWithProvider.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class OAuthProvider {

    private final String providerId;
    private final List<String> scopes;

    private OAuthProvider(String providerId, List<String> scopes) {
        this.providerId = providerId;
        this.scopes = scopes;
    }

    String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(@NonNull String providerId) {
        return new Builder(providerId);
    }

    public static final class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        @NonNull
        public List<String> getScopes() {
            return scopes;
        }

        /**
         * The library's setScopes returns the Builder for chaining, but this stub returns nothing.
         */
        public void setScopes(@NonNull List<String> scopes) {
            this.scopes = new ArrayList<>(scopes);
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, scopes);
        }
    }
}
