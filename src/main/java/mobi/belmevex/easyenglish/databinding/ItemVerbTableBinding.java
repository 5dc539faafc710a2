/*
 * Wraps a row with a LinearLayout root and two text views found by ID, nameTv and wordTv. inflate
 * builds the tree unattached and calls bind, which looks them up in that order and throws on the
 * first missing one.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemVerbTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView wordTv;

  private ItemVerbTableBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView wordTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerbTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerbTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; addView attaches it afterwards
    // if asked.
    View root = inflater.inflate(R.layout.item_verb_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerbTableBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // This is reached only when name_tv was found; if word_tv is absent, id now holds
      // R.id.word_tv and that name is reported.
      id = R.id.word_tv;
      TextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a missing child is reported before a root of the
      // wrong class fails the cast.
      return new ItemVerbTableBinding((LinearLayout) rootView, nameTv, wordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
