/*
 * Holds typed references to a FrameLayout page that combines source and topic filter buttons, an
 * avatar and crown icon, favorite and mode buttons, a swipe-to-refresh list and two status views.
 * Two of its fields are not views but nested bindings for included layouts, a promotion block and
 * a placeholder. Those are built by calling their own bind on the found container. The inflate
 * overloads end in bind, which checks every id in a fixed order. It returns a complete binding or
 * throws for the first absent id, so callers never see a binding with some fields unset.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public final class ItemVpNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgStatusView;

  @NonNull
  public final ImageView btnFavoriteVpNews;

  @NonNull
  public final ImageView btnModeVpNews;

  @NonNull
  public final RelativeLayout btnSource;

  @NonNull
  public final RelativeLayout btnTopic;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final CircleImageView ivAvatarVpNews;

  @NonNull
  public final ImageView ivCrownsVpNews;

  @NonNull
  public final AppCompatImageView ivDownSource;

  @NonNull
  public final ImageView ivDownTopic;

  /**
   * A nested binding rather than a view. Its root is the view found under layoutAdsVpNews, and its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutPromotionBinding layoutAdsVpNews;

  /**
   * A nested binding as well, built the same way from the view found under the layoutStatus id.
   */
  @NonNull
  public final PlaceHolderBinding layoutStatus;

  @NonNull
  public final RecyclerView rcvItemVpNews;

  @NonNull
  public final View statusViewVpNews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshVpNews;

  @NonNull
  public final AppCompatTextView tvNameSource;

  @NonNull
  public final AppCompatTextView tvNameTopic;

  @NonNull
  public final AppCompatTextView tvTitleSource;

  @NonNull
  public final AppCompatTextView tvTitleTopic;

  private ItemVpNewsBinding(@NonNull FrameLayout rootView, @NonNull View bgStatusView,
      @NonNull ImageView btnFavoriteVpNews, @NonNull ImageView btnModeVpNews,
      @NonNull RelativeLayout btnSource, @NonNull RelativeLayout btnTopic,
      @NonNull RelativeLayout filterLayout, @NonNull CircleImageView ivAvatarVpNews,
      @NonNull ImageView ivCrownsVpNews, @NonNull AppCompatImageView ivDownSource,
      @NonNull ImageView ivDownTopic, @NonNull LayoutPromotionBinding layoutAdsVpNews,
      @NonNull PlaceHolderBinding layoutStatus, @NonNull RecyclerView rcvItemVpNews,
      @NonNull View statusViewVpNews, @NonNull SwipeRefreshLayout swipeRefreshVpNews,
      @NonNull AppCompatTextView tvNameSource, @NonNull AppCompatTextView tvNameTopic,
      @NonNull AppCompatTextView tvTitleSource, @NonNull AppCompatTextView tvTitleTopic) {
    this.rootView = rootView;
    this.bgStatusView = bgStatusView;
    this.btnFavoriteVpNews = btnFavoriteVpNews;
    this.btnModeVpNews = btnModeVpNews;
    this.btnSource = btnSource;
    this.btnTopic = btnTopic;
    this.filterLayout = filterLayout;
    this.ivAvatarVpNews = ivAvatarVpNews;
    this.ivCrownsVpNews = ivCrownsVpNews;
    this.ivDownSource = ivDownSource;
    this.ivDownTopic = ivDownTopic;
    this.layoutAdsVpNews = layoutAdsVpNews;
    this.layoutStatus = layoutStatus;
    this.rcvItemVpNews = rcvItemVpNews;
    this.statusViewVpNews = statusViewVpNews;
    this.swipeRefreshVpNews = swipeRefreshVpNews;
    this.tvNameSource = tvNameSource;
    this.tvNameTopic = tvNameTopic;
    this.tvTitleSource = tvTitleSource;
    this.tvTitleTopic = tvTitleTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the page root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that bind sees the inflated root itself. Adding it to
    // parent is done on the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vp_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. That id is turned into a resource name after the block.
    missingId: {
      id = R.id.bg_status_view;
      View bgStatusView = ViewBindings.findChildViewById(rootView, id);
      if (bgStatusView == null) {
        break missingId;
      }

      id = R.id.btnFavoriteVpNews;
      ImageView btnFavoriteVpNews = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteVpNews == null) {
        break missingId;
      }

      id = R.id.btnModeVpNews;
      ImageView btnModeVpNews = ViewBindings.findChildViewById(rootView, id);
      if (btnModeVpNews == null) {
        break missingId;
      }

      id = R.id.btn_source;
      RelativeLayout btnSource = ViewBindings.findChildViewById(rootView, id);
      if (btnSource == null) {
        break missingId;
      }

      id = R.id.btn_topic;
      RelativeLayout btnTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnTopic == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatarVpNews;
      CircleImageView ivAvatarVpNews = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarVpNews == null) {
        break missingId;
      }

      id = R.id.ivCrownsVpNews;
      ImageView ivCrownsVpNews = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownsVpNews == null) {
        break missingId;
      }

      id = R.id.ivDownSource;
      AppCompatImageView ivDownSource = ViewBindings.findChildViewById(rootView, id);
      if (ivDownSource == null) {
        break missingId;
      }

      id = R.id.ivDownTopic;
      ImageView ivDownTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivDownTopic == null) {
        break missingId;
      }

      id = R.id.layoutAdsVpNews;
      View layoutAdsVpNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsVpNews == null) {
        break missingId;
      }
      // Only the included container is checked at this level. LayoutPromotionBinding.bind runs its
      // own lookups and can throw for a child inside the promotion layout, even after this check
      // has passed.
      LayoutPromotionBinding binding_layoutAdsVpNews = LayoutPromotionBinding.bind(layoutAdsVpNews);

      id = R.id.layoutStatus;
      View layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }
      // Same pattern as the promotion block: a lookup failure inside the placeholder layout
      // surfaces from PlaceHolderBinding.bind, not from this method.
      PlaceHolderBinding binding_layoutStatus = PlaceHolderBinding.bind(layoutStatus);

      id = R.id.rcvItemVpNews;
      RecyclerView rcvItemVpNews = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemVpNews == null) {
        break missingId;
      }

      id = R.id.statusViewVpNews;
      View statusViewVpNews = ViewBindings.findChildViewById(rootView, id);
      if (statusViewVpNews == null) {
        break missingId;
      }

      id = R.id.swipeRefreshVpNews;
      SwipeRefreshLayout swipeRefreshVpNews = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshVpNews == null) {
        break missingId;
      }

      id = R.id.tvNameSource;
      AppCompatTextView tvNameSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSource == null) {
        break missingId;
      }

      id = R.id.tvNameTopic;
      AppCompatTextView tvNameTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTopic == null) {
        break missingId;
      }

      id = R.id.tvTitleSource;
      AppCompatTextView tvTitleSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSource == null) {
        break missingId;
      }

      id = R.id.tvTitleTopic;
      AppCompatTextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a FrameLayout.
      return new ItemVpNewsBinding((FrameLayout) rootView, bgStatusView, btnFavoriteVpNews,
          btnModeVpNews, btnSource, btnTopic, filterLayout, ivAvatarVpNews, ivCrownsVpNews,
          ivDownSource, ivDownTopic, binding_layoutAdsVpNews, binding_layoutStatus, rcvItemVpNews,
          statusViewVpNews, swipeRefreshVpNews, tvNameSource, tvNameTopic, tvTitleSource,
          tvTitleTopic);
    }
    // getResourceName turns the numeric id back into a readable "package:type/name" string for the
    // error message. The error is thrown as NullPointerException, not as an IllegalStateException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
