/*
 * Binds the item_vocabulary_header layout: a RelativeLayout root holding an image, a title text
 * view and a plain View. The inflate overloads create the tree and delegate to bind. bind looks up
 * the three children in order and builds the binding only when all are found. A missing one raises
 * a NullPointerException naming its id. The root is reachable only through getRoot, since no
 * public field refers to it.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemVocabularyHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvHeaderMore;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Typed only as View; bind checks that it is present, not what kind of view it is.
   */
  @NonNull
  public final View viewHeader;

  /**
   * Invoked only by bind once all three lookups succeeded.
   */
  private ItemVocabularyHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvHeaderMore, @NonNull TextView tvHeaderTitle, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.imvHeaderMore = imvHeaderMore;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocabularyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabularyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back, with layout params
    // taken from parent when one is given.
    View root = inflater.inflate(R.layout.item_vocabulary_header, parent, false);
    // When attaching, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocabularyHeaderBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The first null result decides the error. With imv_header_more present and tv_header_title
      // absent, the message names tv_header_title.
      id = R.id.imv_header_more;
      ImageView imvHeaderMore = ViewBindings.findChildViewById(rootView, id);
      if (imvHeaderMore == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups. A root of another type
      // passes every check and then throws ClassCastException.
      return new ItemVocabularyHeaderBinding((RelativeLayout) rootView, imvHeaderMore, tvHeaderTitle,
          viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
