/*
 * Tests the Premium tab, the ad row in the feed and the code dialog. It runs against a
 * BillingClient that answers purchases as unpaid unless a test sets it to paid. Each test starts
 * its main screen through startMainScreen, which resets the view-model factory and sets up the
 * process-lifecycle provider before building MainActivity. The premium state is read back from the
 * "eup.mobi.englishnews" prefs through isFlying and isLimitFreeNews. @After puts the store back to
 * unpaid, so a paid answer cannot carry into the next test in the same sandbox.
 */
package mobi.belmevex.easyenglish.settings;

import static mobi.belmevex.easyenglish.account.Ui.shown;
import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** The Premium tab and the feed's offers: plans and the sale, buying, activating a code, and what premium lifts. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * This undoes setAnswersPaidForTesting(true) from the paid-purchase test.
     */
    @After
    public void storeUnpaid() {
        BillingClient.setAnswersPaidForTesting(false);
    }

    static MainActivity premiumTab() {
        MainActivity main = mainScreen();
        tap(main.findViewById(R.id.tabPremium));
        return main;
    }

    static MainActivity mainScreen() {
        return startMainScreen().get();
    }

    /** As mainScreen(), the controller that started it, which then holds the screen Android makes again on recreation. */
    static ActivityController<MainActivity> startMainScreen() {
        // Both are set up before buildActivity, so they are in place when the main screen is
        // created.
        Ui.freshViewModelFactory();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "mobi.belmevex.easyenglish.lifecycle-process");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * This is the same prefs file that PodcastDownloadTest writes the premium user into.
     */
    private static PreferenceHelper prefs(MainActivity main) {
        return new PreferenceHelper(main, "eup.mobi.englishnews");
    }

    @Test
    public void theSaleShowsAndBuyingInTheUnpaidStoreLeavesTheUserFree() {
        MainActivity main = premiumTab();
        ViewPager pages = shown(main, R.id.view_pager_premium);
        // The sale stand-in's offer for English adds its page after the overview.
        waitFor("the sale page", () -> pages.getAdapter().getCount() == 8);
        pages.setCurrentItem(1);
        // Two seconds of looper time let the page change settle before the page is read.
        Ui.idle(Duration.ofSeconds(2));
        // This gets the fragment the adapter holds for position 1, whose view carries the sale's
        // title.
        Fragment salePage = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        assertEquals("Winter sale", ((TextView) salePage.getView().findViewById(R.id.tv_title)).getText().toString());

        tap(shown(main, R.id.btn_upgrade));
        // With the unpaid store there are no plans to show. The result is the no_connection toast,
        // and isFlying stays false.
        assertEquals(main.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs(main).isFlying());
    }

    @Test
    public void theFeedsAdRowAlternatesThePartnerAdWithTheSaleWhichLeadsToThePlans() {
        MainActivity main = mainScreen();
        // The row under the feed's first article, once the sale has come (at most three 10 s rounds).
        View[] ads = new View[1];
        // The loop allows up to 30 rounds of 1 s each. Position 1 is the row under the first
        // article. The array of one keeps the last ad view found, so isSaleShown can check it
        // between rounds.
        for (int round = 0; round < 30 && !isSaleShown(ads); round++) {
            RecyclerView feed = shown(main, R.id.rcvNewsFrg);
            RecyclerView.ViewHolder first = feed.findViewHolderForAdapterPosition(1);
            if (first != null) ads[0] = first.itemView.findViewById(R.id.layoutAdsNews);
            Ui.idle(Duration.ofSeconds(1));
        }
        assertTrue("no sale in the feed", isSaleShown(ads));
        TextView button = ads[0].findViewById(R.id.install_btn);
        assertEquals(main.getString(R.string.upgrade_now), button.getText().toString());
        tap(button);
        // Upgrading opens the plans; the unpaid store has none to offer.
        assertEquals(main.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());

        // Ten seconds on, the partner app's ad: installing opens its store page and hides the row.
        Ui.idle(Duration.ofSeconds(10));
        assertEquals(main.getString(R.string.install), button.getText().toString());
        tap(button);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        assertEquals(View.GONE, ads[0].getVisibility());
    }

    /**
     * The sale only counts as shown when the row has been found, is on screen and its title reads
     * "Winter sale".
     */
    private static boolean isSaleShown(View[] ads) {
        return ads[0] != null && ads[0].isShown()
                && "Winter sale".equals(((TextView) ads[0].findViewById(R.id.title_mazii_dict)).getText().toString());
    }

    @Test
    public void anEmptyOrUnknownCodeIsRefused() {
        MainActivity main = premiumTab();
        // tv_active opens the dialog for entering a code.
        tap(shown(main, R.id.tv_active));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.edt_code);
        // With the field left empty, the no_code error is set on the field itself.
        tap(dialog.findViewById(R.id.btn_ok));
        assertEquals(main.getString(R.string.no_code), String.valueOf(code.getError()));

        code.setText("WINTER2026");
        tap(dialog.findViewById(R.id.btn_ok));
        String notExist = main.getString(R.string.code_not_exist);
        // The refusal arrives later as a toast. The dialog stays open so another code can be
        // entered, and the user stays free.
        waitFor("the refusal", () -> notExist.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertFalse(prefs(main).isFlying());
    }

    @Test
    public void aPaidPurchaseNeedsTheReleaseSignatureAndAPremiumUserSeesNoOffers() {
        // From here on, the store answers every purchase as paid.
        BillingClient.setAnswersPaidForTesting(true);
        MainActivity main = premiumTab();
        View upgrade = shown(main, R.id.btn_upgrade);
        // Upgrade is tapped again each round until an AlertDialog is the latest dialog and is
        // showing.
        waitFor("the plans", () -> {
            tap(upgrade);
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        ListView plans = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The store offers three plans.
        assertEquals(3, plans.getAdapter().getCount());
        // Each label names its plan; the test store asks 1.00 for each.
        assertEquals("Premium for life - 1.00", plans.getAdapter().getItem(0).toString());
        assertEquals("Premium for 12 months - 1.00", plans.getAdapter().getItem(1).toString());
        assertEquals("Premium for 3 months - 1.00", plans.getAdapter().getItem(2).toString());
        // The sale's product ids: for ever at 30 % off first.
        plans.performItemClick(null, 0, 0);
        Ui.idle(Duration.ofSeconds(2));
        // The store took the payment, but this build is not signed with the release key: no premium.
        assertFalse(prefs(main).isFlying());
        assertFalse(main.getString(R.string.you_are_a_premium_user).equals(((TextView) upgrade).getText().toString()));
        // After three addLimitCount calls, isLimitFreeNews is still false for this user. For the
        // premium user below it reads true.
        for (int i = 0; i < 3; i++) prefs(main).addLimitCount();
        assertFalse(prefs(main).isLimitFreeNews());

        // A premium user (written by the test itself): no upgrade, code or restore, no banner.
        User premium = new User();
        // With a remember token and lowkey "1" saved, the next main screen shows this user as
        // premium.
        premium.setRememberToken("test-premium-token");
        premium.setLowkey("1");
        prefs(main).setUserData(premium);
        // A new main screen reads the saved user.
        MainActivity again = premiumTab();
        assertEquals(again.getString(R.string.you_are_a_premium_user),
                ((TextView) shown(again, R.id.btn_upgrade)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.tv_restore).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_active).getVisibility());
        // The offers on the tab and the adView are hidden for the premium user.
        assertEquals(View.GONE, again.findViewById(R.id.adView).getVisibility());
        assertTrue(prefs(again).isLimitFreeNews());
    }
}
