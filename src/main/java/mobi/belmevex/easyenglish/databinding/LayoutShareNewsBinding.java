/*
 * Binds the share-news layout, exposing a TableRow, three text views and the LinearLayoutCompat
 * root under typed fields. Inflation passes the layout root to bind, which looks up four child
 * views by id and stops at the first one missing with a NullPointerException naming it. The
 * lnShare field is not looked up at all: it is the root view itself.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutShareNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TableRow btnShareNews;

  @NonNull
  public final LinearLayoutCompat lnShare;

  @NonNull
  public final AppCompatTextView tvPrintNews;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvSourceNews;

  private LayoutShareNewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TableRow btnShareNews, @NonNull LinearLayoutCompat lnShare,
      @NonNull AppCompatTextView tvPrintNews, @NonNull AppCompatTextView tvSource,
      @NonNull AppCompatTextView tvSourceNews) {
    this.rootView = rootView;
    this.btnShareNews = btnShareNews;
    this.lnShare = lnShare;
    this.tvPrintNews = tvPrintNews;
    this.tvSource = tvSource;
    this.tvSourceNews = tvSourceNews;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is what bind receives, because attachToRoot is false here even when a parent
    // is given.
    View root = inflater.inflate(R.layout.layout_share_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one met is
      // named in the error.
      id = R.id.btnShareNews;
      TableRow btnShareNews = ViewBindings.findChildViewById(rootView, id);
      if (btnShareNews == null) {
        break missingId;
      }

      // lnShare is the root cast to its type, not a child found by id; it needs no null check, and
      // id keeps the last looked-up value.
      LinearLayoutCompat lnShare = (LinearLayoutCompat) rootView;

      id = R.id.tvPrintNews;
      AppCompatTextView tvPrintNews = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintNews == null) {
        break missingId;
      }

      id = R.id.tvSource;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSourceNews;
      AppCompatTextView tvSourceNews = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNews == null) {
        break missingId;
      }

      // rootView and lnShare refer to the same object, so getRoot() and lnShare give one view.
      return new LayoutShareNewsBinding((LinearLayoutCompat) rootView, btnShareNews, lnShare,
          tvPrintNews, tvSource, tvSourceNews);
    }
    // id holds whichever of btnShareNews, tvPrintNews, tvSource or tvSourceNews failed its lookup,
    // turned here into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
