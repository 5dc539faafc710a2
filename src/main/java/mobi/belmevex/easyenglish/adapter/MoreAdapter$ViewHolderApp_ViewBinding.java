/*
 * Fills a MoreAdapter.ViewHolderApp from its row view. The constructor looks up the root layout,
 * image and description views by id and reads four color resources, and unbind releases the view
 * references. There is no title lookup here, so the app row layout needs only these three ids.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class MoreAdapter$ViewHolderApp_ViewBinding implements Unbinder {
  private MoreAdapter.ViewHolderApp target;

  public MoreAdapter$ViewHolderApp_ViewBinding(MoreAdapter.ViewHolderApp target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTextView'", TextView.class);
    Context context = source.getContext();
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
  }

  @Override
  public void unbind() {
    MoreAdapter.ViewHolderApp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above. Only the three views
    // are nulled; the color ints stay.
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.descTextView = null;
  }
}
