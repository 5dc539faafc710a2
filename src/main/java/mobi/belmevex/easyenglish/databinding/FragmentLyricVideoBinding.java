/*
 * Binds the fragment_lyric_video layout, which has a RecyclerView and an included placeholder
 * layout. The placeholder gets its own PlaceHolderBinding instead of a bare view. bind resolves
 * both by id and throws a NullPointerException naming the first id it cannot find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentLyricVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a whole binding for the included layout, so its inner views are reached through this
   * field rather than through lookups here.
   */
  @NonNull
  public final PlaceHolderBinding layoutPlaceHolder;

  @NonNull
  public final RecyclerView rvLyricVideo;

  private FragmentLyricVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PlaceHolderBinding layoutPlaceHolder, @NonNull RecyclerView rvLyricVideo) {
    this.rootView = rootView;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.rvLyricVideo = rvLyricVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lyric_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPlaceHolder;
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      // The included view is bound right after it is found and before the RecyclerView lookup. A
      // failure inside PlaceHolderBinding.bind therefore surfaces first, with that binding's own
      // error.
      PlaceHolderBinding binding_layoutPlaceHolder = PlaceHolderBinding.bind(layoutPlaceHolder);

      // The resource id is rv_lyric_video while the field is rvLyricVideo. Renaming the id in the
      // layout means changing this lookup too.
      id = R.id.rv_lyric_video;
      RecyclerView rvLyricVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvLyricVideo == null) {
        break missingId;
      }

      return new FragmentLyricVideoBinding((FrameLayout) rootView, binding_layoutPlaceHolder,
          rvLyricVideo);
    }
    // Uses the id stored just before the failed search, so the message names either
    // layoutPlaceHolder or rv_lyric_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
