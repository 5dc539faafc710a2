/*
 * Collects typed references to all twenty-five child views of R.layout.activity_listen_and_repeat
 * under its CoordinatorLayout root, including two PulsatorLayout views from the pulsator4droid
 * library and a WebView. Data flows one way: inflate creates the tree, optionally adds it to a
 * parent and passes it to bind. bind resolves every id in a fixed order and, only if none is
 * missing, hands them all to the private constructor. The object holds no other state; its final
 * fields keep pointing at the same views for its lifetime, and getRoot returns the root given to
 * bind.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import mobi.belmevex.easyenglish.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class ActivityListenAndRepeatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * btnAdd and btnMinus are typed TextView, while btnHearing and btnMicro are FrameLayout. The
   * layout entry for each must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final FrameLayout btnHearing;

  @NonNull
  public final FrameLayout btnMicro;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageButton headsetBtn;

  @NonNull
  public final ImageButton hearIb;

  @NonNull
  public final ImageView imgSoundWaveLeft;

  @NonNull
  public final ImageView imgSoundWaveRight;

  @NonNull
  public final RelativeLayout layoutControl;

  @NonNull
  public final RelativeLayout layoutSound;

  @NonNull
  public final RelativeLayout layoutVoice;

  @NonNull
  public final ImageButton microIb;

  @NonNull
  public final TextView nameVoiceSelectedTv;

  @NonNull
  public final ProgressBar pb;

  /**
   * Typed as the pulsator4droid PulsatorLayout, so the layout entry for this id must be that view
   * class or a subclass.
   */
  @NonNull
  public final PulsatorLayout pulsatorHearing;

  @NonNull
  public final PulsatorLayout pulsatorMicro;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvRepeatTime;

  @NonNull
  public final WebView webView;

  /**
   * Private, so a binding exists only after bind has confirmed every view. The argument order must
   * match the field list exactly, because many parameters share a type and a swapped pair would
   * still compile.
   */
  private ActivityListenAndRepeatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnAdd, @NonNull FrameLayout btnHearing,
      @NonNull FrameLayout btnMicro, @NonNull TextView btnMinus, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnPrevious, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout footer, @NonNull ImageButton headsetBtn, @NonNull ImageButton hearIb,
      @NonNull ImageView imgSoundWaveLeft, @NonNull ImageView imgSoundWaveRight,
      @NonNull RelativeLayout layoutControl, @NonNull RelativeLayout layoutSound,
      @NonNull RelativeLayout layoutVoice, @NonNull ImageButton microIb,
      @NonNull TextView nameVoiceSelectedTv, @NonNull ProgressBar pb,
      @NonNull PulsatorLayout pulsatorHearing, @NonNull PulsatorLayout pulsatorMicro,
      @NonNull RecyclerView rv, @NonNull Toolbar toolBar, @NonNull TextView tvRepeatTime,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.btnHearing = btnHearing;
    this.btnMicro = btnMicro;
    this.btnMinus = btnMinus;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.headsetBtn = headsetBtn;
    this.hearIb = hearIb;
    this.imgSoundWaveLeft = imgSoundWaveLeft;
    this.imgSoundWaveRight = imgSoundWaveRight;
    this.layoutControl = layoutControl;
    this.layoutSound = layoutSound;
    this.layoutVoice = layoutVoice;
    this.microIb = microIb;
    this.nameVoiceSelectedTv = nameVoiceSelectedTv;
    this.pb = pb;
    this.pulsatorHearing = pulsatorHearing;
    this.pulsatorMicro = pulsatorMicro;
    this.rv = rv;
    this.toolBar = toolBar;
    this.tvRepeatTime = tvRepeatTime;
    this.webView = webView;
  }

  /**
   * Returns the root passed to bind; the covariant CoordinatorLayout return type lets callers use
   * it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenAndRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenAndRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, but a non-null parent still lends its layout params type to
    // the root. The explicit addView then attaches the root, so a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_listen_and_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind checks run whether or not the root was attached, so a layout missing a view
    // fails here even after the root was added to the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated by other means. It reads the ids from R, so any layout holding
   * all twenty-five ids with matching classes binds, and the root itself must be a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityListenAndRepeatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The block exits by break on the first null. The only normal way out is the return inside it,
    // so the lines after it form the failure path.
    missingId: {
      // Checks run in field order. With both footer and web_view absent, the exception names
      // footer only, and the later missing view shows up only after the earlier one is restored.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_hearing;
      FrameLayout btnHearing = ViewBindings.findChildViewById(rootView, id);
      if (btnHearing == null) {
        break missingId;
      }

      id = R.id.btn_micro;
      FrameLayout btnMicro = ViewBindings.findChildViewById(rootView, id);
      if (btnMicro == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      TextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      AppCompatButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headset_btn;
      ImageButton headsetBtn = ViewBindings.findChildViewById(rootView, id);
      if (headsetBtn == null) {
        break missingId;
      }

      id = R.id.hear_ib;
      ImageButton hearIb = ViewBindings.findChildViewById(rootView, id);
      if (hearIb == null) {
        break missingId;
      }

      id = R.id.img_sound_wave_left;
      ImageView imgSoundWaveLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundWaveLeft == null) {
        break missingId;
      }

      id = R.id.img_sound_wave_right;
      ImageView imgSoundWaveRight = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundWaveRight == null) {
        break missingId;
      }

      id = R.id.layout_control;
      RelativeLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      RelativeLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      RelativeLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.micro_ib;
      ImageButton microIb = ViewBindings.findChildViewById(rootView, id);
      if (microIb == null) {
        break missingId;
      }

      id = R.id.name_voice_selected_tv;
      TextView nameVoiceSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (nameVoiceSelectedTv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pulsator_hearing;
      PulsatorLayout pulsatorHearing = ViewBindings.findChildViewById(rootView, id);
      if (pulsatorHearing == null) {
        break missingId;
      }

      id = R.id.pulsator_micro;
      PulsatorLayout pulsatorMicro = ViewBindings.findChildViewById(rootView, id);
      if (pulsatorMicro == null) {
        break missingId;
      }

      // Each id is looked up under this root only, so ids like rv, pb and tool_bar can be reused
      // in other layouts without clashing.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_repeat_time;
      TextView tvRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTime == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-five lookups succeed, so a root of the wrong
      // type throws ClassCastException here rather than a missing-view error.
      return new ActivityListenAndRepeatBinding((CoordinatorLayout) rootView, appBar, btnAdd,
          btnHearing, btnMicro, btnMinus, btnNext, btnPrevious, contentLayout, footer, headsetBtn,
          hearIb, imgSoundWaveLeft, imgSoundWaveRight, layoutControl, layoutSound, layoutVoice,
          microIb, nameVoiceSelectedTv, pb, pulsatorHearing, pulsatorMicro, rv, toolBar,
          tvRepeatTime, webView);
    }
    // Turns the failing id into its full resource name, e.g. "mobi.belmevex.easyenglish:id/web_view".
    // The exception then names the exact layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that bind never returns a binding with null fields. The exception is
    // unchecked and not declared, so callers see it only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
