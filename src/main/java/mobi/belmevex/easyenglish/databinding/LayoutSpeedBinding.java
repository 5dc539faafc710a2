/*
 * Binds the playback-speed layout: a seek bar, a text view and two image views inside a
 * RelativeLayout root. Either inflate overload parses the layout and hands its root to bind, which
 * checks each of the four ids in turn. It returns the binding only when all of them resolve, and
 * otherwise throws a NullPointerException naming the first id not found.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rabbitIv;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final ImageView turtleIv;

  private LayoutSpeedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rabbitIv,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView speedTv, @NonNull ImageView turtleIv) {
    this.rootView = rootView;
    this.rabbitIv = rabbitIv;
    this.seekBar = seekBar;
    this.speedTv = speedTv;
    this.turtleIv = turtleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always gets the layout root; a true attachToParent then
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block, id names exactly
    // the view that was null.
    missingId: {
      id = R.id.rabbit_iv;
      ImageView rabbitIv = ViewBindings.findChildViewById(rootView, id);
      if (rabbitIv == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.turtle_iv;
      ImageView turtleIv = ViewBindings.findChildViewById(rootView, id);
      if (turtleIv == null) {
        break missingId;
      }

      // The constructor receives only non-null views, because every null case has already broken
      // out of the block.
      return new LayoutSpeedBinding((RelativeLayout) rootView, rabbitIv, seekBar, speedTv,
          turtleIv);
    }
    // Resolving the id to its resource name makes the failure point at the layout entry that is
    // missing, not at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
