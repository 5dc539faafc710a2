/*
 * Binds the fragment_video_commended layout, rooted at a LinearLayoutCompat, to typed fields: an
 * ImageView, an AppCompatImageView and a TextView, plus the root again as layoutVideoCommended.
 * bind fills the fields by ID lookup and throws a NullPointerException naming the first missing
 * ID.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentVideoCommendedBinding implements ViewBinding {
  /**
   * Same instance as layoutVideoCommended.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imvItemCommended;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  /**
   * Set from the root by cast, so it needs no ID among the layout's children.
   */
  @NonNull
  public final LinearLayoutCompat layoutVideoCommended;

  @NonNull
  public final TextView tvNameVideoCommended;

  /**
   * Only reached from bind, after all three lookups succeed.
   */
  private FragmentVideoCommendedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imvItemCommended, @NonNull AppCompatImageView ivPlayVideo,
      @NonNull LinearLayoutCompat layoutVideoCommended, @NonNull TextView tvNameVideoCommended) {
    this.rootView = rootView;
    this.imvItemCommended = imvItemCommended;
    this.ivPlayVideo = ivPlayVideo;
    this.layoutVideoCommended = layoutVideoCommended;
    this.tvNameVideoCommended = tvNameVideoCommended;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentVideoCommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_video_commended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommendedBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.imv_item_commended;
      ImageView imvItemCommended = ViewBindings.findChildViewById(rootView, id);
      if (imvItemCommended == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      // Not a lookup: findChildViewById skips the root, so the root is cast directly and id is
      // left unchanged.
      LinearLayoutCompat layoutVideoCommended = (LinearLayoutCompat) rootView;

      id = R.id.tv_name_video_commended;
      TextView tvNameVideoCommended = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVideoCommended == null) {
        break missingId;
      }

      // The casts throw ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentVideoCommendedBinding((LinearLayoutCompat) rootView, imvItemCommended,
          ivPlayVideo, layoutVideoCommended, tvNameVideoCommended);
    }
    // A missing title view reports "Missing required view with ID:
    // mobi.belmevex.easyenglish:id/tv_name_video_commended".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
