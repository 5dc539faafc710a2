/*
 * Signs in from the profile screen and checks what is stored afterwards, and shares its steps with
 * the other account tests. openProfile resets the view-model factory and sets a device id before
 * it builds the main screen and taps the avatar. openSignIn taps the profile's sign-in label and
 * builds the sign-in screen from the intent this starts. signIn fills the form, waits for the
 * screen to finish, and hands RESULT_OK back to the profile. The tests cover e-mail sign-in,
 * sign-up that needs the terms checkbox, a second sign-up with a taken e-mail, and refusals for
 * empty fields, a wrong password and Apple sign-in.
 */
package mobi.belmevex.easyenglish.account;

import static mobi.belmevex.easyenglish.account.Ui.shown;
import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.userprofile.SignInActivity;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** Signing in from the profile that the feed's avatar opens, against the account stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** The feed's avatar opens the profile, whose sign-in button opens the sign-in screen. */
    public static UserProfileActivity openProfile() {
        // This must run before MainActivity is built, so that every view model made from here on
        // reads this test's Application.
        Ui.freshViewModelFactory();
        // As on a phone: the device has an Android id (Robolectric's is unset).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-phone");
        // setup() takes the activity through create, start and resume, so the avatar is shown and
        // tap accepts it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(shown(main, R.id.layoutAvatar));
        // next pops the intent that the avatar tap started and builds the profile screen from it.
        return Ui.next(main, UserProfileActivity.class);
    }

    /**
     * The profile must show the sign-in label, so it needs a signed-out user. peek leaves the
     * started request queued, so that signIn can later pop it and deliver the result.
     */
    public static SignInActivity openSignIn(UserProfileActivity profile) {
        TextView signInOut = profile.findViewById(R.id.tv_sign_in_out);
        assertEquals(profile.getString(R.string.sign_in), signInOut.getText().toString());
        tap(signInOut);
        Intent opened = shadowOf(profile).peekNextStartedActivityForResult().intent;
        assertEquals(SignInActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(SignInActivity.class, opened).setup().get();
    }

    /** Signs in with the test account and hands the result back to the profile, as Android does. */
    public static void signIn(UserProfileActivity profile, String email, String password) {
        SignInActivity signIn = openSignIn(profile);
        submit(signIn, email, password);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        // This pops the request that openSignIn only peeked at and answers it with RESULT_OK. The
        // profile can then refresh and show the signed-in user.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Half a second of main-looper time lets the profile's refresh run before callers read its
        // views.
        Ui.idle(java.time.Duration.ofMillis(500));
    }

    /** Fills the sign-in form and sends it; the screen closes once signed in. */
    private static void submit(SignInActivity signIn, String email, String password) {
        ((TextView) signIn.findViewById(R.id.edtEmail)).setText(email);
        ((TextView) signIn.findViewById(R.id.edtPassword)).setText(password);
        // The sign-in finishes asynchronously, so the test polls until the screen finishes, which
        // happens only on success.
        tap(signIn.findViewById(R.id.btn_sign_in));
        waitFor("sign-in", signIn::isFinishing);
    }

    /** Accepts the sign-in prompt that a signed-out user's tap on from showed, and signs in as the test account. */
    public static void signInFromPrompt(Activity from) {
        // The latest dialog is taken to be the prompt, and its message must match, so a different
        // dialog fails here.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(from.getString(R.string.login_to_use_this_feture),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button starts the sign-in screen; follow waits for that start, and the form
        // is then sent with the default account.
        submit(Ui.follow(from, SignInActivity.class), "learner@example.com", "learner123");
    }

    @Test
    public void signInWithEmailAndPasswordFromTheProfile() {
        UserProfileActivity profile = openProfile();
        signIn(profile, "learner@example.com", "learner123");

        // Every test reads the stored user from the same preferences file, "eup.mobi.englishnews".
        User user = new PreferenceHelper(profile, "eup.mobi.englishnews").getUserData();
        assertEquals("Lan Learner", user.getName());
        assertTrue(user.getRememberToken() != null && !user.getRememberToken().isEmpty());
        assertEquals("Lan Learner", ((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(profile.getString(R.string.sign_out),
                ((TextView) profile.findViewById(R.id.tv_sign_in_out)).getText().toString());
        // Signing in never makes the user premium.
        assertFalse(new PreferenceHelper(profile, "eup.mobi.englishnews").isFlying());
    }

    @Test
    public void createAnAccountOnlyWithTheTermsAccepted() {
        UserProfileActivity profile = openProfile();
        SignInActivity signIn = openSignIn(profile);
        // This button switches the screen to the sign-up form whose fields are filled next.
        tap(signIn.findViewById(R.id.btn_create_account));
        ((TextView) signIn.findViewById(R.id.edtSignupEmail)).setText("new.learner@example.com");
        ((TextView) signIn.findViewById(R.id.edtSignupPassword)).setText("fresh-start");
        ((TextView) signIn.findViewById(R.id.edtSignupConfirmPassword)).setText("fresh-start");
        tap(signIn.findViewById(R.id.btn_sign_up));
        // With the terms unchecked, the refusal text shows and the screen stays open.
        assertEquals(signIn.getString(R.string.you_need_to_agree),
                ((TextView) signIn.findViewById(R.id.tvNeedToAgree)).getText().toString());
        assertFalse(signIn.isFinishing());

        // Ticking the checkbox is the only change before the second tap on sign-up.
        signIn.findViewById(R.id.checkbox).performClick();
        tap(signIn.findViewById(R.id.btn_sign_up));
        waitFor("the new account", signIn::isFinishing);
        User user = new PreferenceHelper(profile, "eup.mobi.englishnews").getUserData();
        assertEquals("new.learner@example.com", user.getEmail());
        // A new account is not premium either.
        assertFalse(new PreferenceHelper(profile, "eup.mobi.englishnews").isFlying());

        // The same e-mail a second time: the server's field error shows.
        signIn = openSignIn(openProfileSignedOut());
        // The profile opened signed out asks for a new sign-up with the e-mail just registered.
        tap(signIn.findViewById(R.id.btn_create_account));
        ((TextView) signIn.findViewById(R.id.edtSignupEmail)).setText("new.learner@example.com");
        ((TextView) signIn.findViewById(R.id.edtSignupPassword)).setText("fresh-start");
        ((TextView) signIn.findViewById(R.id.edtSignupConfirmPassword)).setText("fresh-start");
        signIn.findViewById(R.id.checkbox).performClick();
        tap(signIn.findViewById(R.id.btn_sign_up));
        TextView emailError = signIn.findViewById(R.id.tvSignupEmailError);
        // The server's field error arrives asynchronously, so the test polls until the error view
        // has any text.
        waitFor("the refusal", () -> emailError.getText().length() > 0);
        assertEquals("The email has already been taken.", emailError.getText().toString());
    }

    /**
     * Clears the stored user before opening the profile, so openSignIn finds the sign-in label
     * again.
     */
    private static UserProfileActivity openProfileSignedOut() {
        new PreferenceHelper(RuntimeEnvironment.getApplication(), "eup.mobi.englishnews").setUserData(null);
        return openProfile();
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        SignInActivity signIn = openSignIn(openProfile());
        TextView email = signIn.findViewById(R.id.edtEmail);
        TextView password = signIn.findViewById(R.id.edtPassword);

        // With both fields empty, only the e-mail error is asserted; it is checked first.
        tap(signIn.findViewById(R.id.btn_sign_in));
        assertEquals(signIn.getString(R.string.enter_your_email),
                ((TextView) signIn.findViewById(R.id.tvEmailError)).getText().toString());

        email.setText("learner@example.com");
        // Once the e-mail is filled, the password error shows next.
        tap(signIn.findViewById(R.id.btn_sign_in));
        assertEquals(signIn.getString(R.string.enter_your_password),
                ((TextView) signIn.findViewById(R.id.tvPasswordError)).getText().toString());

        password.setText("not-my-password");
        tap(signIn.findViewById(R.id.btn_sign_in));
        // The wrong password is refused by the server with a snackbar message. The screen stays
        // open, the progress is hidden, and no remember token is stored.
        waitFor("the refusal", () -> Ui.snackbar(signIn) != null);
        assertEquals("The email or password is incorrect.", Ui.snackbar(signIn));
        assertFalse(signIn.isFinishing());
        assertEquals(View.GONE, signIn.findViewById(R.id.layoutProgress).getVisibility());
        assertNull(new PreferenceHelper(signIn, "eup.mobi.englishnews").getUserData().getRememberToken());

        // Apple sign-in through its stand-in: no sign-in service, so nobody is signed in.
        tap(signIn.findViewById(R.id.btn_signin_apple));
        // The same three checks as after the wrong password: progress hidden, screen open and no
        // token.
        assertEquals(View.GONE, signIn.findViewById(R.id.layoutProgress).getVisibility());
        assertFalse(signIn.isFinishing());
        assertNull(new PreferenceHelper(signIn, "eup.mobi.englishnews").getUserData().getRememberToken());
    }
}
