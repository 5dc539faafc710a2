/*
 * Holds typed references to the views of the layout_video_pichart layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and either returns a filled binding or throws. bind
 * can also wrap a tree that was inflated elsewhere. Every field is final and set once in the
 * private constructor, so a binding stays tied to the one tree it was built from.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutVideoPichartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvChart;

  @NonNull
  public final ImageView imvChartSeeMore;

  @NonNull
  public final LinearLayout layoutChartSeeMore;

  @NonNull
  public final RelativeLayout layoutPichart;

  @NonNull
  public final RecyclerView rvCharts;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvChartSeeMore;

  private LayoutVideoPichartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvChart,
      @NonNull ImageView imvChartSeeMore, @NonNull LinearLayout layoutChartSeeMore,
      @NonNull RelativeLayout layoutPichart, @NonNull RecyclerView rvCharts,
      @NonNull TextView tvChart, @NonNull TextView tvChartSeeMore) {
    this.rootView = rootView;
    this.imvChart = imvChart;
    this.imvChartSeeMore = imvChartSeeMore;
    this.layoutChartSeeMore = layoutChartSeeMore;
    this.layoutPichart = layoutPichart;
    this.rvCharts = rvCharts;
    this.tvChart = tvChart;
    this.tvChartSeeMore = tvChartSeeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPichartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPichartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // the next step decides on attaching; a true attachToParent needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_video_pichart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPichartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id just tried, so the error names the first missing view in this lookup order.
    missingId: {
      id = R.id.imv_chart;
      ImageView imvChart = ViewBindings.findChildViewById(rootView, id);
      if (imvChart == null) {
        break missingId;
      }

      id = R.id.imv_chart_see_more;
      ImageView imvChartSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (imvChartSeeMore == null) {
        break missingId;
      }

      id = R.id.layout_chart_see_more;
      LinearLayout layoutChartSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartSeeMore == null) {
        break missingId;
      }

      // The root itself fills this field because findChildViewById searches only below the root; a
      // root that is not a RelativeLayout fails here with a ClassCastException instead of the
      // missing-view error.
      RelativeLayout layoutPichart = (RelativeLayout) rootView;

      id = R.id.rv_charts;
      RecyclerView rvCharts = ViewBindings.findChildViewById(rootView, id);
      if (rvCharts == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_chart_see_more;
      TextView tvChartSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvChartSeeMore == null) {
        break missingId;
      }

      return new LayoutVideoPichartBinding((RelativeLayout) rootView, imvChart, imvChartSeeMore,
          layoutChartSeeMore, layoutPichart, rvCharts, tvChart, tvChartSeeMore);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_chart gives
    // "Missing required view with ID: mobi.belmevex.easyenglish:id/tv_chart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
