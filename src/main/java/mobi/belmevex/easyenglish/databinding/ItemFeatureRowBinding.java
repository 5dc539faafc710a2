/*
 * Holds typed references to one row of the item_feature_row layout: a title plus a status image
 * and a text for the free side and for the premium side, all under a LinearLayout root. Both
 * inflate methods finish by calling bind, which can also be used on a view that is already
 * inflated. bind finds all five children by id and returns the holder, or it throws a
 * NullPointerException naming the first id it could not find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemFeatureRowBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns; it is cast from the bound view only after all five
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final ImageView freeStatus;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final ImageView premiumStatus;

  @NonNull
  public final TextView premiumText;

  private ItemFeatureRowBinding(@NonNull LinearLayout rootView, @NonNull TextView featureTitle,
      @NonNull ImageView freeStatus, @NonNull TextView freeText,
      @NonNull ImageView premiumStatus, @NonNull TextView premiumText) {
    this.rootView = rootView;
    this.featureTitle = featureTitle;
    this.freeStatus = freeStatus;
    this.freeText = freeText;
    this.premiumStatus = premiumStatus;
    this.premiumText = premiumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the row itself instead of the
    // parent, which bind needs; the parent still supplies layout params, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feature_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The free and premium views are looked up as pairs in the order status then text; the first
    // missing id in that order is the one reported.
    missingId: {
      id = R.id.feature_title;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.free_status;
      ImageView freeStatus = ViewBindings.findChildViewById(rootView, id);
      if (freeStatus == null) {
        break missingId;
      }

      id = R.id.free_text;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.premium_status;
      ImageView premiumStatus = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatus == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and only fails here with
      // ClassCastException.
      return new ItemFeatureRowBinding((LinearLayout) rootView, featureTitle, freeStatus, freeText,
          premiumStatus, premiumText);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly that view,
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
