/*
 * Binds the item_word_label layout, a ConstraintLayout root holding twenty-one required child
 * views. These are a FlowLayout, two horizontal scroll views, several image views, a
 * RelativeLayout, many tag and pronunciation text views, and a plain View. Both inflate overloads
 * inflate the layout unattached and hand the root to bind. bind walks the ids one by one and stops
 * at the first missing view, naming it in a NullPointerException. Only when every lookup succeeds
 * does it pass all references to the private constructor. Adding a view to the layout means adding
 * a field, a constructor parameter and a lookup step in matching order.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemWordLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FlowLayout comes from an external layout library rather than the platform, so the layout must
   * declare this exact class at flowPronounce or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FlowLayout flowPronounce;

  @NonNull
  public final HorizontalScrollView horizontalScrollLevel;

  @NonNull
  public final HorizontalScrollView horizontalScrollTag;

  @NonNull
  public final ImageView imgUK;

  @NonNull
  public final ImageView imgUS;

  @NonNull
  public final AppCompatImageView ivAddToNotebookDt;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView tvIelstTag;

  @NonNull
  public final TextView tvSatTag;

  @NonNull
  public final TextView tvTagAll;

  @NonNull
  public final TextView tvTagEngVi;

  @NonNull
  public final TextView tvTagGrammar;

  @NonNull
  public final TextView tvTagMajor;

  @NonNull
  public final TextView tvTagSentences;

  @NonNull
  public final TextView tvTagSynonymous;

  @NonNull
  public final TextView tvToeflTag;

  @NonNull
  public final TextView tvToeicTag;

  @NonNull
  public final TextView tvUK;

  @NonNull
  public final TextView tvUS;

  @NonNull
  public final TextView tvWordDt;

  /**
   * view1 is typed as a plain View, so only View methods are available on it without a further
   * cast.
   */
  @NonNull
  public final View view1;

  /**
   * Takes the root plus the twenty-one children in the same order bind finds them; each reference
   * is stored once in a final field and never replaced.
   */
  private ItemWordLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowPronounce, @NonNull HorizontalScrollView horizontalScrollLevel,
      @NonNull HorizontalScrollView horizontalScrollTag, @NonNull ImageView imgUK,
      @NonNull ImageView imgUS, @NonNull AppCompatImageView ivAddToNotebookDt,
      @NonNull RelativeLayout relativeParent, @NonNull TextView tvIelstTag,
      @NonNull TextView tvSatTag, @NonNull TextView tvTagAll, @NonNull TextView tvTagEngVi,
      @NonNull TextView tvTagGrammar, @NonNull TextView tvTagMajor,
      @NonNull TextView tvTagSentences, @NonNull TextView tvTagSynonymous,
      @NonNull TextView tvToeflTag, @NonNull TextView tvToeicTag, @NonNull TextView tvUK,
      @NonNull TextView tvUS, @NonNull TextView tvWordDt, @NonNull View view1) {
    this.rootView = rootView;
    this.flowPronounce = flowPronounce;
    this.horizontalScrollLevel = horizontalScrollLevel;
    this.horizontalScrollTag = horizontalScrollTag;
    this.imgUK = imgUK;
    this.imgUS = imgUS;
    this.ivAddToNotebookDt = ivAddToNotebookDt;
    this.relativeParent = relativeParent;
    this.tvIelstTag = tvIelstTag;
    this.tvSatTag = tvSatTag;
    this.tvTagAll = tvTagAll;
    this.tvTagEngVi = tvTagEngVi;
    this.tvTagGrammar = tvTagGrammar;
    this.tvTagMajor = tvTagMajor;
    this.tvTagSentences = tvTagSentences;
    this.tvTagSynonymous = tvTagSynonymous;
    this.tvToeflTag = tvToeflTag;
    this.tvToeicTag = tvToeicTag;
    this.tvUK = tvUK;
    this.tvUS = tvUS;
    this.tvWordDt = tvWordDt;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of parent; parent, if
    // given, only supplies layout parameters. A null parent combined with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_word_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordLabelBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which id the error names when several are
      // missing; for example, with both imgUK and tvUK absent, only imgUK is reported.
      id = R.id.flowPronounce;
      FlowLayout flowPronounce = ViewBindings.findChildViewById(rootView, id);
      if (flowPronounce == null) {
        break missingId;
      }

      id = R.id.horizontalScrollLevel;
      HorizontalScrollView horizontalScrollLevel = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollLevel == null) {
        break missingId;
      }

      id = R.id.horizontalScrollTag;
      HorizontalScrollView horizontalScrollTag = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollTag == null) {
        break missingId;
      }

      id = R.id.imgUK;
      ImageView imgUK = ViewBindings.findChildViewById(rootView, id);
      if (imgUK == null) {
        break missingId;
      }

      id = R.id.imgUS;
      ImageView imgUS = ViewBindings.findChildViewById(rootView, id);
      if (imgUS == null) {
        break missingId;
      }

      // The resource id here is iv_add_to_notebook_dt while the field is ivAddToNotebookDt, so
      // searching layout XML for the field name will not find it.
      id = R.id.iv_add_to_notebook_dt;
      AppCompatImageView ivAddToNotebookDt = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToNotebookDt == null) {
        break missingId;
      }

      // relativeParent is found as a child like any other; the binding's root is the
      // ConstraintLayout, not this RelativeLayout.
      id = R.id.relativeParent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.tvIelstTag;
      TextView tvIelstTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIelstTag == null) {
        break missingId;
      }

      id = R.id.tvSatTag;
      TextView tvSatTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSatTag == null) {
        break missingId;
      }

      id = R.id.tvTagAll;
      TextView tvTagAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAll == null) {
        break missingId;
      }

      id = R.id.tvTagEngVi;
      TextView tvTagEngVi = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEngVi == null) {
        break missingId;
      }

      id = R.id.tvTagGrammar;
      TextView tvTagGrammar = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGrammar == null) {
        break missingId;
      }

      id = R.id.tvTagMajor;
      TextView tvTagMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMajor == null) {
        break missingId;
      }

      id = R.id.tvTagSentences;
      TextView tvTagSentences = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSentences == null) {
        break missingId;
      }

      id = R.id.tvTagSynonymous;
      TextView tvTagSynonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSynonymous == null) {
        break missingId;
      }

      id = R.id.tvToeflTag;
      TextView tvToeflTag = ViewBindings.findChildViewById(rootView, id);
      if (tvToeflTag == null) {
        break missingId;
      }

      id = R.id.tvToeicTag;
      TextView tvToeicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvToeicTag == null) {
        break missingId;
      }

      id = R.id.tvUK;
      TextView tvUK = ViewBindings.findChildViewById(rootView, id);
      if (tvUK == null) {
        break missingId;
      }

      id = R.id.tvUS;
      TextView tvUS = ViewBindings.findChildViewById(rootView, id);
      if (tvUS == null) {
        break missingId;
      }

      // As with iv_add_to_notebook_dt, the id tv_word_dt differs in form from the field name
      // tvWordDt.
      id = R.id.tv_word_dt;
      TextView tvWordDt = ViewBindings.findChildViewById(rootView, id);
      if (tvWordDt == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-one children were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because many share the
      // type TextView and a swap would still compile. A root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new ItemWordLabelBinding((ConstraintLayout) rootView, flowPronounce,
          horizontalScrollLevel, horizontalScrollTag, imgUK, imgUS, ivAddToNotebookDt,
          relativeParent, tvIelstTag, tvSatTag, tvTagAll, tvTagEngVi, tvTagGrammar, tvTagMajor,
          tvTagSentences, tvTagSynonymous, tvToeflTag, tvToeicTag, tvUK, tvUS, tvWordDt, view1);
    }
    // This line is reached only after a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
