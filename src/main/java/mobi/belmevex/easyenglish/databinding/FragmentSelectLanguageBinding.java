/*
 * Binds the language-selection layout, a RelativeLayout root with a RecyclerView and three text
 * views. Callers create it through either inflate overload, which inflates the layout and hands
 * the root to bind, or they call bind directly on an already inflated view. bind resolves the four
 * children in a fixed order, and the first null result stops the search and raises an exception
 * naming that id. The fields are final and are set once in the private constructor.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final AppCompatTextView tvNextLanguage;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStartDesc;

  private FragmentSelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvLanguage, @NonNull AppCompatTextView tvNextLanguage,
      @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvStartDesc) {
    this.rootView = rootView;
    this.rcvLanguage = rcvLanguage;
    this.tvNextLanguage = tvNextLanguage;
    this.tvStart = tvStart;
    this.tvStartDesc = tvStartDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent-derived layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's root, not the parent; attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.tvNextLanguage;
      AppCompatTextView tvNextLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLanguage == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStartDesc;
      AppCompatTextView tvStartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDesc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root class throws
      // ClassCastException instead.
      return new FragmentSelectLanguageBinding((RelativeLayout) rootView, rcvLanguage,
          tvNextLanguage, tvStart, tvStartDesc);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
