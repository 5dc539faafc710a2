/*
 * Binds the first-place chart item: a CardView root with a background image, an inner card, a
 * video image, a position layout, a position text view, a plain View and two name text views.
 * inflate passes the inflated root to bind, which checks eight children by id in field order and
 * throws on the first one absent. The root doubles as layoutItemChartFirst, so getRoot() and that
 * field return the same CardView. All fields are final and assigned only in the private
 * constructor, which only bind calls, after every lookup succeeds.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemChartFirstBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvBackgroundChartFirst;

  /**
   * Despite its imv prefix this field is a CardView. The layout must supply a CardView under that
   * id, or bind fails on the cast.
   */
  @NonNull
  public final CardView imvCardChartFirst;

  @NonNull
  public final ImageView imvVideoChartFirst;

  /**
   * Same object as getRoot(): bind fills it from the root by cast rather than by id lookup.
   */
  @NonNull
  public final CardView layoutItemChartFirst;

  @NonNull
  public final LinearLayout layoutPositionChartFirst;

  @NonNull
  public final TextView tvNameChartFirst;

  @NonNull
  public final TextView tvNameSubChartFirst;

  @NonNull
  public final TextView tvPositionChartFirst;

  /**
   * Typed as a plain View, so any widget under view_position_chart satisfies the binding.
   */
  @NonNull
  public final View viewPositionChart;

  private ItemChartFirstBinding(@NonNull CardView rootView,
      @NonNull ImageView imvBackgroundChartFirst, @NonNull CardView imvCardChartFirst,
      @NonNull ImageView imvVideoChartFirst, @NonNull CardView layoutItemChartFirst,
      @NonNull LinearLayout layoutPositionChartFirst, @NonNull TextView tvNameChartFirst,
      @NonNull TextView tvNameSubChartFirst, @NonNull TextView tvPositionChartFirst,
      @NonNull View viewPositionChart) {
    this.rootView = rootView;
    this.imvBackgroundChartFirst = imvBackgroundChartFirst;
    this.imvCardChartFirst = imvCardChartFirst;
    this.imvVideoChartFirst = imvVideoChartFirst;
    this.layoutItemChartFirst = layoutItemChartFirst;
    this.layoutPositionChartFirst = layoutPositionChartFirst;
    this.tvNameChartFirst = tvNameChartFirst;
    this.tvNameSubChartFirst = tvNameSubChartFirst;
    this.tvPositionChartFirst = tvPositionChartFirst;
    this.viewPositionChart = viewPositionChart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller places getRoot() into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation. Attachment, if asked for, happens below
    // rather than inside the inflater.
    View root = inflater.inflate(R.layout.item_chart_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_background_chart_first;
      ImageView imvBackgroundChartFirst = ViewBindings.findChildViewById(rootView, id);
      if (imvBackgroundChartFirst == null) {
        break missingId;
      }

      id = R.id.imv_card_chart_first;
      CardView imvCardChartFirst = ViewBindings.findChildViewById(rootView, id);
      if (imvCardChartFirst == null) {
        break missingId;
      }

      id = R.id.imv_video_chart_first;
      ImageView imvVideoChartFirst = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoChartFirst == null) {
        break missingId;
      }

      // Skips the lookup, so of the nine public fields only eight can send bind down the
      // missing-view path.
      CardView layoutItemChartFirst = (CardView) rootView;

      id = R.id.layout_position_chart_first;
      LinearLayout layoutPositionChartFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositionChartFirst == null) {
        break missingId;
      }

      id = R.id.tv_name_chart_first;
      TextView tvNameChartFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChartFirst == null) {
        break missingId;
      }

      id = R.id.tv_name_sub_chart_first;
      TextView tvNameSubChartFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSubChartFirst == null) {
        break missingId;
      }

      id = R.id.tv_position_chart_first;
      TextView tvPositionChartFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionChartFirst == null) {
        break missingId;
      }

      // Last lookup: a layout that has every other child but lacks view_position_chart still fails
      // here, after all the earlier views were found.
      id = R.id.view_position_chart;
      View viewPositionChart = ViewBindings.findChildViewById(rootView, id);
      if (viewPositionChart == null) {
        break missingId;
      }

      return new ItemChartFirstBinding((CardView) rootView, imvBackgroundChartFirst,
          imvCardChartFirst, imvVideoChartFirst, layoutItemChartFirst, layoutPositionChartFirst,
          tvNameChartFirst, tvNameSubChartFirst, tvPositionChartFirst, viewPositionChart);
    }
    // For example, a missing tv_name_sub_chart_first gives a message ending in
    // id/tv_name_sub_chart_first, since id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
