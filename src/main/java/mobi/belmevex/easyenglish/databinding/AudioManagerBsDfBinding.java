/*
 * Binds the views of the audio_manager_bs_df layout, rooted at a FrameLayout, into one holder of
 * typed references. inflate builds the tree from the layout and passes its root to bind, and bind
 * can also be called on a tree that already exists. bind checks five children in order: btn_close,
 * btn_delete_all, layout_header, rv and title_tv. It builds the holder only if all five are found;
 * otherwise it throws a NullPointerException with the missing view's resource name.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class AudioManagerBsDfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnDeleteAll;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  private AudioManagerBsDfBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnDeleteAll,
      @NonNull RelativeLayout layoutHeader, @NonNull RecyclerView rv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeleteAll = btnDeleteAll;
    this.layoutHeader = layoutHeader;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioManagerBsDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioManagerBsDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned root is the layout's own view
    // with layout params suited to parent. Attaching happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.audio_manager_bs_df, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioManagerBsDfBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // A null lookup breaks out here with id set to that view's ID. For example, if rv is absent,
    // id is R.id.rv and the message names rv, even when title_tv is absent too.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      AppCompatButton btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new AudioManagerBsDfBinding((FrameLayout) rootView, btnClose, btnDeleteAll,
          layoutHeader, rv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
