/*
 * Holds typed references to the views of the item_explore layout, whose root is a CardView.
 * Callers either go through one of the two inflate methods, which finish by calling bind, or call
 * bind on a view that is already inflated. bind looks up each required child by id and builds the
 * holder only when every lookup succeeds; otherwise it throws a NullPointerException that names
 * the first id not found. The root CardView is also exposed as itemExplore.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemExploreBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as itemExplore, so changes
   * through either field affect one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemExplore;

  @NonNull
  public final LinearLayoutCompat lnItemTopic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final View viewLevel;

  private ItemExploreBinding(@NonNull CardView rootView, @NonNull CardView itemExplore,
      @NonNull LinearLayoutCompat lnItemTopic, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvTopic,
      @NonNull View viewLevel) {
    this.rootView = rootView;
    this.itemExplore = itemExplore;
    this.lnItemTopic = lnItemTopic;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
    this.tvTopic = tvTopic;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the item root rather than the parent, while a given
    // parent still supplies layout params; attaching is then done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is assigned just before each lookup, so after a break it still holds the missing view's
    // id; e.g. if lnItemTopic is found but progressBar is not, id is R.id.progressBar and the
    // message ends with its resource name in package:id/entry form.
    missingId: {
      // The root itself is this view, so no lookup is needed; the cast throws ClassCastException
      // if the root is not a CardView.
      CardView itemExplore = (CardView) rootView;

      id = R.id.lnItemTopic;
      LinearLayoutCompat lnItemTopic = ViewBindings.findChildViewById(rootView, id);
      if (lnItemTopic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.viewLevel;
      View viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      return new ItemExploreBinding((CardView) rootView, itemExplore, lnItemTopic, progressBar,
          tvCount, tvTopic, viewLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
