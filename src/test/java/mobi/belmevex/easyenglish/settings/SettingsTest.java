package mobi.belmevex.easyenglish.settings;

import static mobi.belmevex.easyenglish.account.Ui.row;
import static mobi.belmevex.easyenglish.account.Ui.shown;
import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.account.SignInTest;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.fragment.ListDF;
import mobi.belmevex.easyenglish.fragment.SettingsBSDF;
import mobi.belmevex.easyenglish.fragment.SettingsNewsFragment;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** The feed's settings sheet and its news page, the learning mode, and the Premium page's rows and partner apps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsSheetAndTheLearningModeKeptAndApplied() {
        ActivityController<MainActivity> screen = PremiumTest.startMainScreen();
        MainActivity main = screen.get();
        tap(shown(main, R.id.ivNewsSetting));
        // The sheet opens on its "all" page; a user who is not premium may ask why there are ads.
        assertTrue(shown(main, R.id.view_pager_setting) != null);
        tap(shown(main, R.id.tv_why_ads_setting));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.dismiss();
        tap(shown(main, R.id.tv_close_setting));

        // The learning-mode list open when Android makes the screen again: it closes, as it could report no choice.
        tap(main.findViewById(R.id.tv_learning_mode));
        main = screen.recreate().get();
        Ui.idle(Duration.ofMillis(500));
        assertNull(Ui.fragment(main.getSupportFragmentManager(), ListDF.class));

        // Learning mode IELTS: kept, shown on the main screen, and the profile's level lists follow it.
        tap(main.findViewById(R.id.tv_learning_mode));
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 1));
        assertEquals(1, new PreferenceHelper(main, "eup.mobi.englishnews").getLearningMode());
        assertEquals(new PreferenceHelper(main, "eup.mobi.englishnews").getLearningLevelLabel(),
                ((TextView) main.findViewById(R.id.tv_learning_mode)).getText().toString());
        UserProfileActivity profile = SignInTest.openProfile();
        tap(profile.findViewById(R.id.layout_level_1));
        assertEquals("ielts-1", shadowOf(profile).getNextStartedActivity().getStringExtra("SLUG_SERVER"));
    }

    @Test
    public void theNewsPageKeepsEachChoiceAndTheFeedAppliesIt() {
        ActivityController<MainActivity> screen = PremiumTest.startMainScreen();
        MainActivity main = screen.get();
        RecyclerView feed = shown(main, R.id.rcvNewsFrg);
        waitFor("the feed", () -> feed.getAdapter().getItemCount() > 1);
        RecyclerView page = newsSettings(main);
        PreferenceHelper prefs = new PreferenceHelper(main, "eup.mobi.englishnews");

        // Font size 18 (the ninth row, from 10): kept, and the feed's articles are drawn at it.
        tap(row(page, 0));
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 8));
        assertEquals(18, prefs.getFontSize());
        TextView first = row(feed, 1).findViewById(R.id.tvContentNews);
        assertEquals(18 * main.getResources().getDisplayMetrics().scaledDensity, first.getTextSize(), 0.01);
        // Letter spacing 2 px; the underlined words of level 3; no sale notifications.
        tap(row(page, 1));
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 2));
        assertEquals("2", prefs.getLetterSpacing());
        tap(row(page, 2));
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 3));
        assertEquals(3, prefs.getShowUnderLineHighLightLevel());
        tap(row(page, 4));
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 2));
        assertFalse(prefs.isTurnOnSaleNotification());
        ShadowDialog.getLatestDialog().dismiss();

        // The language of meanings: the first of the list, kept.
        tap(row(page, 3));
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 0));
        assertEquals(0, prefs.getCurrentLanguagePosition());

        // The main screen is made again in that language with the sheet open; closed, the feed's header opens it
        // again, and a language found by a search is taken.
        MainActivity again = screen.get();
        tap(shown(again, R.id.tv_close_setting));
        tap(row(newsSettings(again), 3));
        Dialog languages = ShadowDialog.getLatestDialog();
        ((SearchView) languages.findViewById(R.id.search_view)).setQuery("Vietnamese", false);
        tap(row(languages.findViewById(R.id.rv), 0));
        assertEquals(84, prefs.getCurrentLanguagePosition());
    }

    /** The feed's settings sheet, turned to its news page: the list of its rows. */
    public static RecyclerView newsSettings(MainActivity main) {
        tap(shown(main, R.id.ivNewsSetting));
        tap(shown(main, R.id.btn_setting_news));
        for (Fragment sheet : main.getSupportFragmentManager().getFragments()) {
            if (!(sheet instanceof SettingsBSDF)) continue;
            for (Fragment page : sheet.getChildFragmentManager().getFragments()) {
                if (page instanceof SettingsNewsFragment && page.getView().isShown()) return (RecyclerView) page.getView();
            }
        }
        throw new AssertionError("no news page");
    }

    @Test
    public void premiumPageRowsAndPartnerAppsOpenWhatTheyName() {
        MainActivity main = PremiumTest.premiumTab();
        ViewPager tabs = main.findViewById(R.id.vp_horizontal_ntb);
        View premiumPage = ((Fragment) tabs.getAdapter().instantiateItem(tabs, tabs.getCurrentItem())).getView();
        RecyclerView rows = premiumPage.findViewById(R.id.rv);
        String[] opens = {"https://facebook.com/groups/example-group-en/", "market://details?id=mobi.belmevex.easyenglish"};
        for (int i = 0; i < opens.length; i++) {
            tap(row(rows, i));
            assertEquals(opens[i], shadowOf(main).getNextStartedActivity().getDataString());
        }
        tap(row(rows, 2));
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        tap(row(rows, 3));
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:feedback@support.example", mail.getDataString());

        // The partner apps of the in-house ad stand-in, for a user who is not premium.
        RecyclerView apps = premiumPage.findViewById(R.id.rv_apps);
        waitFor("the partner apps", () -> apps.getAdapter() != null && apps.getAdapter().getItemCount() == 2);
        tap(row(apps, 0));
        assertEquals("market://details?id=mobi.example.partnerdictionary", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
