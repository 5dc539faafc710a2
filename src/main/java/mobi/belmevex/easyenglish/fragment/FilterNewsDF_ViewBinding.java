/*
 * Connects a FilterNewsDF to its inflated layout: the constructor looks up the search view, the
 * list and the close button, wires the button to onClickClose and resolves six colors from the
 * layout's context. unbind undoes the view part by clearing the three view fields and the button's
 * listener, and a binding can be unbound only once.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class FilterNewsDF_ViewBinding implements Unbinder {
  private FilterNewsDF target;

  /**
   * Keeps the close button apart from target.closeBtn so unbind can still detach its listener
   * after that field is cleared.
   */
  private View view7f090155;

  @UiThread
  public FilterNewsDF_ViewBinding(final FilterNewsDF target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or its view has another type; the quoted
    // text names the field in that error.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onClickClose'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", AppCompatButton.class);
    view7f090155 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap reaches onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    Context context = source.getContext();
    // Colors are plain ints resolved once at bind time, which is why unbind leaves them set.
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
    FilterNewsDF target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
    target.closeBtn = null;

    view7f090155.setOnClickListener(null);
    view7f090155 = null;
  }
}
