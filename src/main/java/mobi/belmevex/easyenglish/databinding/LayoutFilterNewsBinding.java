/*
 * Binds the news filter layout: a RelativeLayout root holding a FrameLayout, two FlowLayout
 * containers from org.apmem.tools.layouts and an AppCompatTextView. inflate inflates
 * R.layout.layout_filter_news and hands the root to bind. bind resolves the four children by id in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

import org.apmem.tools.layouts.FlowLayout;

public final class LayoutFilterNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnHideDF;

  /**
   * The layout must declare this id with the FlowLayout class; a view of another class with the
   * same id makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final FlowLayout flowLayoutSource;

  @NonNull
  public final FlowLayout flowLayoutTopic;

  @NonNull
  public final AppCompatTextView tvCompleteFilter;

  /**
   * Private; bind supplies every argument after checking it for null.
   */
  private LayoutFilterNewsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnHideDF,
      @NonNull FlowLayout flowLayoutSource, @NonNull FlowLayout flowLayoutTopic,
      @NonNull AppCompatTextView tvCompleteFilter) {
    this.rootView = rootView;
    this.btnHideDF = btnHideDF;
    this.flowLayoutSource = flowLayoutSource;
    this.flowLayoutTopic = flowLayoutTopic;
    this.tvCompleteFilter = tvCompleteFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. parent only provides layout params, and addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in declaration order, so a missing btnHideDF stops the block before either
      // FlowLayout is looked up.
      id = R.id.btnHideDF;
      FrameLayout btnHideDF = ViewBindings.findChildViewById(rootView, id);
      if (btnHideDF == null) {
        break missingId;
      }

      id = R.id.flowLayoutSource;
      FlowLayout flowLayoutSource = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutSource == null) {
        break missingId;
      }

      id = R.id.flowLayoutTopic;
      FlowLayout flowLayoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutTopic == null) {
        break missingId;
      }

      id = R.id.tvCompleteFilter;
      AppCompatTextView tvCompleteFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteFilter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here.
      return new LayoutFilterNewsBinding((RelativeLayout) rootView, btnHideDF, flowLayoutSource,
          flowLayoutTopic, tvCompleteFilter);
    }
    // id is the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
