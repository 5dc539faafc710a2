/*
 * Binds MainNewsDifficultFragment's viewPager field to the news_pager_difficult view, and clears
 * it again. The constructor does the lookup; unbind nulls the field and may run only once.
 */
package mobi.belmevex.easyenglish.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class MainNewsDifficultFragment_ViewBinding implements Unbinder {
    private MainNewsDifficultFragment target;

    @UiThread
    public MainNewsDifficultFragment_ViewBinding(MainNewsDifficultFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or not a ViewPager, so a layout
        // without this id fails at bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.news_pager_difficult, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainNewsDifficultFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
