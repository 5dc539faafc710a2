/*
 * Binds the views of the fragment_hsk_question layout to typed fields, so callers avoid repeated
 * findViewById calls and casts. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every child by id and builds the object only if all of them are found.
 * Otherwise it throws a NullPointerException naming the first id that was not found. The layout's
 * root view fills both the private rootView field and the public constraintContent field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.MyRecyclerView;
import mobi.belmevex.easyenglish.custom_view.hsk_view.QuestionHSKView;

/**
 * Holds one reference per view. The fields are final and set once in the private constructor, so a
 * binding stays tied to the view tree it was built from.
 */
public final class FragmentHskQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final LinearLayout lnFooter;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnQuestion;

  @NonNull
  public final QuestionHSKView questionHSKView;

  @NonNull
  public final MyRecyclerView rvAnswer;

  @NonNull
  public final MyRecyclerView rvMultipleAnswer;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final View viewDivider;

  private FragmentHskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView imgDrag,
      @NonNull LinearLayout lnFooter, @NonNull LinearLayout lnHeader,
      @NonNull LinearLayout lnQuestion, @NonNull QuestionHSKView questionHSKView,
      @NonNull MyRecyclerView rvAnswer, @NonNull MyRecyclerView rvMultipleAnswer,
      @NonNull LinearLayout scrollView, @NonNull NestedScrollView svContent,
      @NonNull TextView tvExplain, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.imgDrag = imgDrag;
    this.lnFooter = lnFooter;
    this.lnHeader = lnHeader;
    this.lnQuestion = lnQuestion;
    this.questionHSKView = questionHSKView;
    this.rvAnswer = rvAnswer;
    this.rvMultipleAnswer = rvMultipleAnswer;
    this.scrollView = scrollView;
    this.svContent = svContent;
    this.tvExplain = tvExplain;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no parent to be resolved
    // against. Use the three-argument form when the root will end up inside a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout root rather
    // than the parent, and bind gets the right view. Attaching is then done by hand below. With
    // attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hsk_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHskQuestionBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a ConstraintLayout fails here with a
    // ClassCastException, not with the missing-view error.
    ConstraintLayout constraintContent = (ConstraintLayout) rootView;

    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. A successful run returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.imgDrag;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // view has that id. Lookups run in a fixed order, so only the first missing id is reported.
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.lnFooter;
      LinearLayout lnFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnFooter == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.lnQuestion;
      LinearLayout lnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lnQuestion == null) {
        break missingId;
      }

      id = R.id.questionHSKView;
      QuestionHSKView questionHSKView = ViewBindings.findChildViewById(rootView, id);
      if (questionHSKView == null) {
        break missingId;
      }

      id = R.id.rvAnswer;
      MyRecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.rvMultipleAnswer;
      MyRecyclerView rvMultipleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleAnswer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The constructor is reached only after all eleven lookups return non-null, which keeps the
      // @NonNull contract on every field.
      return new FragmentHskQuestionBinding((ConstraintLayout) rootView, constraintContent, imgDrag,
          lnFooter, lnHeader, lnQuestion, questionHSKView, rvAnswer, rvMultipleAnswer, scrollView,
          svContent, tvExplain, viewDivider);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
