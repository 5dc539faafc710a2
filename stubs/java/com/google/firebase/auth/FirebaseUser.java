// Stand-in for Firebase Auth's FirebaseUser, written for this project: a signed-in user (part of
// an AuthResult, which the stand-in never makes).
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {

    @NonNull
    public abstract String getUid();

    @Nullable
    public abstract String getEmail();

    @Nullable
    public abstract String getDisplayName();

    @NonNull
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
