/*
 * Turns the item_news_2 layout, whose root is a RelativeLayout, into typed references. inflate
 * builds the tree and calls bind, bind finds each required child by ID, and the private
 * constructor stores them. Two children are included layouts. For those, bind keeps a nested
 * binding built from the found view rather than the view itself, so their inner views are reached
 * through layoutAdsNews and layoutLevelNews. If any required view is missing, bind ends with a
 * NullPointerException naming that ID and returns nothing.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemNews2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClockFirst;

  @NonNull
  public final AppCompatImageView ivFirstNews;

  /**
   * Nested binding for the included view with ID layoutAdsNews; that layout's own children are
   * reached through its fields.
   */
  @NonNull
  public final LayoutPromotionBinding layoutAdsNews;

  @NonNull
  public final LayoutViewBinding layoutLevelNews;

  /**
   * The root itself, obtained by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout layoutNews3;

  @NonNull
  public final LinearLayout lnFirstNews;

  @NonNull
  public final TableRow tbrRead;

  @NonNull
  public final AppCompatTextView tvContentNews;

  @NonNull
  public final AppCompatTextView tvTimeCurrent;

  @NonNull
  public final AppCompatTextView tvTimeRead;

  @NonNull
  public final AppCompatTextView tvTranslateFirst;

  @NonNull
  public final AppCompatTextView tvViewsFirst;

  @NonNull
  public final CardView viewTitleNews;

  private ItemNews2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClockFirst, @NonNull AppCompatImageView ivFirstNews,
      @NonNull LayoutPromotionBinding layoutAdsNews, @NonNull LayoutViewBinding layoutLevelNews,
      @NonNull RelativeLayout layoutNews3, @NonNull LinearLayout lnFirstNews,
      @NonNull TableRow tbrRead, @NonNull AppCompatTextView tvContentNews,
      @NonNull AppCompatTextView tvTimeCurrent, @NonNull AppCompatTextView tvTimeRead,
      @NonNull AppCompatTextView tvTranslateFirst, @NonNull AppCompatTextView tvViewsFirst,
      @NonNull CardView viewTitleNews) {
    this.rootView = rootView;
    this.ivClockFirst = ivClockFirst;
    this.ivFirstNews = ivFirstNews;
    this.layoutAdsNews = layoutAdsNews;
    this.layoutLevelNews = layoutLevelNews;
    this.layoutNews3 = layoutNews3;
    this.lnFirstNews = lnFirstNews;
    this.tbrRead = tbrRead;
    this.tvContentNews = tvContentNews;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeRead = tvTimeRead;
    this.tvTranslateFirst = tvTranslateFirst;
    this.tvViewsFirst = tvViewsFirst;
    this.viewTitleNews = viewTitleNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is left to addView so
    // that bind gets the inflated root, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_news_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNews2Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and lands on the error path with id still holding
    // the lookup that failed; the checks stop at the first one missing.
    missingId: {
      id = R.id.ivClockFirst;
      AppCompatImageView ivClockFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivClockFirst == null) {
        break missingId;
      }

      id = R.id.ivFirstNews;
      AppCompatImageView ivFirstNews = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstNews == null) {
        break missingId;
      }

      id = R.id.layoutAdsNews;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // built from it on the next step.
      View layoutAdsNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsNews == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the include's root
      // view.
      LayoutPromotionBinding binding_layoutAdsNews = LayoutPromotionBinding.bind(layoutAdsNews);

      id = R.id.layout_level_news;
      View layoutLevelNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelNews == null) {
        break missingId;
      }
      // Same pattern as the promotion include, but the ID here is layout_level_news, with
      // underscores, unlike the field name.
      LayoutViewBinding binding_layoutLevelNews = LayoutViewBinding.bind(layoutLevelNews);

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException rather than
      // the missing-view error, and id is left untouched.
      RelativeLayout layoutNews3 = (RelativeLayout) rootView;

      id = R.id.lnFirstNews;
      LinearLayout lnFirstNews = ViewBindings.findChildViewById(rootView, id);
      if (lnFirstNews == null) {
        break missingId;
      }

      id = R.id.tbrRead;
      TableRow tbrRead = ViewBindings.findChildViewById(rootView, id);
      if (tbrRead == null) {
        break missingId;
      }

      id = R.id.tvContentNews;
      AppCompatTextView tvContentNews = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNews == null) {
        break missingId;
      }

      id = R.id.tvTimeCurrent;
      AppCompatTextView tvTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCurrent == null) {
        break missingId;
      }

      id = R.id.tvTimeRead;
      AppCompatTextView tvTimeRead = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRead == null) {
        break missingId;
      }

      id = R.id.tvTranslateFirst;
      AppCompatTextView tvTranslateFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateFirst == null) {
        break missingId;
      }

      id = R.id.tvViewsFirst;
      AppCompatTextView tvViewsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvViewsFirst == null) {
        break missingId;
      }

      id = R.id.view_title_news;
      CardView viewTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleNews == null) {
        break missingId;
      }

      // The same rootView object is passed both as the binding root and as layoutNews3.
      return new ItemNews2Binding((RelativeLayout) rootView, ivClockFirst, ivFirstNews,
          binding_layoutAdsNews, binding_layoutLevelNews, layoutNews3, lnFirstNews, tbrRead,
          tvContentNews, tvTimeCurrent, tvTimeRead, tvTranslateFirst, tvViewsFirst, viewTitleNews);
    }
    // Converts the stored numeric ID to its resource name so the message identifies the view, for
    // example a name ending in id/view_title_news when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
