/*
 * Binds HistoryAdapter's row holder. The constructor finds the row container, the icon, the word
 * and date TextViews, the SwipeLayout and the delete area, then resolves five colors. Two of those
 * colors come from the platform's holo palette rather than the app's resources. The holder's
 * constructor calls this before setupTheme reads the fields. unbind releases the six view
 * references once; a second call throws.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

import mobi.belmevex.easyenglish.R;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.ViewHolder target;

  @UiThread
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming its field if the id is missing or the view has the
    // wrong type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.wordTextView = Utils.findRequiredViewAsType(source, R.id.word_tv, "field 'wordTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTextView'", TextView.class);
    // The SwipeLayout is typed as the swipe library's class, so the row's layout must use that
    // widget under R.id.swipe.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.delete_ll, "field 'deleteLayout'", LinearLayout.class);
    Context context = source.getContext();
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
    // These two use android.R, the platform's color resources, so they resolve the same whatever
    // app resources are present.
    target.orangeNight = ContextCompat.getColor(context, android.R.color.holo_orange_light);
    target.orange = ContextCompat.getColor(context, android.R.color.holo_orange_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first makes any later unbind throw instead of repeating the cleanup.
    this.target = null;

    // Only the views are nulled; the resolved color ints are primitives and remain on the holder.
    target.rootView = null;
    target.imageView = null;
    target.wordTextView = null;
    target.dateTextView = null;
    target.swipeLayout = null;
    target.deleteLayout = null;
  }
}
