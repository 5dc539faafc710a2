/*
 * Binds the dialog_tutorial_code layout, rooted in a RelativeLayout, to an OK button and two text
 * views for title and description. inflate builds the view tree and calls bind, which finds the
 * three children by id and either returns the filled binding or throws with the name of the first
 * missing id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogTutorialCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private DialogTutorialCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tutorial_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_ok is checked first, so if it is missing the message names it even when desc or title
      // are also absent.
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast requires a RelativeLayout root.
      return new DialogTutorialCodeBinding((RelativeLayout) rootView, btnOk, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
