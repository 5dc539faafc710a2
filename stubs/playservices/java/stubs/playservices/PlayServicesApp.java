/*
 * Stand-in for the device's Google Play services app (package com.google.android.gms), written for this project: the
 * app that the real play-services-auth library talks to on a phone, of which Robolectric has none. It is installed
 * and up to date (the library's availability check answers SUCCESS), and its sign-in service answers the library's
 * binds: the service broker hands out the sign-in service, whose sign-out and revoke-access succeed and whose silent
 * sign-in finds no account. Its account picker is AccountPicker, which picks the Google account of
 * google_account.json. Robolectric applies it to every run: src/test/resources/robolectric.properties names it
 * (shadows=).
 */
package stubs.playservices;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

@Implements(GooglePlayServicesUtilLight.class)
public class PlayServicesApp {
    static final String PACKAGE = "com.google.android.gms";
    /** The bind action of the library's sign-in client (GmsClient.getStartServiceAction). */
    private static final String SIGN_IN_START = "com.google.android.gms.auth.api.signin.service.START";
    private static final String SIGN_IN_SERVICE = "com.google.android.gms.auth.api.signin.internal.ISignInService";
    private static final String SIGN_IN_CALLBACKS = "com.google.android.gms.auth.api.signin.internal.ISignInCallbacks";
    /** ISignInService's calls, and the ISignInCallbacks answer of the same number. */
    private static final int SILENT_SIGN_IN = 101, SIGN_OUT = 102, REVOKE_ACCESS = 103;

    /**
     * Installed and up to date. From the library's first check on, the app's services answer the binds of this
     * run's application (each test has an application of its own).
     */
    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        Shadows.shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(SIGN_IN_START).setPackage(PACKAGE), new ComponentName(PACKAGE, "SignInService"), new Broker());
        return ConnectionResult.SUCCESS;
    }

    /** The service broker a client binds to: it hands out the sign-in service at once. */
    private static final class Broker extends IGmsServiceBroker.Stub {
        @Override
        public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
            callbacks.onPostInitComplete(ConnectionResult.SUCCESS, new SignInService(), null);
        }
    }

    /** The sign-in service: each call is answered on the caller's callbacks, as the app answers across processes. */
    private static final class SignInService extends Binder {
        SignInService() {
            attachInterface(null, SIGN_IN_SERVICE);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != SILENT_SIGN_IN && code != SIGN_OUT && code != REVOKE_ACCESS) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(SIGN_IN_SERVICE);
            IBinder callbacks = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            Parcel answerReply = Parcel.obtain();
            try {
                answer.writeInterfaceToken(SIGN_IN_CALLBACKS);
                if (code == SILENT_SIGN_IN) answer.writeInt(0); // no account signed in silently
                answer.writeInt(1);
                new Status(code == SILENT_SIGN_IN ? CommonStatusCodes.SIGN_IN_REQUIRED : CommonStatusCodes.SUCCESS)
                        .writeToParcel(answer, 0);
                callbacks.transact(code, answer, answerReply, 0);
            } finally {
                answer.recycle();
                answerReply.recycle();
            }
            if (reply != null) reply.writeNoException();
            return true;
        }
    }

    /**
     * The account the picker answers with, as the app hands it across: the Google account of google_account.json,
     * with an id token (a JWT, not signed) that names its e-mail.
     */
    static SignInAccount pickedAccount() {
        JsonObject data;
        try (InputStream in = PlayServicesApp.class.getResourceAsStream("google_account.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("Play services stand-in data", e);
        }
        String id = data.get("id").getAsString();
        String email = data.get("email").getAsString();
        String name = data.get("name").getAsString();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", id);
        claims.addProperty("email", email);
        claims.addProperty("name", name);
        String idToken = jwtPart("{\"alg\":\"none\"}") + "." + jwtPart(claims.toString()) + ".unsigned";
        // zaa(id, idToken, email, name, givenName, familyName, photo, expiry s, obfuscated id, scopes):
        // play-services-auth's factory of an account with an id token.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, email, name,
                data.get("given_name").getAsString(), data.get("family_name").getAsString(), null,
                System.currentTimeMillis() / 1000 + 3600, id, Collections.emptySet());
        // SignInAccount's fields: 4 e-mail, 7 the account, 8 the user id.
        Parcel parcel = Parcel.obtain();
        try {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 4, email, false);
            SafeParcelWriter.writeParcelable(parcel, 7, account, 0, false);
            SafeParcelWriter.writeString(parcel, 8, id, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
            parcel.setDataPosition(0);
            return SignInAccount.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static String jwtPart(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
