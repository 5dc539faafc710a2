/*
 * Fills the view fields of a HistoryNewsAdapter.ViewHolder from a history row by id and resolves
 * four colors from the row's context when it is constructed. ButterKnife.bind in the holder's
 * constructor finds this class by reflection and creates it. unbind later clears the view fields
 * once.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public class HistoryNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryNewsAdapter.ViewHolder target;

  @UiThread
  public HistoryNewsAdapter$ViewHolder_ViewBinding(HistoryNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field description if the id is absent or
    // the view has another type. border uses findRequiredView because the holder keeps it as a
    // plain View.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", CircleImageView.class);
    target.titleFuriganaView = Utils.findRequiredViewAsType(source, R.id.title_fv, "field 'titleFuriganaView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTextView'", TextView.class);
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    // The colors follow the row's context resources. They are plain ints, so unbind leaves them
    // untouched.
    Context context = source.getContext();
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
    target.colorBackgroundSelected = ContextCompat.getColor(context, R.color.colorBackgroundAudioSelected);
  }

  @Override
  public void unbind() {
    HistoryNewsAdapter.ViewHolder target = this.target;
    // target is nulled just below on the first call, so a second unbind lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.titleFuriganaView = null;
    target.dateTextView = null;
    target.border = null;
  }
}
