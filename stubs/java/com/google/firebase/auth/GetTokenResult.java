// Stand-in for Firebase Auth's GetTokenResult, written for this project: a signed-in user's ID
// token.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public final class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    @Nullable
    public String getToken() {
        return token;
    }
}
