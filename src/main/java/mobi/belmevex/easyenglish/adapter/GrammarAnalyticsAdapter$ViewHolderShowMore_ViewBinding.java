/*
 * Binds the show-more row of GrammarAnalyticsAdapter: the constructor finds its TextView in the
 * inflated row and resolves the day and night accent colors into the holder's fields. unbind
 * clears the view reference, and it can succeed only once per binding.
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

public class GrammarAnalyticsAdapter$ViewHolderShowMore_ViewBinding implements Unbinder {
  private GrammarAnalyticsAdapter.ViewHolderShowMore target;

  @UiThread
  public GrammarAnalyticsAdapter$ViewHolderShowMore_ViewBinding(
      GrammarAnalyticsAdapter.ViewHolderShowMore target, View source) {
    this.target = target;

    // Fails with an error naming showMoreTV if the row has no show_more_tv view or that view is
    // not a TextView.
    target.showMoreTV = Utils.findRequiredViewAsType(source, R.id.show_more_tv, "field 'showMoreTV'", TextView.class);
    Context context = source.getContext();
    // Colors are resolved once, here, from the row's context, so the holder's setupTheme can use
    // them right after binding.
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorAccent);
    target.colorTextNight = ContextCompat.getColor(context, R.color.colorAccentNight);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrammarAnalyticsAdapter.ViewHolderShowMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference first is what makes a second unbind call throw, instead
    // of silently clearing the views again.
    this.target = null;

    // Only the view reference is released; the two color ints are primitives and stay on the
    // holder.
    target.showMoreTV = null;
  }
}
