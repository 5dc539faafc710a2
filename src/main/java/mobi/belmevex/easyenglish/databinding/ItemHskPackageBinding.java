/*
 * Binds item_hsk_package: a LinearLayout root containing a main CardView, a lock image, a
 * level-color container, an exam ProgressBar and text views for download state, name and progress.
 * Either inflate overload creates the tree and passes its root to bind. bind resolves the seven
 * children in order and keeps them in final fields. Because bind either returns a complete binding
 * or throws, callers never see a field left null.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemHskPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so the card is a child and not the root; getRoot returns the
   * enclosing LinearLayout.
   */
  @NonNull
  public final CardView cardMainContent;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout lnLevelColor;

  @NonNull
  public final ProgressBar pgExam;

  @NonNull
  public final TextView tvDownloadState;

  @NonNull
  public final TextView tvHSKName;

  @NonNull
  public final TextView tvProgress;

  private ItemHskPackageBinding(@NonNull LinearLayout rootView, @NonNull CardView cardMainContent,
      @NonNull ImageView imgLock, @NonNull LinearLayout lnLevelColor, @NonNull ProgressBar pgExam,
      @NonNull TextView tvDownloadState, @NonNull TextView tvHSKName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cardMainContent = cardMainContent;
    this.imgLock = imgLock;
    this.lnLevelColor = lnLevelColor;
    this.pgExam = pgExam;
    this.tvDownloadState = tvDownloadState;
    this.tvHSKName = tvHSKName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHskPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHskPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned here because attach is false, which is what
    // bind requires.
    View root = inflater.inflate(R.layout.item_hsk_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHskPackageBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view among card_main_content, imgLock, lnLevelColor, pgExam,
    // tvDownloadState, tvHSKName and tvProgress decides id. For example, a layout lacking only
    // pgExam passes three checks and reports pgExam.
    missingId: {
      CardView cardMainContent = ViewBindings.findChildViewById(rootView, R.id.card_main_content);
      if (cardMainContent == null) {
        id = R.id.card_main_content;
        break missingId;
      }

      ImageView imgLock = ViewBindings.findChildViewById(rootView, R.id.imgLock);
      if (imgLock == null) {
        id = R.id.imgLock;
        break missingId;
      }

      LinearLayout lnLevelColor = ViewBindings.findChildViewById(rootView, R.id.lnLevelColor);
      if (lnLevelColor == null) {
        id = R.id.lnLevelColor;
        break missingId;
      }

      ProgressBar pgExam = ViewBindings.findChildViewById(rootView, R.id.pgExam);
      if (pgExam == null) {
        id = R.id.pgExam;
        break missingId;
      }

      TextView tvDownloadState = ViewBindings.findChildViewById(rootView, R.id.tvDownloadState);
      if (tvDownloadState == null) {
        id = R.id.tvDownloadState;
        break missingId;
      }

      TextView tvHSKName = ViewBindings.findChildViewById(rootView, R.id.tvHSKName);
      if (tvHSKName == null) {
        id = R.id.tvHSKName;
        break missingId;
      }

      TextView tvProgress = ViewBindings.findChildViewById(rootView, R.id.tvProgress);
      if (tvProgress == null) {
        id = R.id.tvProgress;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-id exception.
      return new ItemHskPackageBinding((LinearLayout) rootView, cardMainContent, imgLock,
          lnLevelColor, pgExam, tvDownloadState, tvHSKName, tvProgress);
    }
    // The message joins the fixed prefix with the resource name of the failed id via concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
