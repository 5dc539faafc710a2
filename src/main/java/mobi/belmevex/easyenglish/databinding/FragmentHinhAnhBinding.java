/*
 * Binds fragment_hinh_anh, whose root is a RelativeLayout, to typed fields: a FlowLayout, an image
 * view, a RecyclerView, a nested RelativeLayout and a text view. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the five children by id in a fixed order. It
 * returns a binding only when all five are found; otherwise it throws naming the first gap.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentHinhAnhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flowSuggestImage;

  @NonNull
  public final AppCompatImageView imgBgDict;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout found by its own id. It is a different view from rootView even though both
   * share the same type.
   */
  @NonNull
  public final RelativeLayout rlSuggestImage;

  @NonNull
  public final AppCompatTextView tvSuggestImage;

  private FragmentHinhAnhBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flowSuggestImage, @NonNull AppCompatImageView imgBgDict,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSuggestImage,
      @NonNull AppCompatTextView tvSuggestImage) {
    this.rootView = rootView;
    this.flowSuggestImage = flowSuggestImage;
    this.imgBgDict = imgBgDict;
    this.recyclerView = recyclerView;
    this.rlSuggestImage = rlSuggestImage;
    this.tvSuggestImage = tvSuggestImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHinhAnhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHinhAnhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_hinh_anh, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, the type it is cast to for the constructor.
   */
  @NonNull
  public static FragmentHinhAnhBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flowSuggestImage;
      FlowLayout flowSuggestImage = ViewBindings.findChildViewById(rootView, id);
      if (flowSuggestImage == null) {
        break missingId;
      }

      id = R.id.imgBgDict;
      AppCompatImageView imgBgDict = ViewBindings.findChildViewById(rootView, id);
      if (imgBgDict == null) {
        break missingId;
      }

      // The id recycler_view maps to the camelCase field recyclerView; the other ids here are
      // already camelCase and keep their names.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSuggestImage;
      RelativeLayout rlSuggestImage = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestImage == null) {
        break missingId;
      }

      id = R.id.tvSuggestImage;
      AppCompatTextView tvSuggestImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestImage == null) {
        break missingId;
      }

      return new FragmentHinhAnhBinding((RelativeLayout) rootView, flowSuggestImage, imgBgDict,
          recyclerView, rlSuggestImage, tvSuggestImage);
    }
    // For example, if recycler_view were absent but flowSuggestImage and imgBgDict were present,
    // the third break fires and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
