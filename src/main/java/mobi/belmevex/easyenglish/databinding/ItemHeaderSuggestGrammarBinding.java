/*
 * Binds item_header_suggest_grammar, a LinearLayout root with a single required TabLayout,
 * tabLayoutLevel. Both inflate overloads route through bind. The one-argument overload passes no
 * parent and no attach, so layout params are not taken from any container.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import mobi.belmevex.easyenglish.R;

public final class ItemHeaderSuggestGrammarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutLevel;

  private ItemHeaderSuggestGrammarBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutLevel) {
    this.rootView = rootView;
    this.tabLayoutLevel = tabLayoutLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSuggestGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSuggestGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_header_suggest_grammar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSuggestGrammarBinding bind(@NonNull View rootView) {
    int id;
    // If tabLayoutLevel is absent, id records it and the break skips the constructor, leading to
    // the exception below. Otherwise the root must be a LinearLayout, or the cast throws
    // ClassCastException.
    missingId: {
      TabLayout tabLayoutLevel = ViewBindings.findChildViewById(rootView, R.id.tabLayoutLevel);
      if (tabLayoutLevel == null) {
        id = R.id.tabLayoutLevel;
        break missingId;
      }

      return new ItemHeaderSuggestGrammarBinding((LinearLayout) rootView, tabLayoutLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
