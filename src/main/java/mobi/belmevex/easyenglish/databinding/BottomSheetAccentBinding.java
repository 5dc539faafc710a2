/*
 * Holds typed references to the views of the bottom_sheet_accent layout: a LinearLayout root with
 * an app bar, a toolbar with a title and a button, a RecyclerView, a notice text and a
 * selected-voice image with two texts. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand an already inflated root straight to bind. bind
 * looks up the nine child views by id in a fixed order and throws on the first one it cannot find,
 * so a binding object exists only when every listed view is present.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import mobi.belmevex.easyenglish.R;

/**
 * View binding for layout bottom_sheet_accent.xml.
 * <p>
 * This class provides references to all the views in the corresponding layout having IDs.
 */
public final class BottomSheetAccentBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, returned by getRoot; bind casts the given root to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final AppCompatButton rightToolbarBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView voiceSelectedDesc;

  @NonNull
  public final ImageView voiceSelectedImg;

  @NonNull
  public final TextView voiceSelectedTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked against
   * null.
   */
  private BottomSheetAccentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView attentionTv, @NonNull AppCompatButton rightToolbarBtn,
      @NonNull RecyclerView rv, @NonNull Toolbar toolBar, @NonNull TextView toolBarTitle,
      @NonNull TextView voiceSelectedDesc, @NonNull ImageView voiceSelectedImg,
      @NonNull TextView voiceSelectedTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.attentionTv = attentionTv;
    this.rightToolbarBtn = rightToolbarBtn;
    this.rv = rv;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.voiceSelectedDesc = voiceSelectedDesc;
    this.voiceSelectedImg = voiceSelectedImg;
    this.voiceSelectedTv = voiceSelectedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it; attaching is always left to the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_accent, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if app_bar and attention_tv are found but right_toolbar_btn is not, id still holds
    // R.id.right_toolbar_btn when the block is left, and that is the id the exception names.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById is generic, so the declared type decides the cast; a view with this id
      // but another class would throw ClassCastException here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.right_toolbar_btn;
      AppCompatButton rightToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightToolbarBtn == null) {
        break missingId;
      }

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

      id = R.id.tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.voice_selected_desc;
      TextView voiceSelectedDesc = ViewBindings.findChildViewById(rootView, id);
      if (voiceSelectedDesc == null) {
        break missingId;
      }

      id = R.id.voice_selected_img;
      ImageView voiceSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceSelectedImg == null) {
        break missingId;
      }

      id = R.id.voice_selected_tv;
      TextView voiceSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceSelectedTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new BottomSheetAccentBinding((LinearLayout) rootView, appBar, attentionTv,
          rightToolbarBtn, rv, toolBar, toolBarTitle, voiceSelectedDesc, voiceSelectedImg,
          voiceSelectedTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/rv, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
