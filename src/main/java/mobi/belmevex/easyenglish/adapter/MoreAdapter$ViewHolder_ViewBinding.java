/*
 * Fills a MoreAdapter.ViewHolder from its row view by looking up the root layout, image, title and
 * description views and reading four color resources; unbind later drops the view references. Each
 * lookup is required, so the item layout has to contain all four ids with matching view types, or
 * construction throws.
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

public class MoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.ViewHolder target;

  public MoreAdapter$ViewHolder_ViewBinding(MoreAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTextView'", TextView.class);
    Context context = source.getContext();
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
  }

  @Override
  public void unbind() {
    MoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind fails at the check above. The color
    // ints are left as they are.
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.titleTextView = null;
    target.descTextView = null;
  }
}
