/*
 * Starts the manifest's launcher activity under Robolectric and checks that the pager holds one
 * page per tab. It then clicks the tabs from last to first and, after each click, checks that the
 * pager moved to that index and that the page is attached and shown. On the first tab it waits for
 * the news list to fill before checking. overlaps gathers the shown, non-empty texts through
 * shownTexts and compares the visible rectangles that bounds returns for every pair.
 */
package mobi.belmevex.easyenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The app starts as Android starts it: the launcher activity of the manifest, under the app's Application; each tab
 * shows its page with no text drawn over another.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The position of an id in this array must equal its page index, because the loop compares i
     * with the pager's current item.
     */
    private static final int[] TABS = {R.id.tabNews, R.id.tabExplore, R.id.tabDict, R.id.tabTest, R.id.tabMore, R.id.tabPremium};

    @Test
    public void launcherShowsSixTabsAndEachTabShowsItsPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup()) {
            FragmentActivity activity = (FragmentActivity) controller.get();
            ViewPager pager = activity.findViewById(R.id.vp_horizontal_ntb);
            assertEquals(TABS.length, pager.getAdapter().getCount());
            // Going downward means the news tab, index 0, is checked last.
            for (int i = TABS.length - 1; i >= 0; i--) {
                View tab = activity.findViewById(TABS[i]);
                assertEquals(View.VISIBLE, tab.getVisibility());
                tab.performClick();
                // Runs the main looper's pending work so that the click's page switch is done
                // before the pager is read.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(i, pager.getCurrentItem());
                // Asks the adapter for page i; the checks that follow require it to be added and
                // its view to be shown.
                Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
                assertTrue(page.isAdded());
                assertNotNull(page.getView());
                assertTrue(page.getView().isShown());
                // The feed loads later, so the check waits until the list has more than one child;
                // otherwise the overlap check would see an empty list.
                if (i == 0) mobi.belmevex.easyenglish.account.Ui.waitFor("the feed", () ->
                        ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rcvNewsFrg)).getChildCount() > 1);
                // Comparing with an empty list makes a failure print every pair that overlaps.
                assertEquals("texts drawn over one another on tab " + i, new ArrayList<String>(), overlaps(page.getView()));
            }
        }
    }

    /** The pairs of shown texts on screen whose bounds cross. */
    private static List<String> overlaps(View root) {
        List<TextView> texts = new ArrayList<>();
        shownTexts(root, texts);
        List<String> found = new ArrayList<>();
        // Since j starts after i, each pair is tested once: for example, 4 texts give 6 tests.
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                // Rect.intersects needs overlap with positive area, so two texts that only share
                // an edge are not reported.
                if (Rect.intersects(bounds(texts.get(i)), bounds(texts.get(j)))) {
                    found.add(texts.get(i).getText() + " / " + texts.get(j).getText());
                }
            }
        }
        return found;
    }

    private static void shownTexts(View view, List<TextView> texts) {
        // isShown takes ancestors into account, so a hidden subtree is skipped as a whole.
        if (!view.isShown()) return;
        // Texts with no part on screen, where getGlobalVisibleRect returns false, are left out
        // together with empty texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * The rectangle is in window coordinates and clipped to the visible part, so only what is
     * actually drawn is compared.
     */
    private static Rect bounds(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }
}
