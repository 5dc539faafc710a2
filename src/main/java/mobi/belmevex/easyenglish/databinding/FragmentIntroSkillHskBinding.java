/*
 * Binds the views of the fragment_intro_skill_hsk layout to typed fields. The inflate overloads
 * create the tree and pass its root to bind. bind finds four children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentIntroSkillHskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView constraintContent;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvStart;

  private FragmentIntroSkillHskBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView constraintContent, @NonNull LinearLayout lnContent,
      @NonNull TextView tvIntroduction, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.lnContent = lnContent;
    this.tvIntroduction = tvIntroduction;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSkillHskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSkillHskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects. The optional
    // addView then attaches it, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro_skill_hsk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSkillHskBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break from this labelled block leaves it holding the
    // id that failed, and the code after the block builds the error from it.
    missingId: {
      // Here constraintContent is a NestedScrollView found among the children, not the root itself
      // as in the other layouts that use this name.
      id = R.id.constraintContent;
      NestedScrollView constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. A root of
      // another type therefore throws a ClassCastException at this point instead of the
      // missing-view error.
      return new FragmentIntroSkillHskBinding((ConstraintLayout) rootView, constraintContent,
          lnContent, tvIntroduction, tvStart);
    }
    // Reached only on a break, so id always names the first missing view, for example the tvStart
    // id when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
