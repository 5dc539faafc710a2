/*
 * Binds the fragment_flashcard layout, a FrameLayout root holding a CardStackView and a TextView,
 * to typed fields. The inflate overloads create the tree and call bind. bind looks up both
 * children by id and returns a binding only when both exist; otherwise it throws naming the absent
 * one.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuyakaido.android.cardstackview.CardStackView;

import mobi.belmevex.easyenglish.R;

public final class FragmentFlashcardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardStackView activityMainCardStackView;

  @NonNull
  public final TextView placeHolderTv;

  private FragmentFlashcardBinding(@NonNull FrameLayout rootView,
      @NonNull CardStackView activityMainCardStackView, @NonNull TextView placeHolderTv) {
    this.rootView = rootView;
    this.activityMainCardStackView = activityMainCardStackView;
    this.placeHolderTv = placeHolderTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_flashcard, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names are the ids in camelCase: activity_main_card_stack_view becomes
   * activityMainCardStackView, and place_holder_tv becomes placeHolderTv.
   */
  @NonNull
  public static FragmentFlashcardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activity_main_card_stack_view;
      CardStackView activityMainCardStackView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainCardStackView == null) {
        break missingId;
      }

      // Checked second, so place_holder_tv is reported only when the card stack view was found.
      id = R.id.place_holder_tv;
      TextView placeHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTv == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout, the root type this binding stores.
      return new FragmentFlashcardBinding((FrameLayout) rootView, activityMainCardStackView,
          placeHolderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
