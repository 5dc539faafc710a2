/*
 * Wraps the item_word_family_content layout and holds typed references to its two text views and
 * its circle label view, so callers skip repeated id lookups. Both inflate overloads inflate the
 * layout and then call bind, and bind can also wrap a view inflated elsewhere. bind resolves each
 * child by id and throws if any is absent. The final fields are set once in the private
 * constructor, so the binding keeps the views found at bind time.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemWordFamilyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFamilyKind;

  @NonNull
  public final AppCompatTextView tvMeanExplain;

  @NonNull
  public final View viewCircleLabel;

  private ItemWordFamilyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFamilyKind, @NonNull AppCompatTextView tvMeanExplain,
      @NonNull View viewCircleLabel) {
    this.rootView = rootView;
    this.tvFamilyKind = tvFamilyKind;
    this.tvMeanExplain = tvMeanExplain;
    this.viewCircleLabel = viewCircleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordFamilyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordFamilyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so parent only supplies layout
    // parameters and the inflater returns the layout's own root, which bind needs; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.item_word_family_content, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordFamilyContentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // first: tv_family_kind before tv_mean_explain before viewCircleLabel.
      id = R.id.tv_family_kind;
      AppCompatTextView tvFamilyKind = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyKind == null) {
        break missingId;
      }

      id = R.id.tv_mean_explain;
      AppCompatTextView tvMeanExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanExplain == null) {
        break missingId;
      }

      id = R.id.viewCircleLabel;
      View viewCircleLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleLabel == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemWordFamilyContentBinding((ConstraintLayout) rootView, tvFamilyKind,
          tvMeanExplain, viewCircleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
