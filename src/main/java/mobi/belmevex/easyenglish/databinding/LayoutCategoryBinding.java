/*
 * Binds the category layout (R.layout.layout_category), whose LinearLayoutCompat root holds three
 * required children: a LinearLayoutCompat, a RecyclerView and an AppCompatTextView. inflate builds
 * the view tree and passes it to bind. bind resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnCreateNoteBook;

  @NonNull
  public final RecyclerView rcvMyNoteBook;

  @NonNull
  public final AppCompatTextView tvSeeMoreQuickTest;

  /**
   * Reached only from bind, after every child has been found, so no field is null.
   */
  private LayoutCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnCreateNoteBook, @NonNull RecyclerView rcvMyNoteBook,
      @NonNull AppCompatTextView tvSeeMoreQuickTest) {
    this.rootView = rootView;
    this.btnCreateNoteBook = btnCreateNoteBook;
    this.rcvMyNoteBook = rcvMyNoteBook;
    this.tvSeeMoreQuickTest = tvSeeMoreQuickTest;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Apart from rootView, all three fields come from lookups, checked in declaration order; the
      // first one missing ends the block.
      id = R.id.btnCreateNoteBook;
      LinearLayoutCompat btnCreateNoteBook = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNoteBook == null) {
        break missingId;
      }

      id = R.id.rcvMyNoteBook;
      RecyclerView rcvMyNoteBook = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyNoteBook == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreQuickTest;
      AppCompatTextView tvSeeMoreQuickTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreQuickTest == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // LinearLayoutCompat, even after all three lookups succeeded.
      return new LayoutCategoryBinding((LinearLayoutCompat) rootView, btnCreateNoteBook,
          rcvMyNoteBook, tvSeeMoreQuickTest);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
