/*
 * Holds direct references to the three child views of the bsdf_podcast_download layout under its
 * FrameLayout root, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds each required child by id, throws on the
 * first one that is absent, and only then calls the private constructor, so any instance has every
 * field filled in.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class BsdfPodcastDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat ivCancelPodcastDownload;

  @NonNull
  public final ProgressBar progressPodcastDownload;

  @NonNull
  public final AppCompatTextView tvProgressPodcastDownload;

  private BsdfPodcastDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat ivCancelPodcastDownload,
      @NonNull ProgressBar progressPodcastDownload,
      @NonNull AppCompatTextView tvProgressPodcastDownload) {
    this.rootView = rootView;
    this.ivCancelPodcastDownload = ivCancelPodcastDownload;
    this.progressPodcastDownload = progressPodcastDownload;
    this.tvProgressPodcastDownload = tvProgressPodcastDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdfPodcastDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdfPodcastDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's own root as the returned view, which
    // is what bind needs. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bsdf_podcast_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdfPodcastDownloadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups run in field order. If both progressPodcastDownload and tvProgressPodcastDownload
    // were absent, the message would name progressPodcastDownload, because the block is left at
    // the first null.
    missingId: {
      id = R.id.ivCancelPodcastDownload;
      LinearLayoutCompat ivCancelPodcastDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPodcastDownload == null) {
        break missingId;
      }

      id = R.id.progressPodcastDownload;
      ProgressBar progressPodcastDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressPodcastDownload == null) {
        break missingId;
      }

      id = R.id.tvProgressPodcastDownload;
      AppCompatTextView tvProgressPodcastDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPodcastDownload == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // view passed in is not a FrameLayout.
      return new BsdfPodcastDownloadBinding((FrameLayout) rootView, ivCancelPodcastDownload,
          progressPodcastDownload, tvProgressPodcastDownload);
    }
    // getResourceName turns the numeric id into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
