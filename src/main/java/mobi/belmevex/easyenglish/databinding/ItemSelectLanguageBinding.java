/*
 * Wraps the item_select_language layout so callers get its flag image, language text and container
 * row as typed fields instead of repeated lookups. The inflate overloads build the view tree from
 * the layout and hand its root to bind. bind finds each child by id and throws if one is absent,
 * and it can also be called on its own with a view that is already inflated. The root doubles as
 * lnItemLanguage, so both fields hold the same object.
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

public final class ItemSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivItemFlag;

  @NonNull
  public final LinearLayoutCompat lnItemLanguage;

  @NonNull
  public final AppCompatTextView tvItemLanguage;

  private ItemSelectLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivItemFlag, @NonNull LinearLayoutCompat lnItemLanguage,
      @NonNull AppCompatTextView tvItemLanguage) {
    this.rootView = rootView;
    this.ivItemFlag = ivItemFlag;
    this.lnItemLanguage = lnItemLanguage;
    this.tvItemLanguage = tvItemLanguage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. Passing parent still lets the layout's size params resolve against
    // it.
    View root = inflater.inflate(R.layout.item_select_language, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLanguageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivItemFlag;
      AppCompatImageView ivItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFlag == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the container. A root of another type
      // fails this cast with ClassCastException rather than reaching the missing-view error.
      LinearLayoutCompat lnItemLanguage = (LinearLayoutCompat) rootView;

      id = R.id.tvItemLanguage;
      AppCompatTextView tvItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLanguage == null) {
        break missingId;
      }

      return new ItemSelectLanguageBinding((LinearLayoutCompat) rootView, ivItemFlag,
          lnItemLanguage, tvItemLanguage);
    }
    // id still holds the last id tried. A missing ivItemFlag is therefore reported by its full
    // resource name, such as mobi.belmevex.easyenglish:id/ivItemFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
