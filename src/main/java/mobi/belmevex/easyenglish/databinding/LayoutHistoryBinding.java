/*
 * Holds the history layout's views as typed fields: an app bar, a toolbar with left and right
 * buttons, a tab layout and a view pager under a RelativeLayout root. Both inflate overloads lead
 * to bind, which looks up each child once and throws with the name of the first one it cannot
 * find. As a result, a returned object always has every field set.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import mobi.belmevex.easyenglish.R;

public final class LayoutHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton leftToolbarBtn;

  @NonNull
  public final AppCompatButton rightToolbarBtn;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance, and every field is known to be non-null.
   */
  private LayoutHistoryBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton leftToolbarBtn, @NonNull AppCompatButton rightToolbarBtn,
      @NonNull TabLayout tablayout, @NonNull Toolbar toolBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.leftToolbarBtn = leftToolbarBtn;
    this.rightToolbarBtn = rightToolbarBtn;
    this.tablayout = tablayout;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from the
    // parent's layout params but still return the root itself. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Lookups run in
    // field order: if app_bar and left_toolbar_btn exist but right_toolbar_btn is missing, id
    // still holds right_toolbar_btn and only that name is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.left_toolbar_btn;
      AppCompatButton leftToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftToolbarBtn == null) {
        break missingId;
      }

      id = R.id.right_toolbar_btn;
      AppCompatButton rightToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightToolbarBtn == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new LayoutHistoryBinding((RelativeLayout) rootView, appBar, leftToolbarBtn,
          rightToolbarBtn, tablayout, toolBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
