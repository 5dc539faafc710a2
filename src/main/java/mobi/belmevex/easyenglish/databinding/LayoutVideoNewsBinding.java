/*
 * Binds the news-video section layout, exposing a RecyclerView, a TableRow header and two text
 * views, with the RelativeLayout root also exposed as layoutVideoNews. Inflation ends in bind,
 * which resolves rv_news_video, tbrTitle, tv_news_video_see_more and tv_title_news in that order.
 * Any id not found stops binding with a NullPointerException naming it, so a caller never holds a
 * binding with null fields.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutVideoNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutVideoNews;

  @NonNull
  public final RecyclerView rvNewsVideo;

  @NonNull
  public final TableRow tbrTitle;

  @NonNull
  public final TextView tvNewsVideoSeeMore;

  @NonNull
  public final TextView tvTitleNews;

  private LayoutVideoNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutVideoNews, @NonNull RecyclerView rvNewsVideo,
      @NonNull TableRow tbrTitle, @NonNull TextView tvNewsVideoSeeMore,
      @NonNull TextView tvTitleNews) {
    this.rootView = rootView;
    this.layoutVideoNews = layoutVideoNews;
    this.rvNewsVideo = rvNewsVideo;
    this.tbrTitle = tbrTitle;
    this.tvNewsVideoSeeMore = tvNewsVideoSeeMore;
    this.tvTitleNews = tvTitleNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the layout root as the result; parent, if given, only
    // shapes its layout params here.
    View root = inflater.inflate(R.layout.layout_video_news, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutVideoNews is taken straight from the root by cast, so it can neither be null nor set
      // id.
      RelativeLayout layoutVideoNews = (RelativeLayout) rootView;

      id = R.id.rv_news_video;
      RecyclerView rvNewsVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsVideo == null) {
        break missingId;
      }

      // The tbrTitle id is shared with the other two video layouts; the lookup only covers this
      // rootView, so it finds this layout's own row.
      id = R.id.tbrTitle;
      TableRow tbrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbrTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_video_see_more;
      TextView tvNewsVideoSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsVideoSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_title_news;
      TextView tvTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNews == null) {
        break missingId;
      }

      // The root is passed twice, as the private rootView and as layoutVideoNews, so getRoot() and
      // that field return one object.
      return new LayoutVideoNewsBinding((RelativeLayout) rootView, layoutVideoNews, rvNewsVideo,
          tbrTitle, tvNewsVideoSeeMore, tvTitleNews);
    }
    // If, say, tv_news_video_see_more were absent, id would still hold it here and the message
    // would name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
