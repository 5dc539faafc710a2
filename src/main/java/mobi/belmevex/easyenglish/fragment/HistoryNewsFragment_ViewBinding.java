/*
 * Fills a HistoryNewsFragment's bound fields from its inflated view and its resources. The
 * constructor looks up the RecyclerView with id rv and resolves two colors and three strings from
 * the source view's context. unbind clears only the view reference, and a second call throws
 * IllegalStateException.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class HistoryNewsFragment_ViewBinding implements Unbinder {
  private HistoryNewsFragment target;

  public HistoryNewsFragment_ViewBinding(HistoryNewsFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails when the layout lacks a view with id rv or when that
    // view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors are resolved through the source view's context, so they follow that context's
    // configuration.
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight); 
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault); 
    target.delteAllHistoryTitle = res.getString(R.string.delete_all_history_title);
    target.delteAllHistoryDesc = res.getString(R.string.delete_all_history_desc);
    target.delteAllHistoryDone = res.getString(R.string.delete_all_done);
  }

  @Override
  public void unbind() {
    HistoryNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Colors and strings are plain values and are left as they are; only the view reference is
    // released.
    target.recyclerView = null;
  }
}
