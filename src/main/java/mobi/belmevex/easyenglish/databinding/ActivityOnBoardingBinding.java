/*
 * Binds the activity_on_boarding layout, whose only required child is the frContainer FrameLayout.
 * inflate and bind both return an object holding that container and the ConstraintLayout root. If
 * the container is absent, they throw a NullPointerException naming frContainer.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frContainer;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frContainer) {
    this.rootView = rootView;
    this.frContainer = frContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent needs to be non-null only when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the view that is missing.
    int id;
    missingId: {
      id = R.id.frContainer;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though the lookup succeeded.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, frContainer);
    }
    // With a single lookup, id here can only be R.id.frContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
