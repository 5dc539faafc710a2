/*
 * Binds MainMoreFragment's viewPager field to the viewPager_more view of the given layout and
 * clears it again in unbind, which throws if called a second time.
 */
package mobi.belmevex.easyenglish.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class MainMoreFragment_ViewBinding implements Unbinder {
  private MainMoreFragment target;

  @UiThread
  public MainMoreFragment_ViewBinding(MainMoreFragment target, View source) {
    this.target = target;

    // Throws if the layout has no viewPager_more or that view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_more, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
