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
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
    static UserProfileActivity openProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(shown(main, R.id.layoutAvatar));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(UserProfileActivity.class, opened).setup().get();
    }

    static SignInActivity openSignIn(UserProfileActivity profile) {
        TextView signInOut = profile.findViewById(R.id.tv_sign_in_out);
        assertEquals(profile.getString(R.string.sign_in), signInOut.getText().toString());
        tap(signInOut);
        Intent opened = shadowOf(profile).peekNextStartedActivityForResult().intent;
        assertEquals(SignInActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(SignInActivity.class, opened).setup().get();
    }

    /** Signs in with the test account and hands the result back to the profile, as Android does. */
    static void signIn(UserProfileActivity profile, String email, String password) {
        SignInActivity signIn = openSignIn(profile);
        ((TextView) signIn.findViewById(R.id.edtEmail)).setText(email);
        ((TextView) signIn.findViewById(R.id.edtPassword)).setText(password);
        tap(signIn.findViewById(R.id.btn_sign_in));
        waitFor("sign-in", signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Ui.idle(java.time.Duration.ofMillis(500));
    }

    @Test
    public void signInWithEmailAndPasswordFromTheProfile() {
        UserProfileActivity profile = openProfile();
        signIn(profile, "learner@example.com", "learner123");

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
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        SignInActivity signIn = openSignIn(openProfile());
        TextView email = signIn.findViewById(R.id.edtEmail);
        TextView password = signIn.findViewById(R.id.edtPassword);

        tap(signIn.findViewById(R.id.btn_sign_in));
        assertEquals(signIn.getString(R.string.enter_your_email),
                ((TextView) signIn.findViewById(R.id.tvEmailError)).getText().toString());

        email.setText("learner@example.com");
        tap(signIn.findViewById(R.id.btn_sign_in));
        assertEquals(signIn.getString(R.string.enter_your_password),
                ((TextView) signIn.findViewById(R.id.tvPasswordError)).getText().toString());

        password.setText("not-my-password");
        tap(signIn.findViewById(R.id.btn_sign_in));
        waitFor("the refusal", () -> Ui.snackbar(signIn) != null);
        assertEquals("The email or password is incorrect.", Ui.snackbar(signIn));
        assertFalse(signIn.isFinishing());
        assertEquals(View.GONE, signIn.findViewById(R.id.layoutProgress).getVisibility());
        assertNull(new PreferenceHelper(signIn, "eup.mobi.englishnews").getUserData().getRememberToken());
    }
}
