package mobi.belmevex.easyenglish.account;

import static mobi.belmevex.easyenglish.account.Ui.shown;
import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** The edit-profile sheet's password row: a new e-mail and password, checked as sign-up checks them. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void aNewEmailAndPasswordSignIn() {
        UserProfileActivity profile = SignInTest.openProfile();
        SignInTest.signIn(profile, "learner@example.com", "learner123");
        PreferenceHelper prefs = new PreferenceHelper(profile, "eup.mobi.englishnews");

        // The dialog opens with the account's e-mail; a confirmation that differs is refused there.
        tap(profile.findViewById(R.id.iv_edit));
        tap(shown(profile, R.id.password));
        TextView email = shown(profile, R.id.edtEmail);
        assertEquals("learner@example.com", email.getText().toString());
        email.setText("lan.nguyen@example.com");
        ((TextView) shown(profile, R.id.edtNewPassword)).setText("river-walk");
        ((TextView) shown(profile, R.id.edtConfirmPassword)).setText("river-wall");
        tap(shown(profile, R.id.btnSubmit));
        assertEquals(profile.getString(R.string.password_not_match),
                String.valueOf(((TextInputLayout) shown(profile, R.id.tilConfirmPassword)).getError()));

        // Confirmed: the server keeps both, the dialog closes and the stored user has the new e-mail.
        ((TextView) shown(profile, R.id.edtConfirmPassword)).setText("river-walk");
        tap(shown(profile, R.id.btnSubmit));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitFor("the new e-mail", () -> "lan.nguyen@example.com".equals(prefs.getUserData().getEmail()));

        // Signed in afresh on the sign-in screen with them.
        prefs.setUserData(null);
        UserProfileActivity reopened = SignInTest.openProfile();
        SignInTest.signIn(reopened, "lan.nguyen@example.com", "river-walk");
        assertEquals("Lan Learner", ((TextView) reopened.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
