/*
 * Binds the layout_level_news layout, a LinearLayoutCompat with four ItemLevelView children, to a
 * typed object. Unlike the child lookups, lnLevelNews is the root itself, so the binding exposes
 * the same view through both getRoot and that field. inflate leads to bind, which throws with the
 * name of the first ItemLevelView it cannot find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.ItemLevelView;

public final class LayoutLevelNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; it is set from the root, not found by id.
   */
  @NonNull
  public final LinearLayoutCompat lnLevelNews;

  @NonNull
  public final ItemLevelView tvLevel1;

  @NonNull
  public final ItemLevelView tvLevel2;

  @NonNull
  public final ItemLevelView tvLevel3;

  @NonNull
  public final ItemLevelView tvLevel4;

  private LayoutLevelNewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnLevelNews, @NonNull ItemLevelView tvLevel1,
      @NonNull ItemLevelView tvLevel2, @NonNull ItemLevelView tvLevel3,
      @NonNull ItemLevelView tvLevel4) {
    this.rootView = rootView;
    this.lnLevelNews = lnLevelNews;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_level_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken straight from the root because findChildViewById searches only beneath the view it
      // is given and would not match the root's own id. This cast is also the first thing to fail
      // if the root is not a LinearLayoutCompat.
      LinearLayoutCompat lnLevelNews = (LinearLayoutCompat) rootView;

      // The four levels are checked from one to four: if tvLevel1 and tvLevel2 exist but tvLevel3
      // is missing, id ends as tvLevel3 and that name is reported.
      id = R.id.tvLevel1;
      ItemLevelView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      ItemLevelView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLevel3;
      ItemLevelView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLevel4;
      ItemLevelView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      // rootView and lnLevelNews are passed as the same reference, cast twice.
      return new LayoutLevelNewsBinding((LinearLayoutCompat) rootView, lnLevelNews, tvLevel1,
          tvLevel2, tvLevel3, tvLevel4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
