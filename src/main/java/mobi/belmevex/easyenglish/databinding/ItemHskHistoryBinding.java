/*
 * Binds item_hsk_history, a CardView root with a colored label container, a ProgressBar and three
 * text views for date, mark and result. inflate builds the tree and hands it to bind, which finds
 * each child once so callers use fields instead of repeated id lookups. bind returns only when
 * every child is present. Otherwise it throws a NullPointerException carrying the first missing
 * view's resource name.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemHskHistoryBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; no public field refers to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lnLabelColor;

  @NonNull
  public final ProgressBar pgHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMarkResult;

  @NonNull
  public final TextView tvResult;

  private ItemHskHistoryBinding(@NonNull CardView rootView, @NonNull LinearLayout lnLabelColor,
      @NonNull ProgressBar pgHistory, @NonNull TextView tvDate, @NonNull TextView tvMarkResult,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.lnLabelColor = lnLabelColor;
    this.pgHistory = pgHistory;
    this.tvDate = tvDate;
    this.tvMarkResult = tvMarkResult;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params; the caller adds it later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hsk_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHskHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup sets id and breaks to the throw below, skipping the remaining lookups
    // and the constructor.
    missingId: {
      LinearLayout lnLabelColor = ViewBindings.findChildViewById(rootView, R.id.lnLabelColor);
      if (lnLabelColor == null) {
        id = R.id.lnLabelColor;
        break missingId;
      }

      ProgressBar pgHistory = ViewBindings.findChildViewById(rootView, R.id.pgHistory);
      if (pgHistory == null) {
        id = R.id.pgHistory;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        id = R.id.tvDate;
        break missingId;
      }

      TextView tvMarkResult = ViewBindings.findChildViewById(rootView, R.id.tvMarkResult);
      if (tvMarkResult == null) {
        id = R.id.tvMarkResult;
        break missingId;
      }

      TextView tvResult = ViewBindings.findChildViewById(rootView, R.id.tvResult);
      if (tvResult == null) {
        id = R.id.tvResult;
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all children were
      // found.
      return new ItemHskHistoryBinding((CardView) rootView, lnLabelColor, pgHistory, tvDate,
          tvMarkResult, tvResult);
    }
    // Runs only after a break, so id is always assigned before it is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
