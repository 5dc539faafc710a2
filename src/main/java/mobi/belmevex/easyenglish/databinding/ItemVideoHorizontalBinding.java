/*
 * Wraps a row whose LinearLayoutCompat root also serves as lnItemVideoHorizontal, with an image
 * view and four text views found by ID. inflate builds the tree unattached and calls bind, which
 * looks the children up in field order, reuses the root for the layout field, and throws on the
 * first missing child, naming its resource.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemVideoHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivVideoHorizontal;

  /**
   * This holds the root itself, so it is the same object getRoot returns rather than a separate
   * child of the layout.
   */
  @NonNull
  public final LinearLayoutCompat lnItemVideoHorizontal;

  @NonNull
  public final AppCompatTextView tvNumSeenVideoHorizontal;

  @NonNull
  public final AppCompatTextView tvTagVideoHorizontal;

  @NonNull
  public final AppCompatTextView tvTimeVideoHorizontal;

  @NonNull
  public final AppCompatTextView tvTitleVideoHorizontal;

  private ItemVideoHorizontalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivVideoHorizontal,
      @NonNull LinearLayoutCompat lnItemVideoHorizontal,
      @NonNull AppCompatTextView tvNumSeenVideoHorizontal,
      @NonNull AppCompatTextView tvTagVideoHorizontal,
      @NonNull AppCompatTextView tvTimeVideoHorizontal,
      @NonNull AppCompatTextView tvTitleVideoHorizontal) {
    this.rootView = rootView;
    this.ivVideoHorizontal = ivVideoHorizontal;
    this.lnItemVideoHorizontal = lnItemVideoHorizontal;
    this.tvNumSeenVideoHorizontal = tvNumSeenVideoHorizontal;
    this.tvTagVideoHorizontal = tvTagVideoHorizontal;
    this.tvTimeVideoHorizontal = tvTimeVideoHorizontal;
    this.tvTitleVideoHorizontal = tvTitleVideoHorizontal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // bind then casts; addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_video_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivVideoHorizontal;
      // findChildViewById returns null for an absent ID, triggering the break; a view with the ID
      // but another class fails the cast instead.
      AppCompatImageView ivVideoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHorizontal == null) {
        break missingId;
      }

      // The root is cast rather than looked up, with no null check; a root that is not a
      // LinearLayoutCompat throws ClassCastException after ivVideoHorizontal was found.
      LinearLayoutCompat lnItemVideoHorizontal = (LinearLayoutCompat) rootView;

      id = R.id.tvNumSeenVideoHorizontal;
      AppCompatTextView tvNumSeenVideoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSeenVideoHorizontal == null) {
        break missingId;
      }

      id = R.id.tvTagVideoHorizontal;
      AppCompatTextView tvTagVideoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvTagVideoHorizontal == null) {
        break missingId;
      }

      id = R.id.tvTimeVideoHorizontal;
      AppCompatTextView tvTimeVideoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVideoHorizontal == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return means all five children exist, so every
      // constructor argument is non-null.
      id = R.id.tvTitleVideoHorizontal;
      AppCompatTextView tvTitleVideoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoHorizontal == null) {
        break missingId;
      }

      return new ItemVideoHorizontalBinding((LinearLayoutCompat) rootView, ivVideoHorizontal,
          lnItemVideoHorizontal, tvNumSeenVideoHorizontal, tvTagVideoHorizontal,
          tvTimeVideoHorizontal, tvTitleVideoHorizontal);
    }
    // id holds the ID of the lookup that failed; for example, a missing tvTimeVideoHorizontal
    // leaves id as R.id.tvTimeVideoHorizontal, and the title lookup after it is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
