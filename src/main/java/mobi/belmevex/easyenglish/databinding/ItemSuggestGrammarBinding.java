/*
 * Binds item_suggest_grammar, a LinearLayoutCompat row with header, level and tag text views; the
 * root also serves as lnItemGrammar. The inflate overloads create the tree and hand its root to
 * bind. bind casts the root first, then finds the three text views by id in order. Any absent text
 * view ends in an exception naming its id, so a returned binding has all fields set.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemSuggestGrammarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lnItemGrammar;

  @NonNull
  public final AppCompatTextView tvHeaderGrammar;

  @NonNull
  public final AppCompatTextView tvLevelGrammar;

  @NonNull
  public final AppCompatTextView tvTagGrammar;

  private ItemSuggestGrammarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnItemGrammar, @NonNull AppCompatTextView tvHeaderGrammar,
      @NonNull AppCompatTextView tvLevelGrammar, @NonNull AppCompatTextView tvTagGrammar) {
    this.rootView = rootView;
    this.lnItemGrammar = lnItemGrammar;
    this.tvHeaderGrammar = tvHeaderGrammar;
    this.tvLevelGrammar = tvLevelGrammar;
    this.tvTagGrammar = tvTagGrammar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, so bind gets the
    // row itself.
    View root = inflater.inflate(R.layout.item_suggest_grammar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestGrammarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any id is assigned and cannot break out. A wrong root type throws
      // ClassCastException here instead of reaching the missing-view path.
      LinearLayoutCompat lnItemGrammar = (LinearLayoutCompat) rootView;

      id = R.id.tvHeaderGrammar;
      AppCompatTextView tvHeaderGrammar = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGrammar == null) {
        break missingId;
      }

      id = R.id.tvLevelGrammar;
      AppCompatTextView tvLevelGrammar = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelGrammar == null) {
        break missingId;
      }

      id = R.id.tvTagGrammar;
      AppCompatTextView tvTagGrammar = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGrammar == null) {
        break missingId;
      }

      // rootView and lnItemGrammar are the same object, cast twice to the same type.
      return new ItemSuggestGrammarBinding((LinearLayoutCompat) rootView, lnItemGrammar,
          tvHeaderGrammar, tvLevelGrammar, tvTagGrammar);
    }
    // For a missing tvLevelGrammar, id holds R.id.tvLevelGrammar and the message ends in
    // id/tvLevelGrammar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
