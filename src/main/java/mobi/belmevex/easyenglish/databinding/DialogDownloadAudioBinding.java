/*
 * Binds dialog_download_audio, a RelativeLayout root with a TextView, an AppCompatButton and a
 * ProgressBar, and keeps them as public final fields. inflate produces the view tree from the
 * layout resource. bind resolves the three children by id and either returns the binding or throws
 * NullPointerException naming the first missing one.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogDownloadAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final ProgressBar progressBar;

  private DialogDownloadAudioBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTv,
      @NonNull AppCompatButton okBtn, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.okBtn = okBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attachment is done separately by
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadAudioBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Order is desc_tv, ok_btn, progress_bar; a layout lacking ok_btn reports ok_btn even if
    // progress_bar is also absent.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another type throws
      // ClassCastException here after all three lookups passed.
      return new DialogDownloadAudioBinding((RelativeLayout) rootView, descTv, okBtn, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
