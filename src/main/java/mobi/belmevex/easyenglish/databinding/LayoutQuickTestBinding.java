/*
 * Binds the layout_quick_test layout to typed fields for its data container, RecyclerView and
 * three text views. inflate builds the view tree from that layout and passes it to bind. bind
 * looks up five children by id and constructs the binding only when all are found. layoutQuickTest
 * is the root RelativeLayout itself, the same object getRoot returns.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutQuickTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutData;

  /**
   * Assigned in bind from the root view, not found by id.
   */
  @NonNull
  public final RelativeLayout layoutQuickTest;

  @NonNull
  public final RecyclerView rcvQuickTest;

  @NonNull
  public final AppCompatTextView tvPlaceHolder;

  @NonNull
  public final AppCompatTextView tvQuickTest;

  @NonNull
  public final AppCompatTextView tvSeeMoreQuickTest;

  /**
   * Private; bind calls it only after all five lookups return views, which keeps every field
   * non-null.
   */
  private LayoutQuickTestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layoutData, @NonNull RelativeLayout layoutQuickTest,
      @NonNull RecyclerView rcvQuickTest, @NonNull AppCompatTextView tvPlaceHolder,
      @NonNull AppCompatTextView tvQuickTest, @NonNull AppCompatTextView tvSeeMoreQuickTest) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.layoutQuickTest = layoutQuickTest;
    this.rcvQuickTest = rcvQuickTest;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvQuickTest = tvQuickTest;
    this.tvSeeMoreQuickTest = tvSeeMoreQuickTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that instead. It needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quick_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to the id not found. The first missing view in this
    // order is the one named in the exception.
    missingId: {
      id = R.id.layoutData;
      LinearLayoutCompat layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      // The root is cast after one lookup. If layoutData is found but the root is not a
      // RelativeLayout, bind throws ClassCastException instead of the missing-view error.
      RelativeLayout layoutQuickTest = (RelativeLayout) rootView;

      id = R.id.rcvQuickTest;
      RecyclerView rcvQuickTest = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuickTest == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      AppCompatTextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvQuickTest;
      AppCompatTextView tvQuickTest = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTest == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreQuickTest;
      AppCompatTextView tvSeeMoreQuickTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreQuickTest == null) {
        break missingId;
      }

      return new LayoutQuickTestBinding((RelativeLayout) rootView, layoutData, layoutQuickTest,
          rcvQuickTest, tvPlaceHolder, tvQuickTest, tvSeeMoreQuickTest);
    }
    // Turns the saved id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
