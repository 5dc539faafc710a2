/*
 * Binds the update dialog layout, exposing four text views under a LinearLayout root. Both inflate
 * overloads send the layout root to bind, which resolves tv_cancel, tv_link_browser, tv_link_desc
 * and tv_update in that order. The first one that cannot be found aborts binding with a
 * NullPointerException naming it, so no partial binding is ever returned.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutUpdateYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLinkBrowser;

  @NonNull
  public final TextView tvLinkDesc;

  @NonNull
  public final TextView tvUpdate;

  private LayoutUpdateYoutubeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvLinkBrowser, @NonNull TextView tvLinkDesc, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLinkBrowser = tvLinkBrowser;
    this.tvLinkDesc = tvLinkDesc;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching, when asked, is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.layout_update_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns four null checks into one shared error path, with id set to the
    // failing identifier.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_link_browser;
      TextView tvLinkBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkBrowser == null) {
        break missingId;
      }

      id = R.id.tv_link_desc;
      TextView tvLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkDesc == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutUpdateYoutubeBinding((LinearLayout) rootView, tvCancel, tvLinkBrowser,
          tvLinkDesc, tvUpdate);
    }
    // For example, if tv_link_desc were absent, id would hold R.id.tv_link_desc and the message
    // would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
