/*
 * Binds MainNewsEasyFragment's viewPager field to the news_pager view, and clears it again. The
 * constructor performs the lookup, and unbind nulls the field exactly once.
 */
package mobi.belmevex.easyenglish.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class MainNewsEasyFragment_ViewBinding implements Unbinder {
    private MainNewsEasyFragment target;

    @UiThread
    public MainNewsEasyFragment_ViewBinding(MainNewsEasyFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or has another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.news_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainNewsEasyFragment target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
