/*
 * Binds the layout_question_hsk_view layout to typed fields so callers can use its image, two
 * linear layouts, Mp3View, MyRecyclerView and question text without their own id lookups. inflate
 * builds the tree from that layout and hands it to bind. bind resolves each child by id inside a
 * labeled block and constructs the binding only when every lookup succeeds. The root
 * ConstraintLayout is exposed both by getRoot and by constraintParent, which hold the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.MyRecyclerView;
import mobi.belmevex.easyenglish.custom_view.hsk_view.Mp3View;

public final class LayoutQuestionHskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled in bind with the root view itself, not with a looked-up child.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final RoundedImageView imgQuestion;

  @NonNull
  public final LinearLayout lnOtherTypeQuestion;

  @NonNull
  public final LinearLayout lnOtherTypeQuestion2;

  @NonNull
  public final Mp3View mp3View;

  @NonNull
  public final MyRecyclerView rvQuestion;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Reached only from bind, once all six child lookups have returned non-null views.
   */
  private LayoutQuestionHskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull RoundedImageView imgQuestion,
      @NonNull LinearLayout lnOtherTypeQuestion, @NonNull LinearLayout lnOtherTypeQuestion2,
      @NonNull Mp3View mp3View, @NonNull MyRecyclerView rvQuestion, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgQuestion = imgQuestion;
    this.lnOtherTypeQuestion = lnOtherTypeQuestion;
    this.lnOtherTypeQuestion2 = lnOtherTypeQuestion2;
    this.mp3View = mp3View;
    this.rvQuestion = rvQuestion;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params until a caller adds it
   * somewhere.
   */
  @NonNull
  public static LayoutQuestionHskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionHskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_question_hsk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionHskViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null lookup leaves the block through break with id set to the missing view. The code
    // after the block then reports that id.
    missingId: {
      // The cast comes before any id is assigned, so a root of another class fails at once with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout constraintParent = (ConstraintLayout) rootView;

      id = R.id.imgQuestion;
      RoundedImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.lnOtherTypeQuestion;
      LinearLayout lnOtherTypeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lnOtherTypeQuestion == null) {
        break missingId;
      }

      id = R.id.lnOtherTypeQuestion2;
      LinearLayout lnOtherTypeQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (lnOtherTypeQuestion2 == null) {
        break missingId;
      }

      id = R.id.mp3View;
      // findChildViewById is generic, and the result is cast to Mp3View on assignment. A view with
      // this id but of another class throws ClassCastException instead of counting as missing.
      Mp3View mp3View = ViewBindings.findChildViewById(rootView, id);
      if (mp3View == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      MyRecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new LayoutQuestionHskViewBinding((ConstraintLayout) rootView, constraintParent,
          imgQuestion, lnOtherTypeQuestion, lnOtherTypeQuestion2, mp3View, rvQuestion, tvQuestion);
    }
    // Converts the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
