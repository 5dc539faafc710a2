// Stand-in for Firebase Auth's AuthResult, written for this project: the result of a successful
// sign-in. The stand-in FirebaseAuth never signs anybody in, so none is ever made.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {

    @Nullable
    FirebaseUser getUser();

    @Nullable
    AdditionalUserInfo getAdditionalUserInfo();
}
