/*
 * Holds a typed reference to the one label inside a FrameLayout row. Both inflate overloads end in
 * bind, which finds the label by id. bind returns the binding or throws with that id's resource
 * name.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemWordClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvWordClass;

  private ItemWordClassBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvWordClass) {
    this.rootView = rootView;
    this.tvWordClass = tvWordClass;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step that fails at
    // addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_word_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_word_class;
      AppCompatTextView tvWordClass = ViewBindings.findChildViewById(rootView, id);
      if (tvWordClass == null) {
        break missingId;
      }

      return new ItemWordClassBinding((FrameLayout) rootView, tvWordClass);
    }
    // Reached only when the label lookup returns null. The id still holds tv_word_class, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
