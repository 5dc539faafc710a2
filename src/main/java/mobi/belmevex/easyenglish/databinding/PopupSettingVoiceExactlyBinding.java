/*
 * Wraps the popup_setting_voice_exactly layout: a CardView root holding a single RecyclerView. The
 * inflate overloads create the tree and hand it to bind. bind requires the rv_voice child and
 * throws naming it when it is absent, so rvVoice is always set on a returned instance.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class PopupSettingVoiceExactlyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvVoice;

  private PopupSettingVoiceExactlyBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvVoice) {
    this.rootView = rootView;
    this.rvVoice = rvVoice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingVoiceExactlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingVoiceExactlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_setting_voice_exactly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingVoiceExactlyBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      // The root is cast to CardView only after rv_voice is found, so a wrong root type surfaces
      // as ClassCastException here rather than as the missing-ID error.
      return new PopupSettingVoiceExactlyBinding((CardView) rootView, rvVoice);
    }
    // With a single lookup, id can only hold R.id.rv_voice when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
