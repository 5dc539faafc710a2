/*
 * Wraps the audio player layout (R.layout.layout_audio) as a ConstraintLayout root plus thirteen
 * public view fields, one of which, bottomLl, is the root itself. Callers either call inflate,
 * which inflates the layout, optionally adds it to a parent and hands the result to bind, or call
 * bind directly on an already inflated view. bind looks up the other twelve children by resource
 * id in a fixed order and stops at the first one not found, throwing with that id's resource name.
 * Every field is therefore non-null once an instance exists.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(). bind casts the root itself rather than searching for it
   * by id.
   */
  @NonNull
  public final ConstraintLayout bottomLl;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final ImageButton downloadAudioBtn;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final RelativeLayout playPauseLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView repeatModeTv;

  @NonNull
  public final ImageButton replayAudioBtn;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ImageButton skipBackBtn;

  @NonNull
  public final ImageButton skipNextBtn;

  @NonNull
  public final ImageButton speedAudioBtn;

  @NonNull
  public final TextView totalTimeTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLl,
      @NonNull TextView currentTimeTv, @NonNull ImageButton downloadAudioBtn,
      @NonNull ImageButton playPauseBtn, @NonNull RelativeLayout playPauseLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView repeatModeTv,
      @NonNull ImageButton replayAudioBtn, @NonNull AppCompatSeekBar seekBar,
      @NonNull ImageButton skipBackBtn, @NonNull ImageButton skipNextBtn,
      @NonNull ImageButton speedAudioBtn, @NonNull TextView totalTimeTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.currentTimeTv = currentTimeTv;
    this.downloadAudioBtn = downloadAudioBtn;
    this.playPauseBtn = playPauseBtn;
    this.playPauseLayout = playPauseLayout;
    this.progressBar = progressBar;
    this.repeatModeTv = repeatModeTv;
    this.replayAudioBtn = replayAudioBtn;
    this.seekBar = seekBar;
    this.skipBackBtn = skipBackBtn;
    this.skipNextBtn = skipNextBtn;
    this.speedAudioBtn = speedAudioBtn;
    this.totalTimeTv = totalTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached. The
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params, and always passes false so the
    // inflater never attaches; attaching is done just below. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when the block is left early the message below
    // names exactly the view that was missing.
    int id;
    missingId: {
      // The root is cast, not searched for, because the child lookup below only searches
      // rootView's children. A root of another type throws ClassCastException here, before any id
      // check runs.
      ConstraintLayout bottomLl = (ConstraintLayout) rootView;
      // Lookups run in this order and the first missing one ends the block. For example, if
      // seek_bar and total_time_tv are both absent, only seek_bar is reported.
      id = R.id.current_time_tv;
      TextView currentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTv == null) {
        break missingId;
      }

      id = R.id.download_audio_btn;
      ImageButton downloadAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadAudioBtn == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.play_pause_layout;
      RelativeLayout playPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeat_mode_tv;
      TextView repeatModeTv = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeTv == null) {
        break missingId;
      }

      id = R.id.replay_audio_btn;
      ImageButton replayAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (replayAudioBtn == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.skip_back_btn;
      ImageButton skipBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBackBtn == null) {
        break missingId;
      }

      id = R.id.skip_next_btn;
      ImageButton skipNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipNextBtn == null) {
        break missingId;
      }

      id = R.id.speed_audio_btn;
      ImageButton speedAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedAudioBtn == null) {
        break missingId;
      }

      id = R.id.total_time_tv;
      TextView totalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView is passed twice, once as the root
      // and once as bottomLl.
      return new LayoutAudioBinding((ConstraintLayout) rootView, bottomLl, currentTimeTv,
          downloadAudioBtn, playPauseBtn, playPauseLayout, progressBar, repeatModeTv,
          replayAudioBtn, seekBar, skipBackBtn, skipNextBtn, speedAudioBtn, totalTimeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing seek_bar
    // yields a message ending in id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
