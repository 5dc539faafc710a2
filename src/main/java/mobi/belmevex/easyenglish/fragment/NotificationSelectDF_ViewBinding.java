/*
 * Binds a NotificationSelectDF's RecyclerView and six colors from the inflated source view. Colors
 * are resolved to ints once at bind time. Unbind clears only the list reference; the colors stay
 * set. Unbind may run once per binding.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class NotificationSelectDF_ViewBinding implements Unbinder {
  private NotificationSelectDF target;

  @UiThread
  public NotificationSelectDF_ViewBinding(NotificationSelectDF target, View source) {
    this.target = target;

    // Throws if R.id.rv is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorWhite = ContextCompat.getColor(context, android.R.color.white);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSelectDF target = this.target;
    // The target is cleared below, so a second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
