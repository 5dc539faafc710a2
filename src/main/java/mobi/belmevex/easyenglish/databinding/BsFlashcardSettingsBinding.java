/*
 * Collects typed references to the 34 id-bearing views of the bs_flashcard_settings layout so that
 * callers need no findViewById lookups. Control runs from either inflate overload to bind, and
 * then to the private constructor. bind looks up every id under the given root in a fixed order.
 * It builds the binding only if all lookups succeed. If any lookup fails, it throws a
 * NullPointerException that names the first missing id. Once built, the binding only holds
 * references and keeps no other state, so it reads and writes nothing on the views.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import mobi.belmevex.easyenglish.R;

/**
 * A view binding for the {@code bs_flashcard_settings} layout.
 *
 * <p>To use view binding, simply inflate the appropriate method: {@link
 * BsFlashcardSettingsBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link
 * BsFlashcardSettingsBinding#inflate(LayoutInflater)}.
 */
public final class BsFlashcardSettingsBinding implements ViewBinding {
  /**
   * getRoot exposes this field. It is typed RelativeLayout because bind casts the root it is
   * given, so a root of any other class fails in bind with a ClassCastException and no binding is
   * made.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, which bind calls only after all 34
   * lookups returned non-null, so callers can use these fields without null checks.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The six RelativeLayout fields backMeaning through frontWord come from the ids back_meaning,
   * back_phonetic, back_word, front_meaning, front_phonetic and front_word. Other front/back
   * fields share their names, but only the names tie them together, because the binding links
   * nothing.
   */
  @NonNull
  public final RelativeLayout backMeaning;

  @NonNull
  public final RelativeLayout backPhonetic;

  @NonNull
  public final RelativeLayout backWord;

  @NonNull
  public final RelativeLayout frontMeaning;

  @NonNull
  public final RelativeLayout frontPhonetic;

  @NonNull
  public final RelativeLayout frontWord;

  @NonNull
  public final ImageView imgAutoSpeak;

  /**
   * The six fields from imgMeaningBack to imgWordFront are TextView, resolved from the img_*_back
   * and img_*_front ids. Among the img fields, only imgAutoSpeak is an ImageView.
   */
  @NonNull
  public final TextView imgMeaningBack;

  @NonNull
  public final TextView imgMeaningFront;

  @NonNull
  public final TextView imgPhoneticBack;

  @NonNull
  public final TextView imgPhoneticFront;

  @NonNull
  public final TextView imgWordBack;

  @NonNull
  public final TextView imgWordFront;

  @NonNull
  public final AppCompatButton rightToolbarBtn;

  @NonNull
  public final RelativeLayout rlAutoSpeakSetting;

  /**
   * These seven SwitchCompat fields are plain references, and the binding neither reads nor sets
   * their checked state.
   */
  @NonNull
  public final SwitchCompat switchAutoSpeak;

  @NonNull
  public final SwitchCompat switchMeaningBack;

  @NonNull
  public final SwitchCompat switchMeaningFront;

  @NonNull
  public final SwitchCompat switchPhoneticBack;

  @NonNull
  public final SwitchCompat switchPhoneticFront;

  @NonNull
  public final SwitchCompat switchWordBack;

  @NonNull
  public final SwitchCompat switchWordFront;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView tvAutoSpeak;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvMeaningBack;

  @NonNull
  public final TextView tvMeaningFront;

  @NonNull
  public final TextView tvPhoneticBack;

  @NonNull
  public final TextView tvPhoneticFront;

  @NonNull
  public final TextView tvWordBack;

  @NonNull
  public final TextView tvWordFront;

