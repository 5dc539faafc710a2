/*
 * Holds typed references to the parts of a RelativeLayout row: a circular image, a lock icon, a
 * name label and a radio button. Both inflate overloads end in bind. bind finds each child by id
 * and either builds the binding or throws, naming the first child it could not find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public final class ItemVoiceSelectSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cImg;

  @NonNull
  public final ImageView cLock;

  @NonNull
  public final TextView cName;

  @NonNull
  public final RadioButton cRadio;

  private ItemVoiceSelectSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cImg, @NonNull ImageView cLock, @NonNull TextView cName,
      @NonNull RadioButton cRadio) {
    this.rootView = rootView;
    this.cImg = cImg;
    this.cLock = cLock;
    this.cName = cName;
    this.cRadio = cRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSelectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSelectSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is left to the next step, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_voice_select_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSelectSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the id that came back null. The
    // lookups run in a fixed order, so if several views are absent only the first one is reported.
    missingId: {
      id = R.id.c_img;
      CircleImageView cImg = ViewBindings.findChildViewById(rootView, id);
      if (cImg == null) {
        break missingId;
      }

      id = R.id.c_lock;
      ImageView cLock = ViewBindings.findChildViewById(rootView, id);
      if (cLock == null) {
        break missingId;
      }

      id = R.id.c_name;
      TextView cName = ViewBindings.findChildViewById(rootView, id);
      if (cName == null) {
        break missingId;
      }

      id = R.id.c_radio;
      RadioButton cRadio = ViewBindings.findChildViewById(rootView, id);
      if (cRadio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemVoiceSelectSettingsBinding((RelativeLayout) rootView, cImg, cLock, cName,
          cRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
