/*
 * Binds the setup-complete layout, a RelativeLayout root with a progress container and a text
 * view, to typed fields. The relativeLayout field is the root itself, assigned in bind without a
 * lookup, so it and getRoot return the same object. Inflation passes through bind, which throws
 * naming the first missing id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentSetupCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutProgress;

  /**
   * Aliases rootView: it is the root cast in bind, not a child found by id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView tvExperienceNow;

  private FragmentSetupCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutProgress, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatTextView tvExperienceNow) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.relativeLayout = relativeLayout;
    this.tvExperienceNow = tvExperienceNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; a true attachToParent then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_setup_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupCompleteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // No lookup here, because the root is the view with this id. id still holds layoutProgress,
      // but no break follows before it is reassigned.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tvExperienceNow;
      AppCompatTextView tvExperienceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceNow == null) {
        break missingId;
      }

      // rootView and relativeLayout receive the same cast root, which must be a RelativeLayout.
      return new FragmentSetupCompleteBinding((RelativeLayout) rootView, layoutProgress,
          relativeLayout, tvExperienceNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
