/*
 * Holds typed references to the views of bsdf_favorite_news: app bar, toolbar, toolbar button, a
 * text view, a SwipeRefreshLayout and a RecyclerView. The inflate overloads build the tree and
 * hand it to bind, which checks six ids in a fixed order, reuses the root as the coordinator
 * field, and only then calls the private constructor. The first absent id ends bind with a
 * NullPointerException naming it.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import mobi.belmevex.easyenglish.R;

public final class BsdfFavoriteNewsBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final AppBarLayout appBar;

   /**
    * The same object as rootView: bind assigns the root to both, so no child is looked up for this
    * field.
    */
   @NonNull
   public final RelativeLayout coordinator;

   @NonNull
   public final AppCompatButton rightToolbarBtn;

   @NonNull
   public final RecyclerView rv;

   @NonNull
   public final SwipeRefreshLayout swipeRefresh;

   @NonNull
   public final TextView tablayout;

   @NonNull
   public final Toolbar toolBar;

   /**
    * Private, so bind is the only way to build one, and it passes only views it has found.
    */
   private BsdfFavoriteNewsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
       @NonNull RelativeLayout coordinator, @NonNull AppCompatButton rightToolbarBtn,
       @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh,
       @NonNull TextView tablayout, @NonNull Toolbar toolBar) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.coordinator = coordinator;
      this.rightToolbarBtn = rightToolbarBtn;
      this.rv = rv;
      this.swipeRefresh = swipeRefresh;
      this.tablayout = tablayout;
      this.toolBar = toolBar;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BsdfFavoriteNewsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BsdfFavoriteNewsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the result is the layout root; the parent only supplies
      // layout params.
      View root = inflater.inflate(R.layout.bsdf_favorite_news, parent, false);
      // A true flag with a null parent fails at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BsdfFavoriteNewsBinding bind(@NonNull View rootView) {
      // Each lookup records its id first, so a missing view is reported by name.
      int id;
      // Each lookup result is cast to its local's type, so a view with the right id but a
      // different class throws ClassCastException instead of breaking out to the message below.
      missingId: {
        id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
          break missingId;
        }

        // This cast runs right after app_bar is found, so a root that is not a RelativeLayout
        // fails here even if a later id is missing too.
        RelativeLayout coordinator = (RelativeLayout) rootView;

        id = R.id.right_toolbar_btn;
        AppCompatButton rightToolbarBtn = ViewBindings.findChildViewById(rootView, id);
        if (rightToolbarBtn == null) {
          break missingId;
        }

        id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
          break missingId;
        }

        id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
          break missingId;
        }

        id = R.id.tablayout;
        TextView tablayout = ViewBindings.findChildViewById(rootView, id);
        if (tablayout == null) {
          break missingId;
        }

        id = R.id.tool_bar;
        Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
        if (toolBar == null) {
          break missingId;
        }

        // Casts the root a second time; it is the same object already stored in coordinator.
        return new BsdfFavoriteNewsBinding((RelativeLayout) rootView, appBar, coordinator,
            rightToolbarBtn, rv, swipeRefresh, tablayout, toolBar);
      }
      // getResourceName gives the qualified form, for example "mobi.belmevex.easyenglish:id/rv" when
      // the RecyclerView is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
