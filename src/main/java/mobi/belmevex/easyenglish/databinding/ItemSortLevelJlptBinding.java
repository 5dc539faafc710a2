/*
 * Holds typed references into the item_sort_level_jlpt row: a RelativeLayout root with a bordered
 * LinearLayout, two text views and a SwitchCompat. Both inflate overloads end in bind, which
 * resolves every child by id. bind stops with an exception naming the first absent child, so a
 * returned binding never holds a null field.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemSortLevelJlptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout borderLl;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nameLevelTv;

  @NonNull
  public final SwitchCompat switchCompat;

  private ItemSortLevelJlptBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout borderLl, @NonNull TextView levelTv, @NonNull TextView nameLevelTv,
      @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.borderLl = borderLl;
    this.levelTv = levelTv;
    this.nameLevelTv = nameLevelTv;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortLevelJlptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortLevelJlptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent is only used for layout params
    // here.
    View root = inflater.inflate(R.layout.item_sort_level_jlpt, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortLevelJlptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Order matters only for reporting. A layout lacking both level_tv and switch_compat reports
    // level_tv, the earlier of the two.
    missingId: {
      id = R.id.border_ll;
      LinearLayout borderLl = ViewBindings.findChildViewById(rootView, id);
      if (borderLl == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.name_level_tv;
      TextView nameLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLevelTv == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // switchCompat is passed as found; its checked state is left as the layout sets it.
      return new ItemSortLevelJlptBinding((RelativeLayout) rootView, borderLl, levelTv, nameLevelTv,
          switchCompat);
    }
    // The exception type is NullPointerException, so callers catching that type also catch a
    // missing-view failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
