/*
 * Gives typed access to the handwriting search sheet layout: a RelativeLayout root with a header,
 * close and backspace buttons, a border view, a results list, a drawing canvas, and clear, undo
 * and search buttons. Callers get it from inflate, which always routes through bind, or from bind
 * on a view they already hold. bind resolves nine children in a fixed order and builds the binding
 * only if all of them are present. The first missing child ends the search and is reported by
 * resource name. The fields are final and set once, so the binding reflects the view tree as it
 * was at bind time.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.view.handwrite.WriteCanvasView;

public final class FragmentWriteSearchBsDfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backspaceIb;

  @NonNull
  public final View border;

  @NonNull
  public final AppCompatButton clearBtn;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final AppCompatButton searchPaintBtn;

  @NonNull
  public final AppCompatButton undoBtn;

  /**
   * Typed as the app's own canvas class, so a layout that puts a plain View under write_cv fails
   * the assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final WriteCanvasView writeCv;

  private FragmentWriteSearchBsDfBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backspaceIb, @NonNull View border, @NonNull AppCompatButton clearBtn,
      @NonNull ImageButton closeIb, @NonNull RelativeLayout header, @NonNull RecyclerView rvResult,
      @NonNull AppCompatButton searchPaintBtn, @NonNull AppCompatButton undoBtn,
      @NonNull WriteCanvasView writeCv) {
    this.rootView = rootView;
    this.backspaceIb = backspaceIb;
    this.border = border;
    this.clearBtn = clearBtn;
    this.closeIb = closeIb;
    this.header = header;
    this.rvResult = rvResult;
    this.searchPaintBtn = searchPaintBtn;
    this.undoBtn = undoBtn;
    this.writeCv = writeCv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteSearchBsDfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. If a container is needed, the caller must add getRoot() to
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteSearchBsDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_write_search_bs_df, parent, false);
    if (attachToParent) {
      // The view is added only after inflating detached, so the layout params computed from parent
      // during inflation are kept when it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteSearchBsDfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both backspace_ib and border are
      // absent, only backspace_ib is named in the exception.
      id = R.id.backspace_ib;
      ImageButton backspaceIb = ViewBindings.findChildViewById(rootView, id);
      if (backspaceIb == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      AppCompatButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.close_ib;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_paint_btn;
      AppCompatButton searchPaintBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchPaintBtn == null) {
        break missingId;
      }

      id = R.id.undo_btn;
      AppCompatButton undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      id = R.id.write_cv;
      WriteCanvasView writeCv = ViewBindings.findChildViewById(rootView, id);
      if (writeCv == null) {
        break missingId;
      }

      return new FragmentWriteSearchBsDfBinding((RelativeLayout) rootView, backspaceIb, border,
          clearBtn, closeIb, header, rvResult, searchPaintBtn, undoBtn, writeCv);
    }
    // Only reached through a break, so id holds the lookup that returned null. getResourceName
    // gives that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
