/*
 * Holds typed references to the views of the item_grammar_dictionary layout, whose root CardView
 * is also exposed as cardGrammar. It covers a notebook button, two container layouts, a
 * RecyclerView for examples, five text views and two plain views. Both inflate methods finish by
 * calling bind, which looks up the ten children by id in a fixed order. It builds the holder only
 * when every child is found; otherwise it throws a NullPointerException naming the first missing
 * id. The holder only exposes the views, so filling the RecyclerView with an adapter and data is
 * left to the caller.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemGrammarDictionaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private root that getRoot returns, because bind passes the root view in
   * both places.
   */
  @NonNull
  public final CardView cardGrammar;

  @NonNull
  public final AppCompatImageView ivAddToNotebook;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutSimple;

  @NonNull
  public final RecyclerView rvExamples;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExamples;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsefor;

  /**
   * view and view1 are plain Views matched by the ids view and view1; any view class with those
   * ids is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemGrammarDictionaryBinding(@NonNull CardView rootView, @NonNull CardView cardGrammar,
      @NonNull AppCompatImageView ivAddToNotebook, @NonNull RelativeLayout layoutDetail,
      @NonNull RelativeLayout layoutSimple, @NonNull RecyclerView rvExamples,
      @NonNull TextView tvContent, @NonNull TextView tvExamples, @NonNull TextView tvLevel,
      @NonNull TextView tvTitle, @NonNull TextView tvUsefor, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cardGrammar = cardGrammar;
    this.ivAddToNotebook = ivAddToNotebook;
    this.layoutDetail = layoutDetail;
    this.layoutSimple = layoutSimple;
    this.rvExamples = rvExamples;
    this.tvContent = tvContent;
    this.tvExamples = tvExamples;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
    this.tvUsefor = tvUsefor;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrammarDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrammarDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the card rather than the parent;
    // the parent, when given, still supplies layout params, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_grammar_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrammarDictionaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // With ten lookups, only the first missing child in this order is reported; e.g. if tv_content
    // and view1 are both absent, the message names tv_content.
    missingId: {
      // The card is the root itself, so it needs no lookup; this cast runs first and throws
      // ClassCastException before any child is checked if the root is not a CardView.
      CardView cardGrammar = (CardView) rootView;

      id = R.id.iv_add_to_notebook;
      AppCompatImageView ivAddToNotebook = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToNotebook == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      RelativeLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_simple;
      RelativeLayout layoutSimple = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimple == null) {
        break missingId;
      }

      // The RecyclerView is only found here; it has no adapter or layout manager set in this
      // class.
      id = R.id.rv_examples;
      RecyclerView rvExamples = ViewBindings.findChildViewById(rootView, id);
      if (rvExamples == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_examples;
      TextView tvExamples = ViewBindings.findChildViewById(rootView, id);
      if (tvExamples == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usefor;
      TextView tvUsefor = ViewBindings.findChildViewById(rootView, id);
      if (tvUsefor == null) {
        break missingId;
      }

      // The resource id is named view, the same as the local; it is checked like any other child,
      // and a missing one is reported as such.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Both rootView and cardGrammar receive the same root CardView.
      return new ItemGrammarDictionaryBinding((CardView) rootView, cardGrammar, ivAddToNotebook,
          layoutDetail, layoutSimple, rvExamples, tvContent, tvExamples, tvLevel, tvTitle, tvUsefor,
          view, view1);
    }
    // id still holds the last id assigned before the break, which is the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
