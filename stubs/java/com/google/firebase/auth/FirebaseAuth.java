// Stand-in for Firebase Auth's FirebaseAuth, written for this project. There is no sign-in
// service here: signing in with a provider fails at once with an exception saying so, and
// nobody is ever signed in through it.
package com.google.firebase.auth;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public final class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Fails: the task completes with FirebaseApiNotAvailableException. */
    @NonNull
    public Task<AuthResult> startActivityForSignInWithProvider(@NonNull Activity activity,
                                                               @NonNull OAuthProvider provider) {
        return Tasks.forException(new FirebaseApiNotAvailableException(
                "Sign-in with " + provider.getProviderId() + " is not available here: no sign-in service"));
    }
}
