/*
 * Binds item_question_flow, a RelativeLayout containing one AppCompatTextView, into a typed
 * object. Both inflate overloads create the tree and pass it to bind. bind resolves the text child
 * under the root. When that child is missing, control leaves the labeled block to build an
 * exception naming its id.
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

public final class ItemQuestionFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvQuestionFlow;

  private ItemQuestionFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvQuestionFlow) {
    this.rootView = rootView;
    this.tvQuestionFlow = tvQuestionFlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionFlowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvQuestionFlow;
      AppCompatTextView tvQuestionFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionFlow == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after the child is found, so a missing child is
      // reported before a wrong root type would throw ClassCastException.
      return new ItemQuestionFlowBinding((RelativeLayout) rootView, tvQuestionFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
