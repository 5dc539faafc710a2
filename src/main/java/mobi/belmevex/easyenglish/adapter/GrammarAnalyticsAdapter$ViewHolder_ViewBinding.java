/*
 * Binds the grammar row holder of GrammarAnalyticsAdapter. The constructor looks up four TextViews
 * and a divider view in the inflated row and resolves three text colors. The holder's constructor
 * runs this before it calls setupTheme, so every field must be set by then. unbind releases the
 * five view references and throws if it is called a second time.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class GrammarAnalyticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrammarAnalyticsAdapter.ViewHolder target;

  @UiThread
  public GrammarAnalyticsAdapter$ViewHolder_ViewBinding(GrammarAnalyticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming its field if the id is absent or, for typed
    // lookups, if the view is not a TextView.
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    // The divider is bound as a plain View because only its background color is set, so no cast is
    // needed.
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    target.grammarTv = Utils.findRequiredViewAsType(source, R.id.grammar_tv, "field 'grammarTv'", TextView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.meanTv = Utils.findRequiredViewAsType(source, R.id.mean_tv, "field 'meanTv'", TextView.class);
    Context context = source.getContext();
    // These three colors are plain ints read once at bind time from the row's context; unbind
    // leaves them in place.
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrammarAnalyticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before releasing the views means that any later unbind sees null and
    // throws.
    this.target = null;

    // The views are released in the order they were bound, which drops the holder's hold on the
    // row's view tree.
    target.levelTv = null;
    target.border = null;
    target.grammarTv = null;
    target.categoryTv = null;
    target.meanTv = null;
  }
}
