/*
 * Binds item_quiz_feature, a LinearLayoutCompat holding a feature image, a lock image, a
 * coming-soon label and a description, into typed fields. inflate builds the tree and calls bind.
 * bind checks the four children in a fixed order and throws an exception naming the first one
 * missing. The root is reachable both through getRoot and through lnQuiz.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemQuizFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivQuizFeature;

  @NonNull
  public final AppCompatImageView ivQuizLock;

  /**
   * Set from the root in bind, so it and getRoot return one object.
   */
  @NonNull
  public final LinearLayoutCompat lnQuiz;

  @NonNull
  public final AppCompatTextView tvComingSoon;

  @NonNull
  public final AppCompatTextView tvDesc;

  private ItemQuizFeatureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivQuizFeature, @NonNull AppCompatImageView ivQuizLock,
      @NonNull LinearLayoutCompat lnQuiz, @NonNull AppCompatTextView tvComingSoon,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.ivQuizFeature = ivQuizFeature;
    this.ivQuizLock = ivQuizLock;
    this.lnQuiz = lnQuiz;
    this.tvComingSoon = tvComingSoon;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizFeatureBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters for reporting: with ivQuizLock and tvDesc both absent, the block breaks at
      // ivQuizLock and only that name reaches the message.
      id = R.id.ivQuizFeature;
      AppCompatImageView ivQuizFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizFeature == null) {
        break missingId;
      }

      id = R.id.ivQuizLock;
      AppCompatImageView ivQuizLock = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizLock == null) {
        break missingId;
      }

      // A cast, not a lookup, so it never breaks out of the block; a root of another type throws
      // ClassCastException instead.
      LinearLayoutCompat lnQuiz = (LinearLayoutCompat) rootView;

      id = R.id.tvComingSoon;
      AppCompatTextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemQuizFeatureBinding((LinearLayoutCompat) rootView, ivQuizFeature, ivQuizLock,
          lnQuiz, tvComingSoon, tvDesc);
    }
    // id still holds whichever resource was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
