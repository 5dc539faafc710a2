/*
 * Binds the sentence fragment layout, a RelativeLayout root with a suggestion area, a FlowLayout
 * for suggested sentences, a background image and a RecyclerView. inflate creates the views and
 * calls bind, which finds five children by id in order and passes them to the private constructor.
 * The first child not found makes bind throw a NullPointerException naming its id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentCauBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FlowLayout, which places its children in rows and wraps them onto new lines.
   */
  @NonNull
  public final FlowLayout flowSuggestSentence;

  @NonNull
  public final AppCompatImageView imgBgDict;

  /**
   * Found by the resource id recycler_view, whose name differs from this field's name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSuggestSentence;

  @NonNull
  public final AppCompatTextView tvSuggestSentence;

  /**
   * Only bind builds instances, once every lookup has returned a view.
   */
  private FragmentCauBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flowSuggestSentence, @NonNull AppCompatImageView imgBgDict,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSuggestSentence,
      @NonNull AppCompatTextView tvSuggestSentence) {
    this.rootView = rootView;
    this.flowSuggestSentence = flowSuggestSentence;
    this.imgBgDict = imgBgDict;
    this.recyclerView = recyclerView;
    this.rlSuggestSentence = rlSuggestSentence;
    this.tvSuggestSentence = tvSuggestSentence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCauBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the RelativeLayout itself; attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cau, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCauBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is stored before each lookup so that a break reports the first missing view.
    missingId: {
      id = R.id.flowSuggestSentence;
      // The lookup covers descendants only; a view under this id that is not a FlowLayout throws
      // ClassCastException.
      FlowLayout flowSuggestSentence = ViewBindings.findChildViewById(rootView, id);
      if (flowSuggestSentence == null) {
        break missingId;
      }

      id = R.id.imgBgDict;
      AppCompatImageView imgBgDict = ViewBindings.findChildViewById(rootView, id);
      if (imgBgDict == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSuggestSentence;
      RelativeLayout rlSuggestSentence = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestSentence == null) {
        break missingId;
      }

      id = R.id.tvSuggestSentence;
      AppCompatTextView tvSuggestSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestSentence == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root class throws ClassCastException.
      return new FragmentCauBinding((RelativeLayout) rootView, flowSuggestSentence, imgBgDict,
          recyclerView, rlSuggestSentence, tvSuggestSentence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
