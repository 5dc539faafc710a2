/*
 * Binds the item_list_apps layout, which exposes a card, a description text, an image, an ads text
 * and the RelativeLayout root. bind looks up the four children in order and fails with a
 * NullPointerException naming the first absent id; inflate builds the tree and feeds it to bind.
 * The root is held twice: privately as root for getRoot() and publicly as rootView.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemListAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object as root: the root cast, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAds;

  private ItemListAppsBinding(@NonNull RelativeLayout root, @NonNull CardView cardView,
      @NonNull TextView descTv, @NonNull ImageView imageView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAds) {
    this.root = root;
    this.cardView = cardView;
    this.descTv = descTv;
    this.imageView = imageView;
    this.rootView = rootView;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is exposed without a lookup, so this step cannot break and leaves id unchanged;
      // the tv_ads check below still runs after it.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_ads;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      return new ItemListAppsBinding((RelativeLayout) rootView, cardView, descTv, imageView,
          rootView_, tvAds);
    }
    // id still holds the last attempted lookup, e.g. R.id.tv_ads when only that child is absent.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
