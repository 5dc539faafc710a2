/*
 * Gives typed access to item_speech_recognizer, a LinearLayout holding an image and a text view.
 * inflate builds the tree from that layout and forwards its root to bind. bind finds imgSearch,
 * then tvSearch, by id and throws, naming the id, as soon as one is absent.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemSpeechRecognizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView tvSearch;

  private ItemSpeechRecognizerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeechRecognizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeechRecognizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout, not parent. Attaching, when asked,
    // happens in the next step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_speech_recognizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeechRecognizerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // If imgSearch is missing, the tvSearch lookup never runs and id stays R.id.imgSearch for the
    // message.
    missingId: {
      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must itself be a LinearLayout.
      return new ItemSpeechRecognizerBinding((LinearLayout) rootView, imgSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
