// Generated code from Butter Knife. Do not modify!
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import mobi.belmevex.easyenglish.R;

/**
 * Connects a PodcastBSDF to its inflated layout: the constructor fills the fragment's view and
 * colour fields and attaches the click handlers, and unbind clears them again. One instance serves
 * one bind, since unbind refuses to run twice.
 */
public class PodcastBSDF_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the binding as already cleared.
   */
  private PodcastBSDF target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove its listener; the last two
   * belong to buttons the fragment has no field for.
   */
  private View view7f090a26;

  private View view7f090a27;

  private View view7f090a2e;

  private View view7f090a2a;

  private View view7f090a2d;

  private View view7f090a2c;

  /**
   * Must run on the main thread; if source lacks any required id, the Utils lookup throws, and the
   * quoted text names the field or method in the message.
   */
  @UiThread
  public PodcastBSDF_ViewBinding(final PodcastBSDF target, View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup both fills the fragment field and is
    // stored for unbind.
    View view;
    target.ivCancelPodcastBSDF = Utils.findRequiredViewAsType(source, R.id.ivCancelPodcastBSDF, "field 'ivCancelPodcastBSDF'", AppCompatImageView.class);
    target.ivPlayPodcastBSDF = Utils.findRequiredViewAsType(source, R.id.ivPlayPodcastBSDF, "field 'ivPlayPodcastBSDF'", AppCompatImageView.class);
    // Looked up untyped first because the same view also gets the listener; castView then checks
    // that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.download_audio_btn, "field 'downloadAudioButton' and method 'onPlayVideo'");
    target.downloadAudioButton = Utils.castView(view, R.id.download_audio_btn, "field 'downloadAudioButton'", ImageButton.class);
    view7f090a26 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // onPlayVideo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button in this layout routes to the same onPlayVideo, which must tell them apart
        // by the view it receives.
        target.onPlayVideo(p0);
      }
    });
    target.containerAdViewMedium = Utils.findRequiredViewAsType(source, R.id.adViewMedium, "field 'containerAdViewMedium'", LinearLayout.class);
    target.progressPodcastBSDF = Utils.findRequiredViewAsType(source, R.id.progressPodcastBSDF, "field 'progressPodcastBSDF'", ProgressBar.class);
    target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'currentTimeTextView'", TextView.class);
    target.totalTimeTextView = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'totalTimeTextView'", TextView.class);
    // Same pattern as the download button: field, stored view and a debounced listener to
    // onPlayVideo.
    view = Utils.findRequiredView(source, R.id.play_pause_btn, "field 'playPauseButton' and method 'onPlayVideo'");
    target.playPauseButton = Utils.castView(view, R.id.play_pause_btn, "field 'playPauseButton'", ImageButton.class);
    view7f090a27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.speed_audio_btn, "field 'speedAudioButton' and method 'onPlayVideo'");
    target.speedAudioButton = Utils.castView(view, R.id.speed_audio_btn, "field 'speedAudioButton'", ImageButton.class);
    view7f090a2e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    target.tvTitlePodcastBSDF = Utils.findRequiredViewAsType(source, R.id.tvTitlePodcastBSDF, "field 'tvTitlePodcastBSDF'", TextView.class);
    view = Utils.findRequiredView(source, R.id.replay_audio_btn, "field 'replayAudioButton' and method 'onPlayVideo'");
    target.replayAudioButton = Utils.castView(view, R.id.replay_audio_btn, "field 'replayAudioButton'", ImageButton.class);
    view7f090a2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    // Only a listener is wired here, so the view is kept just in view7f090a2d for unbind and not
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.skip_next_btn, "method 'onPlayVideo'");
    view7f090a2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_back_btn, "method 'onPlayVideo'");
    view7f090a2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });

    // Colours are resolved now from the layout's context and stored on the fragment as plain ints.
    Context context = source.getContext();
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorWhite = ContextCompat.getColor(context, android.R.color.white);
    target.colorBlack = ContextCompat.getColor(context, android.R.color.black);
    target.colorAccentNight = ContextCompat.getColor(context, R.color.colorAccentNight);
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
  }

  /**
   * A subclass that overrides unbind must call this version so all fields and listeners are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PodcastBSDF target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so the guard above trips on any later call.
    this.target = null;

    // Drops the fragment's view references; the colour ints keep their values.
    target.ivCancelPodcastBSDF = null;
    target.ivPlayPodcastBSDF = null;
    target.downloadAudioButton = null;
    target.containerAdViewMedium = null;
    target.progressPodcastBSDF = null;
    target.currentTimeTextView = null;
    target.totalTimeTextView = null;
    target.playPauseButton = null;
    target.seekBar = null;
    target.progressBar = null;
    target.bottomLayout = null;
    target.speedAudioButton = null;
    target.tvTitlePodcastBSDF = null;
    target.replayAudioButton = null;

    // Each listener captures the fragment, so it is removed from its view before the stored view
    // is dropped.
    view7f090a26.setOnClickListener(null);
    view7f090a26 = null;
    view7f090a27.setOnClickListener(null);
    view7f090a27 = null;
    view7f090a2e.setOnClickListener(null);
    view7f090a2e = null;
    view7f090a2a.setOnClickListener(null);
    view7f090a2a = null;
    view7f090a2d.setOnClickListener(null);
    view7f090a2d = null;
    view7f090a2c.setOnClickListener(null);
    view7f090a2c = null;
  }
}
