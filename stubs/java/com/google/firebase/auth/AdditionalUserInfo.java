// Stand-in for Firebase Auth's AdditionalUserInfo, written for this project: what the provider
// told about the signed-in user (part of an AuthResult, which the stand-in never makes).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AdditionalUserInfo {

    @Nullable
    String getUsername();
}
