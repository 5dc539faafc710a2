/*
 * Wraps the speech_bsdf layout: a ConstraintLayout root holding three ImageViews, a RippleView, a
 * RecyclerView and two TextViews. The inflate overloads build the tree without letting the
 * inflater attach it, optionally add it to parent, and then call bind. bind casts the root first
 * and resolves the seven children in declaration order. It returns an instance only if all seven
 * are found, so none of the public fields is ever null. Because the constructor is private, bind
 * is the only route to an instance.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.RippleView;

public final class SpeechBsdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ImageView imgLang1;

  @NonNull
  public final ImageView imgLang2;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final RippleView rippleSpeech;

  @NonNull
  public final RecyclerView rvRecognizer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPromptSpeech;

  private SpeechBsdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ImageView imgLang1,
      @NonNull ImageView imgLang2, @NonNull ImageView imgMic, @NonNull RippleView rippleSpeech,
      @NonNull RecyclerView rvRecognizer, @NonNull TextView tvDescription,
      @NonNull TextView tvPromptSpeech) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.imgLang1 = imgLang1;
    this.imgLang2 = imgLang2;
    this.imgMic = imgMic;
    this.rippleSpeech = rippleSpeech;
    this.rvRecognizer = rvRecognizer;
    this.tvDescription = tvDescription;
    this.tvPromptSpeech = tvPromptSpeech;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechBsdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechBsdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so parent, when given, only supplies layout parameters. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.speech_bsdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechBsdfBinding bind(@NonNull View rootView) {

    // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any ID is checked.
    ConstraintLayout constraintParent = (ConstraintLayout) rootView;

    int id;
    // Seven lookups run in a fixed order and the first miss breaks out. For example, if imgLang1,
    // imgLang2 and imgMic resolve but rippleSpeech does not, id holds R.id.rippleSpeech.
    // rvRecognizer and both TextViews are then skipped, and only rippleSpeech is reported.
    missingId: {
      id = R.id.imgLang1;
      ImageView imgLang1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLang1 == null) {
        break missingId;
      }

      id = R.id.imgLang2;
      ImageView imgLang2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLang2 == null) {
        break missingId;
      }

      id = R.id.imgMic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.rippleSpeech;
      RippleView rippleSpeech = ViewBindings.findChildViewById(rootView, id);
      if (rippleSpeech == null) {
        break missingId;
      }

      id = R.id.rvRecognizer;
      RecyclerView rvRecognizer = ViewBindings.findChildViewById(rootView, id);
      if (rvRecognizer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPromptSpeech;
      TextView tvPromptSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptSpeech == null) {
        break missingId;
      }

      return new SpeechBsdfBinding((ConstraintLayout) rootView, constraintParent, imgLang1, imgLang2,
          imgMic, rippleSpeech, rvRecognizer, tvDescription, tvPromptSpeech);
    }
    // Converts the ID left in id into its package:type/entry resource name, so the
    // NullPointerException message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
