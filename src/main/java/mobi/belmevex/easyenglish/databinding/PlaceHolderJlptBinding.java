/*
 * Wraps the place_holder_jlpt layout, whose RelativeLayout root holds a Button, an ImageView, a
 * TextView and a ProgressBar. The inflate overloads create the tree and delegate to bind, which
 * casts the root, looks up the four children in a fixed order and returns an instance only when
 * all four are found. Instances cannot be created any other way, so each public field is non-null
 * for the life of the object.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class PlaceHolderJlptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast by bind, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout placeHolder;

  @NonNull
  public final Button placeHolderBtn;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final TextView placeHolderTv;

  @NonNull
  public final ProgressBar progressBar;

  private PlaceHolderJlptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout placeHolder, @NonNull Button placeHolderBtn,
      @NonNull ImageView placeHolderIv, @NonNull TextView placeHolderTv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.placeHolderBtn = placeHolderBtn;
    this.placeHolderIv = placeHolderIv;
    this.placeHolderTv = placeHolderTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceHolderJlptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHolderJlptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_holder_jlpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceHolderJlptBinding bind(@NonNull View rootView) {

    RelativeLayout placeHolder = (RelativeLayout) rootView;

    int id;
    // The lookups run in the order button, image, text, progress bar, and the first one that
    // misses ends the block. For example, if place_holder_btn and place_holder_iv resolve but
    // place_holder_tv does not, id still holds R.id.place_holder_tv. The progress bar is then
    // never checked, and the error names place_holder_tv.
    missingId: {
      id = R.id.place_holder_btn;
      Button placeHolderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderBtn == null) {
        break missingId;
      }

      id = R.id.place_holder_iv;
      ImageView placeHolderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderIv == null) {
        break missingId;
      }

      id = R.id.place_holder_tv;
      TextView placeHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PlaceHolderJlptBinding((RelativeLayout) rootView, placeHolder, placeHolderBtn,
          placeHolderIv, placeHolderTv, progressBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; the NullPointerException reports only one missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
