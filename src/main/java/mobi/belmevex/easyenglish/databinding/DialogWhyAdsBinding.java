/*
 * Binds the ads explanation dialog, a ScrollView holding one required TextView. inflate creates
 * the layout and calls bind, which finds that text view by id or throws a NullPointerException
 * naming it.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogWhyAdsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvWhyAdsDes;

  private DialogWhyAdsBinding(@NonNull ScrollView rootView, @NonNull TextView tvWhyAdsDes) {
    this.rootView = rootView;
    this.tvWhyAdsDes = tvWhyAdsDes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ScrollView itself is returned; addView then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_why_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhyAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before the single lookup, so if the text view is absent the break leaves id
    // pointing at it.
    missingId: {
      id = R.id.tv_why_ads_des;
      TextView tvWhyAdsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyAdsDes == null) {
        break missingId;
      }

      // The root is cast to ScrollView; any other root class throws ClassCastException.
      return new DialogWhyAdsBinding((ScrollView) rootView, tvWhyAdsDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
