/*
 * Drives the profile screen of a signed-in user through taps, as SignInTest opens and signs in
 * with the seeded account. Server answers arrive asynchronously, so each step polls with waitFor
 * on the user stored in PreferenceHelper and then checks the screen or the toast. The first test
 * covers, in order, the details dialog, a new avatar from a gallery pick, a new name, signing out
 * another device and signing out this one. The second test signs out every device from the device
 * manager. Both end with assertGuest, and every sign-out goes through confirm.
 */
package mobi.belmevex.easyenglish.account;

import static mobi.belmevex.easyenglish.account.Ui.shown;
import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** The signed-in user's account: details, a new avatar, the devices signed in, signing out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void detailsAvatarDevicesAndSignOut() throws Exception {
        UserProfileActivity profile = SignInTest.openProfile();
        SignInTest.signIn(profile, "learner@example.com", "learner123");
        // The test reads the signed-in user from this preferences file, which is where the app
        // stores the server's answers.
        PreferenceHelper prefs = new PreferenceHelper(profile, "eup.mobi.englishnews");

        // Details: name and e-mail of the account.
        tap(profile.findViewById(R.id.tv_user_name));
        assertEquals("learner@example.com", ((TextView) shown(profile, R.id.tvEmail)).getText().toString());
        assertEquals("Lan Learner", ((TextView) shown(profile, R.id.tvUsername)).getText().toString());
        // Dismisses the details dialog so that the next tap reaches the profile screen.
        ShadowDialog.getLatestDialog().dismiss();

        // Edit profile: a new avatar picked from the gallery goes to the server, which gives its address.
        tap(profile.findViewById(R.id.iv_edit));
        tap(shown(profile, R.id.image));
        // The tap must have started an activity for a result; that same intent is answered below.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(profile.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 PNG is a real image that can be decoded, which keeps the upload small.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns a file URI to the profile as if the gallery had picked the picture.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // editAvatar replaces only the stored image with the server's answer, so a non-null image
        // shows that the upload came back.
        waitFor("the new avatar", () -> prefs.getUserData().getImage() != null);
        // The avatar address is expected under the account API's base URL.
        assertTrue(prefs.getUserData().getImage().startsWith("https://api.premium-service.example/api/avatar/1"));

        // Edit profile: a new name, kept by the server and shown on the profile.
        tap(profile.findViewById(R.id.iv_edit));
        tap(shown(profile, R.id.name));
        ((TextView) shown(profile, R.id.edt_content)).setText("Lan Nguyen");
        tap(shown(profile, R.id.tv_ok));
        // editName replaces only the stored name, and the test polls until it holds the new value.
        waitFor("the new name", () -> "Lan Nguyen".equals(prefs.getUserData().getName()));
        assertEquals("Lan Nguyen", ((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString());

        // Devices: the other device of the seed data and this one; signing the other out drops it.
        List<String> devices = prefs.getUserData().getDeviceId();
        // The seed data signs the account in on two devices: the tablet and this test phone.
        assertEquals(2, devices.size());
        assertTrue(devices.contains("tablet-of-lan") && devices.contains("test-phone"));
        tap(profile.findViewById(R.id.tv_device_manager));
        RecyclerView rows = shown(profile, R.id.rvDevices);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The row index comes from the stored list, so the device list is assumed to show devices
        // in stored order.
        int other = devices.indexOf("tablet-of-lan");
        tap(Ui.row(rows, other).findViewById(R.id.tvSignOut));
        confirm();
        // A successful sign-out of one device leaves only this phone in the stored list.
        waitFor("the device signed out", () -> prefs.getUserData().getDeviceId().size() == 1);
        assertEquals(profile.getString(R.string.sign_out_success), ShadowToast.getTextOfLatestToast());

        // Sign out of this device: the user is forgotten and the open profile shows the guest at once.
        tap(profile.findViewById(R.id.tv_sign_in_out));
        confirm();
        // Signing out clears the remember token, and the name is cleared with it.
        waitFor("signed out", () -> prefs.getUserData().getRememberToken() == null);
        assertNull(prefs.getUserData().getName());
        assertGuest(profile);
        // A newly opened profile also shows the guest, so the sign-out is stored and not only
        // shown on the open screen.
        assertGuest(SignInTest.openProfile());
    }

    @Test
    public void signingOutAllDevicesSignsOutThePhone() {
        UserProfileActivity profile = SignInTest.openProfile();
        SignInTest.signIn(profile, "learner@example.com", "learner123");
        PreferenceHelper prefs = new PreferenceHelper(profile, "eup.mobi.englishnews");

        tap(profile.findViewById(R.id.tv_device_manager));
        tap(shown(profile, R.id.tvSignOutAll));
        confirm();
        // Signing out all devices also ends this phone's session, so its token is cleared too.
        waitFor("signed out", () -> prefs.getUserData().getRememberToken() == null);
        assertEquals(profile.getString(R.string.sign_out_success), ShadowToast.getTextOfLatestToast());
        assertGuest(profile);
    }

    private static void assertGuest(UserProfileActivity profile) {
        // Runs pending UI work for up to 500 ms so that the guest texts are in place before they
        // are read.
        Ui.idle(java.time.Duration.ofMillis(500));
        assertEquals(profile.getString(R.string.sign_in),
                ((TextView) profile.findViewById(R.id.tv_sign_in_out)).getText().toString());
        assertEquals(profile.getString(R.string.anonymous),
                ((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString());
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Checking isShowing first ensures the latest dialog is the open confirmation; button1 is
        // its positive button.
        tap(dialog.findViewById(android.R.id.button1));
    }
}
