/*
 * Stand-in for the Play services app's account picker, written for this project: the screen that play-services-auth's
 * sign-in hub starts (action com.google.android.gms.auth.GOOGLE_SIGN_IN, package com.google.android.gms) and that
 * answers with the account the user picks. This one picks the Google account of google_account.json at once.
 */
package stubs.playservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AccountPicker extends Activity {
    public static final String ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("signInAccount", PlayServicesApp.pickedAccount()));
        finish();
    }
}
