/*
 * Binds a ReviewPremiumFragment to its view: the constructor looks up the picture, title and
 * content views and resolves two text colours, and unbind clears the views again.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class ReviewPremiumFragment_ViewBinding implements Unbinder {
  private ReviewPremiumFragment target;

  @UiThread
  public ReviewPremiumFragment_ViewBinding(ReviewPremiumFragment target, View source) {
    this.target = target;

    // Each view must exist under its id with the stated type, or the lookup fails and names the
    // quoted field.
    target.iv_review = Utils.findRequiredViewAsType(source, R.id.iv_review, "field 'iv_review'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);

    Context context = source.getContext();
    // The colours are resolved once as int values from the view's context, and unbind leaves them
    // set.
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewPremiumFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_review = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}
