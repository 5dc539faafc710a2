/*
 * Connects ActionsSheetDF's annotated fields and click handler to an inflated view tree. The
 * constructor looks up the four image and text views by id, puts debouncing click listeners on the
 * top and bottom views that forward to onclick, and copies four colors and eight strings from the
 * source view's context into the target. unbind clears the view references and detaches both
 * listeners, and it can be called only once.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class ActionsSheetDF_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind, where it is set to null to mark the bindings as cleared.
   */
  private ActionsSheetDF target;

  /**
   * The top and bottom clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0906bd;

  private View view7f0900ad;

  public ActionsSheetDF_ViewBinding(final ActionsSheetDF target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time with a message naming the field if the id is missing or the
    // view has the wrong type.
    target.topIV = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIV'", ImageView.class);
    target.bottomIV = Utils.findRequiredViewAsType(source, R.id.bottom_iv, "field 'bottomIV'", ImageView.class);
    target.topTV = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'topTV'", TextView.class);
    target.bottomTV = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottomTV'", TextView.class);
    // The local view variable is reused for both clickables, so each one is copied into its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.top, "method 'onclick'");
    view7f0906bd = view;
    // The debouncing listener keeps a rapid repeated tap from reaching onclick a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom, "method 'onclick'");
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors and strings are resolved once here from the source view's context.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimaryIcon);
    target.colorWhite = ContextCompat.getColor(context, android.R.color.white);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.addToFavorite = res.getString(R.string.add_to_favorite);
    target.shareThisArticle = res.getString(R.string.share_this_article);
    target.deleteFromFavorite = res.getString(R.string.delete_from_favorite);
    target.deleteAllFavorite = res.getString(R.string.delete_all_favorite);
    target.addedFavoriteNews = res.getString(R.string.added_favorite_news);
    target.deletedFavoriteNews = res.getString(R.string.deleted_favorite_news);
    target.addFavoriteNewsFailed = res.getString(R.string.add_favorite_news_failed);
    target.deleteFavoriteNewsFailed = res.getString(R.string.delete_favorite_news_failed);
  }

  @Override
  public void unbind() {
    ActionsSheetDF target = this.target;
    // Setting target to null first makes a second call throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topIV = null;
    target.bottomIV = null;
    target.topTV = null;
    target.bottomTV = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
