/*
 * Connects AudioManagerBSDF's bound fields and its click handler to the inflated view. Each
 * required view is found by id and cast to the field's type, and the seven clickable views all
 * forward to the fragment's single onClick. Two colors are read from resources into the fragment's
 * int fields. unbind reverses this by nulling the view fields and detaching each stored listener,
 * and it may run only once.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class AudioManagerBSDF_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private AudioManagerBSDF target;

  /**
   * Each of the seven view fields keeps one clickable view so unbind can remove its listener. Four
   * of those views are also fragment fields; the other three are kept only here.
   */
  private View view7f09051b;

  private View view7f09056b;

  private View view7f09060a;

  private View view7f090107;

  private View view7f090102;

  private View view7f0905f7;

  private View view7f0905f8;

  public AudioManagerBSDF_ViewBinding(final AudioManagerBSDF target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout without one of these ids fails at bind time rather than later.
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", RelativeLayout.class);
    target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'placeHolderImageView'", ImageView.class);
    target.placeHolderTextView = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'placeHolderTextView'", TextView.class);
    target.layoutAudio = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'layoutAudio'", ConstraintLayout.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.play_pause_btn, "field 'playPauseButton' and method 'onClick'");
    target.playPauseButton = Utils.castView(view, R.id.play_pause_btn, "field 'playPauseButton'", ImageButton.class);
    view7f09051b = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay_audio_btn, "field 'replayAudioButton' and method 'onClick'");
    target.replayAudioButton = Utils.castView(view, R.id.replay_audio_btn, "field 'replayAudioButton'", ImageButton.class);
    view7f09056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_audio_btn, "field 'speedAudioButton' and method 'onClick'");
    target.speedAudioButton = Utils.castView(view, R.id.speed_audio_btn, "field 'speedAudioButton'", ImageButton.class);
    view7f09060a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.downloadAudioButton = Utils.findRequiredViewAsType(source, R.id.download_audio_btn, "field 'downloadAudioButton'", ImageButton.class);
    target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'currentTimeTextView'", TextView.class);
    target.totalTimeTextView = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'totalTimeTextView'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_delete_all, "field 'btnDeleteAll' and method 'onClick'");
    target.btnDeleteAll = Utils.castView(view, R.id.btn_delete_all, "field 'btnDeleteAll'", AppCompatButton.class);
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // The close and skip buttons are click targets only, so no fragment field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_back_btn, "method 'onClick'");
    view7f0905f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_next_btn, "method 'onClick'");
    view7f0905f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Colors are resolved against the view's context through ContextCompat, which picks the right
    // getColor call for the API level.
    Context context = source.getContext();
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
  }

  @Override
  public void unbind() {
    AudioManagerBSDF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view references so they are not used after the view is gone.
    target.placeHolder = null;
    target.placeHolderImageView = null;
    target.placeHolderTextView = null;
    target.layoutAudio = null;
    target.playPauseButton = null;
    target.replayAudioButton = null;
    target.speedAudioButton = null;
    target.downloadAudioButton = null;
    target.currentTimeTextView = null;
    target.totalTimeTextView = null;
    target.seekBar = null;
    target.btnDeleteAll = null;
    target.titleTv = null;
    target.recyclerView = null;

    // Listeners are detached before the stored views are dropped, so those views stop calling into
    // the fragment.
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f09060a.setOnClickListener(null);
    view7f09060a = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
  }
}
