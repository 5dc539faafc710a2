/*
 * Binds an OutDictAdapter.ViewHolderShowMore to its row view by finding the show-more text view
 * and reading two accent colors through the row's context. unbind clears the target reference
 * before nulling the view field, so calling it a second time throws IllegalStateException.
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

public class OutDictAdapter$ViewHolderShowMore_ViewBinding implements Unbinder {
  private OutDictAdapter.ViewHolderShowMore target;

  @UiThread
  public OutDictAdapter$ViewHolderShowMore_ViewBinding(OutDictAdapter.ViewHolderShowMore target,
      View source) {
    this.target = target;

    // Fails with an exception that names the quoted field if the id is missing or the view is not
    // a TextView.
    target.showMoreTV = Utils.findRequiredViewAsType(source, R.id.show_more_tv, "field 'showMoreTV'", TextView.class);
    Context context = source.getContext();
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorAccent);
    target.colorTextNight = ContextCompat.getColor(context, R.color.colorAccentNight);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutDictAdapter.ViewHolderShowMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is released; the two color ints keep their values.
    target.showMoreTV = null;
  }
}
