/*
 * Binds R.layout.layout_fab_note: a ConstraintLayout root with two ImageViews, two LinearLayouts
 * and two TextViews. inflate inflates the layout and passes the root to bind. bind finds the six
 * children by id in a fixed order, exposes the root itself as layoutFabNote, and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutFabNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fabCamera;

  @NonNull
  public final ImageView ivNotebook;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutFabNote;

  @NonNull
  public final LinearLayout relaLearningMode;

  @NonNull
  public final LinearLayout relaNote;

  @NonNull
  public final TextView tvLearningMode;

  @NonNull
  public final TextView tvNotebook;

  /**
   * Private; bind is the only caller and passes rootView twice, as the root and as layoutFabNote.
   */
  private LayoutFabNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fabCamera,
      @NonNull ImageView ivNotebook, @NonNull ConstraintLayout layoutFabNote,
      @NonNull LinearLayout relaLearningMode, @NonNull LinearLayout relaNote,
      @NonNull TextView tvLearningMode, @NonNull TextView tvNotebook) {
    this.rootView = rootView;
    this.fabCamera = fabCamera;
    this.ivNotebook = ivNotebook;
    this.layoutFabNote = layoutFabNote;
    this.relaLearningMode = relaLearningMode;
    this.relaNote = relaNote;
    this.tvLearningMode = tvLearningMode;
    this.tvNotebook = tvNotebook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFabNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFabNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.layout_fab_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFabNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constants mix naming styles (fabCamera, iv_notebook, tv_notebook). Each must match
      // an id present in the layout, or its lookup returns null and bind throws.
      id = R.id.fabCamera;
      ImageView fabCamera = ViewBindings.findChildViewById(rootView, id);
      if (fabCamera == null) {
        break missingId;
      }

      id = R.id.iv_notebook;
      ImageView ivNotebook = ViewBindings.findChildViewById(rootView, id);
      if (ivNotebook == null) {
        break missingId;
      }

      // The cast happens after two lookups have succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout layoutFabNote = (ConstraintLayout) rootView;

      id = R.id.relaLearningMode;
      LinearLayout relaLearningMode = ViewBindings.findChildViewById(rootView, id);
      if (relaLearningMode == null) {
        break missingId;
      }

      id = R.id.relaNote;
      LinearLayout relaNote = ViewBindings.findChildViewById(rootView, id);
      if (relaNote == null) {
        break missingId;
      }

      id = R.id.tvLearningMode;
      TextView tvLearningMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningMode == null) {
        break missingId;
      }

      id = R.id.tv_notebook;
      TextView tvNotebook = ViewBindings.findChildViewById(rootView, id);
      if (tvNotebook == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new LayoutFabNoteBinding((ConstraintLayout) rootView, fabCamera, ivNotebook,
          layoutFabNote, relaLearningMode, relaNote, tvLearningMode, tvNotebook);
    }
    // id is left at the failed lookup, e.g. relaNote when fabCamera, iv_notebook and
    // relaLearningMode were found but relaNote was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
