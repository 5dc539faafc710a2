/*
 * Fills a HistoryWordFragment's RecyclerView and three confirmation strings from the inflated view
 * and its resources. unbind drops only the view reference, and a second call throws
 * IllegalStateException.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class HistoryWordFragment_ViewBinding implements Unbinder {
  private HistoryWordFragment target;

  public HistoryWordFragment_ViewBinding(HistoryWordFragment target, View source) {
    this.target = target;

    // Fails when the layout has no RecyclerView with id rv.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings come from the source view's context, so they match its current locale.
    target.delteAllHistoryTitle = res.getString(R.string.delete_all_history_title);
    target.delteAllHistoryDesc = res.getString(R.string.delete_all_history_desc);
    target.delteAllHistoryDone = res.getString(R.string.delete_all_done);
  }

  @Override
  public void unbind() {
    HistoryWordFragment target = this.target;
    // Guards against unbinding twice; the target is cleared before the view field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
