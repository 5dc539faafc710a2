/*
 * Binds the views of the item_grammar_show_more layout: a RelativeLayout root holding one required
 * TextView, show_more_tv. Callers can use either inflate overload, and both end in bind. They can
 * also pass an already inflated view straight to bind. Either way the result holds direct
 * references, so no later lookups are needed.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemGrammarShowMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView showMoreTv;

  private ItemGrammarShowMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView showMoreTv) {
    this.rootView = rootView;
    this.showMoreTv = showMoreTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrammarShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrammarShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by addView below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_grammar_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrammarShowMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView showMoreTv = ViewBindings.findChildViewById(rootView, R.id.show_more_tv);
      if (showMoreTv == null) {
        id = R.id.show_more_tv;
        break missingId;
      }

      return new ItemGrammarShowMoreBinding((RelativeLayout) rootView, showMoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
