package mobi.belmevex.easyenglish.account;

import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.userprofile.SignInActivity;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/**
 * Google sign-in from the profile's sign-in screen, through play-services-auth. The test plays the device's Play
 * services app: it reports the app present and answers the sign-in intent as the account picker does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleSignInTest.PlayServicesPresent.class)
public class GoogleSignInTest {

    /** The Play services app is installed and up to date (Robolectric has none). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    public void googleAccountSignsInAndACancelledPickerSignsInNobody() {
        UserProfileActivity profile = SignInTest.openProfile();
        SignInActivity signIn = SignInTest.openSignIn(profile);
        PreferenceHelper preferences = new PreferenceHelper(profile, "eup.mobi.englishnews");

        // The user backs out of the account picker: nobody is signed in, the progress is hidden.
        ShadowActivity.IntentForResult picker = tapGoogle(signIn);
        Intent cancelled = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        shadowOf(signIn).receiveResult(picker.intent, Activity.RESULT_CANCELED, cancelled);
        Ui.idle(java.time.Duration.ofMillis(500));
        assertEquals(View.GONE, signIn.findViewById(R.id.layoutProgress).getVisibility());
        assertFalse(signIn.isFinishing());
        assertNull(preferences.getUserData().getRememberToken());

        // The user picks the account of learner@example.com; its id token names that e-mail.
        picker = tapGoogle(signIn);
        String payload = "{\"email\":\"learner@example.com\",\"name\":\"Lan Learner\",\"sub\":\"g-1\"}";
        String idToken = jwtPart("{\"alg\":\"RS256\"}") + "." + jwtPart(payload) + ".signature";
        // zaa(id, idToken, email, displayName, givenName, familyName, photo, expiry s, obfuscated id, scopes) is
        // play-services-auth 20.7.0's factory for an account with an id token; its public ones take none.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", idToken, "learner@example.com", "Lan Learner",
                "Lan", "Learner", null, System.currentTimeMillis() / 1000 + 3600, "g-1", Collections.emptySet());
        shadowOf(signIn).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        waitFor("the Google sign-in", signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());

        User user = preferences.getUserData();
        assertEquals("learner@example.com", user.getEmail());
        assertEquals("Lan Learner", user.getName());
        assertTrue(user.getRememberToken() != null && !user.getRememberToken().isEmpty());
        assertFalse(user.isUserPremium());
        assertFalse(preferences.isFlying());

        // Back on the profile, as Android hands it the sign-in screen's result.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Ui.idle(java.time.Duration.ofMillis(500));
        assertEquals("Lan Learner", ((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(profile.getString(R.string.sign_out),
                ((TextView) profile.findViewById(R.id.tv_sign_in_out)).getText().toString());
    }

    /** Taps the Google button; it shows the progress and starts the library's sign-in intent. */
    private static ShadowActivity.IntentForResult tapGoogle(SignInActivity signIn) {
        tap(signIn.findViewById(R.id.btn_signin_google));
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.layoutProgress).getVisibility());
        ShadowActivity.IntentForResult picker = shadowOf(signIn).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", picker.intent.getAction());
        return picker;
    }

    private static String jwtPart(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
