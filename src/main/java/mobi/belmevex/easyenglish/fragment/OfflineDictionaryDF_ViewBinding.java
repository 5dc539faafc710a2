/*
 * Binds an OfflineDictionaryDF's title, list and close button, and six colors. The close button's
 * click is routed through a debouncing listener to onClickClose. The close view is kept so unbind
 * can detach that listener. Unbind clears the three view fields and the listener, and may run once
 * per binding.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class OfflineDictionaryDF_ViewBinding implements Unbinder {
  private OfflineDictionaryDF target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View closeView;

  @UiThread
  public OfflineDictionaryDF_ViewBinding(final OfflineDictionaryDF target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click target, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onClickClose'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", AppCompatButton.class);
    closeView = view;
    // Drops clicks that arrive before its re-enable post runs, so a quick double tap calls
    // onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });

    Context context = source.getContext();
    // The colorPrimary field gets colorPrimaryIcon, matching the fragment's @BindColor.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimaryIcon);
    target.colorWhite = ContextCompat.getColor(context, android.R.color.white);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineDictionaryDF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.recyclerView = null;
    target.closeBtn = null;

    // Removing the listener releases the reference the anonymous listener holds to the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