  /**
   * The constructor is private, so bind is the only way to create an instance, and no instance can
   * hold a null view. Sixteen parameters are TextView and seven are SwitchCompat, so the compiler
   * cannot catch two same-typed arguments swapped in bind, and such a swap would quietly swap the
   * fields.
   */
  private BsFlashcardSettingsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout backMeaning, @NonNull RelativeLayout backPhonetic,
      @NonNull RelativeLayout backWord, @NonNull RelativeLayout frontMeaning,
      @NonNull RelativeLayout frontPhonetic, @NonNull RelativeLayout frontWord,
      @NonNull ImageView imgAutoSpeak, @NonNull TextView imgMeaningBack,
      @NonNull TextView imgMeaningFront, @NonNull TextView imgPhoneticBack,
      @NonNull TextView imgPhoneticFront, @NonNull TextView imgWordBack,
      @NonNull TextView imgWordFront, @NonNull AppCompatButton rightToolbarBtn,
      @NonNull RelativeLayout rlAutoSpeakSetting, @NonNull SwitchCompat switchAutoSpeak,
      @NonNull SwitchCompat switchMeaningBack, @NonNull SwitchCompat switchMeaningFront,
      @NonNull SwitchCompat switchPhoneticBack, @NonNull SwitchCompat switchPhoneticFront,
      @NonNull SwitchCompat switchWordBack, @NonNull SwitchCompat switchWordFront,
      @NonNull Toolbar toolBar, @NonNull TextView toolBarTitle, @NonNull TextView tvAutoSpeak,
      @NonNull TextView tvBack, @NonNull TextView tvFront, @NonNull TextView tvMeaningBack,
      @NonNull TextView tvMeaningFront, @NonNull TextView tvPhoneticBack,
      @NonNull TextView tvPhoneticFront, @NonNull TextView tvWordBack,
      @NonNull TextView tvWordFront) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backMeaning = backMeaning;
    this.backPhonetic = backPhonetic;
    this.backWord = backWord;
    this.frontMeaning = frontMeaning;
    this.frontPhonetic = frontPhonetic;
    this.frontWord = frontWord;
    this.imgAutoSpeak = imgAutoSpeak;
    this.imgMeaningBack = imgMeaningBack;
    this.imgMeaningFront = imgMeaningFront;
    this.imgPhoneticBack = imgPhoneticBack;
    this.imgPhoneticFront = imgPhoneticFront;
    this.imgWordBack = imgWordBack;
    this.imgWordFront = imgWordFront;
    this.rightToolbarBtn = rightToolbarBtn;
    this.rlAutoSpeakSetting = rlAutoSpeakSetting;
    this.switchAutoSpeak = switchAutoSpeak;
    this.switchMeaningBack = switchMeaningBack;
    this.switchMeaningFront = switchMeaningFront;
    this.switchPhoneticBack = switchPhoneticBack;
    this.switchPhoneticFront = switchPhoneticFront;
    this.switchWordBack = switchWordBack;
    this.switchWordFront = switchWordFront;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.tvAutoSpeak = tvAutoSpeak;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
    this.tvMeaningBack = tvMeaningBack;
    this.tvMeaningFront = tvMeaningFront;
    this.tvPhoneticBack = tvPhoneticBack;
    this.tvPhoneticFront = tvPhoneticFront;
    this.tvWordBack = tvWordBack;
    this.tvWordFront = tvWordFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view that was passed to bind. For the inflate overloads it is the freshly
    // inflated layout root, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static BsFlashcardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_* attributes on the layout's root and
    // attaches nothing, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsFlashcardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. With true it would return the parent instead of the
    // layout root, and bind needs the layout root. Passing the parent still lets the root's
    // layout_* attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.bs_flashcard_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view tree that is already inflated, not only one made by inflate. It needs a
   * RelativeLayout root with all 34 ids somewhere beneath it.
   */
  @NonNull
  public static BsFlashcardSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block can only be left normally through the return at its end, and any failed lookup
    // jumps past it. Because the checks run in this order, the first missing id is the one
    // reported. For example, if both tool_bar and tv_back are absent, the error names tool_bar.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById is generic, so the cast to the variable's type happens at this
      // assignment. A view that has the id but a different class raises a ClassCastException here
      // rather than taking the missing-view path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_meaning;
      RelativeLayout backMeaning = ViewBindings.findChildViewById(rootView, id);
      if (backMeaning == null) {
        break missingId;
      }

      id = R.id.back_phonetic;
      RelativeLayout backPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (backPhonetic == null) {
        break missingId;
      }

      id = R.id.back_word;
      RelativeLayout backWord = ViewBindings.findChildViewById(rootView, id);
      if (backWord == null) {
        break missingId;
      }

      id = R.id.front_meaning;
      RelativeLayout frontMeaning = ViewBindings.findChildViewById(rootView, id);
      if (frontMeaning == null) {
        break missingId;
      }

      id = R.id.front_phonetic;
      RelativeLayout frontPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (frontPhonetic == null) {
        break missingId;
      }

      id = R.id.front_word;
      RelativeLayout frontWord = ViewBindings.findChildViewById(rootView, id);
      if (frontWord == null) {
        break missingId;
      }

      id = R.id.img_auto_speak;
      ImageView imgAutoSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoSpeak == null) {
        break missingId;
      }

      id = R.id.img_meaning_back;
      TextView imgMeaningBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMeaningBack == null) {
        break missingId;
      }

      id = R.id.img_meaning_front;
      TextView imgMeaningFront = ViewBindings.findChildViewById(rootView, id);
      if (imgMeaningFront == null) {
        break missingId;
      }

      id = R.id.img_phonetic_back;
      TextView imgPhoneticBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneticBack == null) {
        break missingId;
      }

      id = R.id.img_phonetic_front;
      TextView imgPhoneticFront = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneticFront == null) {
        break missingId;
      }

      id = R.id.img_word_back;
      TextView imgWordBack = ViewBindings.findChildViewById(rootView, id);
      if (imgWordBack == null) {
        break missingId;
      }

      id = R.id.img_word_front;
      TextView imgWordFront = ViewBindings.findChildViewById(rootView, id);
      if (imgWordFront == null) {
        break missingId;
      }

      id = R.id.right_toolbar_btn;
      AppCompatButton rightToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightToolbarBtn == null) {
        break missingId;
      }

      id = R.id.rl_auto_speak_setting;
      RelativeLayout rlAutoSpeakSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoSpeakSetting == null) {
        break missingId;
      }

      id = R.id.switch_auto_speak;
      SwitchCompat switchAutoSpeak = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSpeak == null) {
        break missingId;
      }

      id = R.id.switch_meaning_back;
      SwitchCompat switchMeaningBack = ViewBindings.findChildViewById(rootView, id);
      if (switchMeaningBack == null) {
        break missingId;
      }

      id = R.id.switch_meaning_front;
      SwitchCompat switchMeaningFront = ViewBindings.findChildViewById(rootView, id);
      if (switchMeaningFront == null) {
        break missingId;
      }

      id = R.id.switch_phonetic_back;
      SwitchCompat switchPhoneticBack = ViewBindings.findChildViewById(rootView, id);
      if (switchPhoneticBack == null) {
        break missingId;
      }

      id = R.id.switch_phonetic_front;
      SwitchCompat switchPhoneticFront = ViewBindings.findChildViewById(rootView, id);
      if (switchPhoneticFront == null) {
        break missingId;
      }

      id = R.id.switch_word_back;
      SwitchCompat switchWordBack = ViewBindings.findChildViewById(rootView, id);
      if (switchWordBack == null) {
        break missingId;
      }

      id = R.id.switch_word_front;
      SwitchCompat switchWordFront = ViewBindings.findChildViewById(rootView, id);
      if (switchWordFront == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_auto_speak;
      TextView tvAutoSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSpeak == null) {
        break missingId;
      }

      // R.id.tvBack and R.id.tvFront are camelCase while their neighbours use underscores. Each
      // R.id name must match the layout's id exactly, so renaming an id in the XML means renaming
      // it here too.
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFront;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_meaning_back;
      TextView tvMeaningBack = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaningBack == null) {
        break missingId;
      }

      id = R.id.tv_meaning_front;
      TextView tvMeaningFront = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaningFront == null) {
        break missingId;
      }

      id = R.id.tv_phonetic_back;
      TextView tvPhoneticBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneticBack == null) {
        break missingId;
      }

      id = R.id.tv_phonetic_front;
      TextView tvPhoneticFront = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneticFront == null) {
        break missingId;
      }

      id = R.id.tv_word_back;
      TextView tvWordBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWordBack == null) {
        break missingId;
      }

      id = R.id.tv_word_front;
      TextView tvWordFront = ViewBindings.findChildViewById(rootView, id);
      if (tvWordFront == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The cast of rootView
      // is the only point where the root's class is checked.
      return new BsFlashcardSettingsBinding((RelativeLayout) rootView, appBar, backMeaning,
          backPhonetic, backWord, frontMeaning, frontPhonetic, frontWord, imgAutoSpeak,
          imgMeaningBack, imgMeaningFront, imgPhoneticBack, imgPhoneticFront, imgWordBack,
          imgWordFront, rightToolbarBtn, rlAutoSpeakSetting, switchAutoSpeak, switchMeaningBack,
          switchMeaningFront, switchPhoneticBack, switchPhoneticFront, switchWordBack,
          switchWordFront, toolBar, toolBarTitle, tvAutoSpeak, tvBack, tvFront, tvMeaningBack,
          tvMeaningFront, tvPhoneticBack, tvPhoneticFront, tvWordBack, tvWordFront);
    }
    // id still holds the lookup that failed, which yields a name such as
    // "mobi.belmevex.easyenglish:id/tool_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than returned as a partial binding, so
    // bind never yields an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
