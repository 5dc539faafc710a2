/*
 * Binds a LanguageDF's search view, RecyclerView and close button from the inflated view, wires
 * the close button to onClickClose, and resolves six colors from the view's context. The close
 * button view is also kept in a field of its own, so unbind can remove the click listener after it
 * has cleared the target's fields. A second unbind throws IllegalStateException.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class LanguageDF_ViewBinding implements Unbinder {
  private LanguageDF target;

  /**
   * Kept apart from target.closeBtn so that unbind can still reach the view after the target
   * reference is dropped.
   */
  private View closeBtnView;

  public LanguageDF_ViewBinding(LanguageDF target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Looked up once as a plain View, so the same object serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onClickClose'");
    // The cast fails when the view with id close_btn is not an AppCompatButton.
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", AppCompatButton.class);
    closeBtnView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a burst
    // of taps calls onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // Colors are resolved only after all views and the listener are in place; none of them depend
    // on the views.
    Context context = source.getContext();
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimaryIcon); 
    target.colorWhite = ContextCompat.getColor(context, android.R.color.white); 
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault); 
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight); 
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight); 
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray); 
  }

  @Override
  public void unbind() {
    LanguageDF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
    target.closeBtn = null;

    // Removing the listener stops a late click from calling onClickClose on a fragment whose views
    // are gone.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
