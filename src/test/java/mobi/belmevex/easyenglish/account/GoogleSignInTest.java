package mobi.belmevex.easyenglish.account;

import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.userprofile.SignInActivity;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import stubs.playservices.AccountPicker;

/**
 * Google sign-in from the profile's sign-in screen, through play-services-auth and the Play services stand-in
 * (stubs/playservices): its account picker answers with its Google account, learner@example.com.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    @Test
    public void googleAccountSignsInAndOutAndACancelledPickerSignsInNobody() {
        UserProfileActivity profile = SignInTest.openProfile();
        SignInActivity signIn = SignInTest.openSignIn(profile);
        PreferenceHelper preferences = new PreferenceHelper(profile, "eup.mobi.englishnews");

        // The user backs out of the account picker: nobody is signed in, the progress is hidden.
        ShadowActivity.IntentForResult hub = tapGoogle(signIn);
        Intent cancelled = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        shadowOf(signIn).receiveResult(hub.intent, Activity.RESULT_CANCELED, cancelled);
        Ui.idle(java.time.Duration.ofMillis(500));
        assertEquals(View.GONE, signIn.findViewById(R.id.layoutProgress).getVisibility());
        assertFalse(signIn.isFinishing());
        assertNull(preferences.getUserData().getRememberToken());

        // The user picks the phone's Google account; its id token names learner@example.com.
        pickGoogleAccount(signIn, tapGoogle(signIn).intent);
        waitFor("the Google sign-in", signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        User user = preferences.getUserData();
        assertEquals("learner@example.com", user.getEmail());
        assertEquals("Lan Learner", user.getName());
        assertTrue(user.getRememberToken() != null && !user.getRememberToken().isEmpty());
        assertFalse(user.isUserPremium());
        assertFalse(preferences.isFlying());
        assertEquals("learner@example.com", GoogleSignIn.getLastSignedInAccount(profile).getEmail());

        // Back on the profile, as Android hands it the sign-in screen's result.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Ui.idle(java.time.Duration.ofMillis(500));
        TextView signInOut = profile.findViewById(R.id.tv_sign_in_out);
        assertEquals("Lan Learner", ((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(profile.getString(R.string.sign_out), signInOut.getText().toString());

        // Signing out signs the Google account out too, and the open profile shows the guest at once.
        tap(signInOut);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(android.R.id.button1));
        waitFor("signed out", () -> profile.getString(R.string.sign_in).equals(signInOut.getText().toString()));
        assertNull(preferences.getUserData().getRememberToken());
        assertEquals(profile.getString(R.string.anonymous), ((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString());
        assertNull(GoogleSignIn.getLastSignedInAccount(profile));
    }

    /** Taps the Google button; it shows the progress and starts the library's sign-in hub. */
    private static ShadowActivity.IntentForResult tapGoogle(SignInActivity signIn) {
        tap(signIn.findViewById(R.id.btn_signin_google));
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.layoutProgress).getVisibility());
        ShadowActivity.IntentForResult hub = shadowOf(signIn).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), hub.intent.getComponent().getClassName());
        return hub;
    }

    /**
     * What Android does with the library's sign-in hub: it opens the Play services account picker, whose answer it
     * hands back to the hub, whose result goes back to the sign-in screen.
     */
    private static void pickGoogleAccount(SignInActivity signIn, Intent hubIntent) {
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, hubIntent).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(AccountPicker.ACTION, request.intent.getAction());
        assertEquals("com.google.android.gms", request.intent.getPackage());
        Activity picker = Robolectric.buildActivity(AccountPicker.class, new Intent(request.intent)).setup().get();
        assertTrue(picker.isFinishing());
        shadowOf(hub).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor("the sign-in hub", hub::isFinishing);
        shadowOf(signIn).receiveResult(hubIntent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }
}
