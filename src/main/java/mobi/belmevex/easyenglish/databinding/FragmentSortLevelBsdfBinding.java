/*
 * Holds typed references to the views of the fragment_sort_level_bsdf layout, whose root is a
 * RelativeLayout: a header with a close button, a random option with a switch, three buttons and a
 * RecyclerView. inflate creates the view tree and passes it to bind, which resolves each child by
 * ID in a fixed order. The root itself is also exposed as rootViewRl by casting rather than by
 * lookup. A missing child stops bind with a NullPointerException naming that view's resource
 * entry.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentSortLevelBsdfBinding implements ViewBinding {
  /**
   * rootView and rootViewRl end up as the same object; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under border1 is accepted without a cast error.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final AppCompatButton btnDontKnow;

  @NonNull
  public final AppCompatButton btnNotSure;

  @NonNull
  public final AppCompatButton btnRemember;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ImageView randomIv;

  @NonNull
  public final RelativeLayout randomRl;

  @NonNull
  public final SwitchCompat randomSc;

  @NonNull
  public final TextView randomTv;

  @NonNull
  public final LinearLayout rememberLl;

  /**
   * Not looked up by ID: bind takes it from the root itself, so it is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootViewRl;

  @NonNull
  public final RecyclerView rv;

  /**
   * Called only from bind, once all lookups succeed.
   */
  private FragmentSortLevelBsdfBinding(@NonNull RelativeLayout rootView, @NonNull View border1,
      @NonNull AppCompatButton btnDontKnow, @NonNull AppCompatButton btnNotSure,
      @NonNull AppCompatButton btnRemember, @NonNull AppCompatButton closeBtn,
      @NonNull RelativeLayout headerRl, @NonNull TextView headerTv, @NonNull ImageView randomIv,
      @NonNull RelativeLayout randomRl, @NonNull SwitchCompat randomSc, @NonNull TextView randomTv,
      @NonNull LinearLayout rememberLl, @NonNull RelativeLayout rootViewRl,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.border1 = border1;
    this.btnDontKnow = btnDontKnow;
    this.btnNotSure = btnNotSure;
    this.btnRemember = btnRemember;
    this.closeBtn = closeBtn;
    this.headerRl = headerRl;
    this.headerTv = headerTv;
    this.randomIv = randomIv;
    this.randomRl = randomRl;
    this.randomSc = randomSc;
    this.randomTv = randomTv;
    this.rememberLl = rememberLl;
    this.rootViewRl = rootViewRl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentSortLevelBsdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortLevelBsdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root so bind can cast it. The parent, if
    // any, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sort_level_bsdf, parent, false);
    // If this flag is true and the parent is null, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortLevelBsdfBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block can name the first view that
    // was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if both btn_not_sure and rv are missing,
      // only btn_not_sure is reported.
      id = R.id.border1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.btn_dont_know;
      AppCompatButton btnDontKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontKnow == null) {
        break missingId;
      }

      id = R.id.btn_not_sure;
      AppCompatButton btnNotSure = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSure == null) {
        break missingId;
      }

      id = R.id.btn_remember;
      AppCompatButton btnRemember = ViewBindings.findChildViewById(rootView, id);
      if (btnRemember == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.random_iv;
      ImageView randomIv = ViewBindings.findChildViewById(rootView, id);
      if (randomIv == null) {
        break missingId;
      }

      id = R.id.random_rl;
      RelativeLayout randomRl = ViewBindings.findChildViewById(rootView, id);
      if (randomRl == null) {
        break missingId;
      }

      id = R.id.random_sc;
      SwitchCompat randomSc = ViewBindings.findChildViewById(rootView, id);
      if (randomSc == null) {
        break missingId;
      }

      id = R.id.random_tv;
      TextView randomTv = ViewBindings.findChildViewById(rootView, id);
      if (randomTv == null) {
        break missingId;
      }

      id = R.id.remember_ll;
      LinearLayout rememberLl = ViewBindings.findChildViewById(rootView, id);
      if (rememberLl == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children, so the root's own view is obtained by
      // casting instead. This step changes no ID, so it cannot affect which view a failure
      // reports.
      RelativeLayout rootViewRl = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root argument and rootViewRl refer to the same view. A root that is not a
      // RelativeLayout has already thrown ClassCastException at the cast above.
      return new FragmentSortLevelBsdfBinding((RelativeLayout) rootView, border1, btnDontKnow,
          btnNotSure, btnRemember, closeBtn, headerRl, headerTv, randomIv, randomRl, randomSc,
          randomTv, rememberLl, rootViewRl, rv);
    }
    // For example, a missing close button reports "mobi.belmevex.easyenglish:id/close_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
