/*
 * Wraps the place_no_lyric layout: a RelativeLayout root holding an ImageView and a TextView. The
 * inflate overloads build the tree and pass it to bind. bind finds both children by ID and throws
 * naming the first one missing, so an instance always carries both views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class PlaceNoLyricBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvPlace;

  @NonNull
  public final TextView tvPlace;

  private PlaceNoLyricBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvPlace,
      @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.imvPlace = imvPlace;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceNoLyricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceNoLyricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent contributes only layout
    // parameters; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.place_no_lyric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceNoLyricBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.imv_place;
      ImageView imvPlace = ViewBindings.findChildViewById(rootView, id);
      if (imvPlace == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException only when both IDs resolve.
      return new PlaceNoLyricBinding((RelativeLayout) rootView, imvPlace, tvPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
