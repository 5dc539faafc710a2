package mobi.belmevex.easyenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app starts as Android starts it: the launcher activity of the manifest, under the app's Application. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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
            for (int i = TABS.length - 1; i >= 0; i--) {
                View tab = activity.findViewById(TABS[i]);
                assertEquals(View.VISIBLE, tab.getVisibility());
                tab.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(i, pager.getCurrentItem());
                Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
                assertTrue(page.isAdded());
                assertNotNull(page.getView());
                assertTrue(page.getView().isShown());
            }
        }
    }
}
