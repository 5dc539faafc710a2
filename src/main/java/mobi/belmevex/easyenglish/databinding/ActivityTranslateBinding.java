/*
 * Gives typed access to every required view in the activity_translate layout without any
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order, then hands all the views to the private constructor.
 * A binding is returned only when every lookup succeeds; otherwise bind throws a
 * NullPointerException that names the first id it could not find. All fields are final and set
 * once, so a binding stays tied to the single tree it was built from.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

/**
 * Every public field is non-null on a returned instance because bind checks each lookup before
 * constructing it; nothing here re-reads the tree later, so views added or replaced afterwards are
 * not reflected.
 */
public final class ActivityTranslateBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind passes the same object again as
   * coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton accountIb;

  @NonNull
  public final AppCompatButton autoTranslateBtn;

  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final ImageButton btnDislike;

  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final RelativeLayout contentTranslate;

  /**
   * Filled by casting the root rather than by a child lookup, so it is the very same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageButton downFocusBtn;

  @NonNull
  public final RelativeLayout likeDislike;

  @NonNull
  public final View lineLanguage;

  @NonNull
  public final FrameLayout lineVoteOrSave;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final WebView newsBodyWv;

  @NonNull
  public final ProgressBar progressBarAutoTrans;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout saveBtn;

  @NonNull
  public final ImageView saveIV;

  @NonNull
  public final TextView saveTV;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textCountDislike;

  @NonNull
  public final TextView textCountLike;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RelativeLayout translateLanguage;

  @NonNull
  public final AppCompatButton translateLanguageBtn;

  @NonNull
  public final ImageButton translateLanguageBtnDown;

  @NonNull
  public final ImageView translateLanguageIv;

  @NonNull
  public final TextView translateLanguageTv;

  @NonNull
  public final TextView tvTotalTranslate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageButton upFocusBtn;

  @NonNull
  public final RelativeLayout viewButtonControlFocus;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type (several TextView, ImageButton and RelativeLayout), so a swapped
   * argument in bind's call would still compile; keep the order identical to the field list.
   */
  private ActivityTranslateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton accountIb, @NonNull AppCompatButton autoTranslateBtn,
      @NonNull View border1, @NonNull View border2, @NonNull ImageButton btnDislike,
      @NonNull ImageButton btnLike, @NonNull RelativeLayout contentTranslate,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageButton downFocusBtn,
      @NonNull RelativeLayout likeDislike, @NonNull View lineLanguage,
      @NonNull FrameLayout lineVoteOrSave, @NonNull NestedScrollView nestedSv,
      @NonNull WebView newsBodyWv, @NonNull ProgressBar progressBarAutoTrans,
      @NonNull RecyclerView rv, @NonNull LinearLayout saveBtn, @NonNull ImageView saveIV,
      @NonNull TextView saveTV, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textCountDislike, @NonNull TextView textCountLike, @NonNull Toolbar toolBar,
      @NonNull RelativeLayout translateLanguage, @NonNull AppCompatButton translateLanguageBtn,
      @NonNull ImageButton translateLanguageBtnDown, @NonNull ImageView translateLanguageIv,
      @NonNull TextView translateLanguageTv, @NonNull TextView tvTotalTranslate,
      @NonNull TextView tvUserName, @NonNull ImageButton upFocusBtn,
      @NonNull RelativeLayout viewButtonControlFocus) {
    this.rootView = rootView;
    this.accountIb = accountIb;
    this.autoTranslateBtn = autoTranslateBtn;
    this.border1 = border1;
    this.border2 = border2;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.contentTranslate = contentTranslate;
    this.coordinator = coordinator;
    this.downFocusBtn = downFocusBtn;
    this.likeDislike = likeDislike;
    this.lineLanguage = lineLanguage;
    this.lineVoteOrSave = lineVoteOrSave;
    this.nestedSv = nestedSv;
    this.newsBodyWv = newsBodyWv;
    this.progressBarAutoTrans = progressBarAutoTrans;
    this.rv = rv;
    this.saveBtn = saveBtn;
    this.saveIV = saveIV;
    this.saveTV = saveTV;
    this.swipeRefresh = swipeRefresh;
    this.textCountDislike = textCountDislike;
    this.textCountLike = textCountLike;
    this.toolBar = toolBar;
    this.translateLanguage = translateLanguage;
    this.translateLanguageBtn = translateLanguageBtn;
    this.translateLanguageBtnDown = translateLanguageBtnDown;
    this.translateLanguageIv = translateLanguageIv;
    this.translateLanguageTv = translateLanguageTv;
    this.tvTotalTranslate = tvTotalTranslate;
    this.tvUserName = tvUserName;
    this.upFocusBtn = upFocusBtn;
    this.viewButtonControlFocus = viewButtonControlFocus;
  }

  /**
   * Returns the narrower CoordinatorLayout type allowed by the ViewBinding interface, so callers
   * get the layout's real root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no parent to build LayoutParams from, so the
   * root's layout_* attributes are dropped until the caller attaches the root somewhere.
   */
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works like LayoutInflater.inflate with a parent, except that the binding, not the view, is
   * returned.
   */
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. That way the
    // returned root is the inflated layout itself rather than the parent, while a non-null parent
    // still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a CoordinatorLayout holding these ids, not only one made by
   * inflate. The lookups stop at the first failure, and the class of each found view must match
   * its field, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw at its end. id is set before each lookup, so after a break it still holds the id that
    // failed.
    missingId: {
      // Lookups run in the order below and stop at the first null. If both account_ib and rv were
      // absent, only account_ib would appear in the message.
      id = R.id.account_ib;
      // findChildViewById's result is cast to the assignment's type at this call site. A view with
      // this id but of another class therefore fails with ClassCastException, not with the
      // missing-id exception.
      ImageButton accountIb = ViewBindings.findChildViewById(rootView, id);
      if (accountIb == null) {
        break missingId;
      }

      id = R.id.auto_translate_btn;
      AppCompatButton autoTranslateBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoTranslateBtn == null) {
        break missingId;
      }

      id = R.id.border1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.btn_dislike;
      ImageButton btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.content_translate;
      RelativeLayout contentTranslate = ViewBindings.findChildViewById(rootView, id);
      if (contentTranslate == null) {
        break missingId;
      }

      // The root itself serves as coordinator, so no lookup or null check is needed. If the root
      // is not a CoordinatorLayout, ClassCastException is thrown here, and only after the seven
      // lookups above have passed.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.down_focus_btn;
      ImageButton downFocusBtn = ViewBindings.findChildViewById(rootView, id);
      if (downFocusBtn == null) {
        break missingId;
      }

      id = R.id.like_dislike;
      RelativeLayout likeDislike = ViewBindings.findChildViewById(rootView, id);
      if (likeDislike == null) {
        break missingId;
      }

      id = R.id.line_language;
      View lineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lineLanguage == null) {
        break missingId;
      }

      id = R.id.line_vote_or_save;
      FrameLayout lineVoteOrSave = ViewBindings.findChildViewById(rootView, id);
      if (lineVoteOrSave == null) {
        break missingId;
      }

      id = R.id.nested_sv;
      NestedScrollView nestedSv = ViewBindings.findChildViewById(rootView, id);
      if (nestedSv == null) {
        break missingId;
      }

      id = R.id.news_body_wv;
      WebView newsBodyWv = ViewBindings.findChildViewById(rootView, id);
      if (newsBodyWv == null) {
        break missingId;
      }

      id = R.id.progress_bar_autoTrans;
      ProgressBar progressBarAutoTrans = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAutoTrans == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      LinearLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_IV;
      ImageView saveIV = ViewBindings.findChildViewById(rootView, id);
      if (saveIV == null) {
        break missingId;
      }

      id = R.id.save_TV;
      TextView saveTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTV == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_count_dislike;
      TextView textCountDislike = ViewBindings.findChildViewById(rootView, id);
      if (textCountDislike == null) {
        break missingId;
      }

      id = R.id.text_count_like;
      TextView textCountLike = ViewBindings.findChildViewById(rootView, id);
      if (textCountLike == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.translate_language;
      RelativeLayout translateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (translateLanguage == null) {
        break missingId;
      }

      id = R.id.translate_language_btn;
      AppCompatButton translateLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateLanguageBtn == null) {
        break missingId;
      }

      id = R.id.translate_language_btn_down;
      ImageButton translateLanguageBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (translateLanguageBtnDown == null) {
        break missingId;
      }

      id = R.id.translate_language_iv;
      ImageView translateLanguageIv = ViewBindings.findChildViewById(rootView, id);
      if (translateLanguageIv == null) {
        break missingId;
      }

      id = R.id.translate_language_tv;
      TextView translateLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (translateLanguageTv == null) {
        break missingId;
      }

      id = R.id.tv_total_translate;
      TextView tvTotalTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTranslate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.up_focus_btn;
      ImageButton upFocusBtn = ViewBindings.findChildViewById(rootView, id);
      if (upFocusBtn == null) {
        break missingId;
      }

      id = R.id.view_button_control_focus;
      RelativeLayout viewButtonControlFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonControlFocus == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the root and coordinator arguments are
      // one object. Arguments follow the constructor's parameter order exactly.
      return new ActivityTranslateBinding((CoordinatorLayout) rootView, accountIb, autoTranslateBtn,
          border1, border2, btnDislike, btnLike, contentTranslate, coordinator, downFocusBtn,
          likeDislike, lineLanguage, lineVoteOrSave, nestedSv, newsBodyWv, progressBarAutoTrans, rv,
          saveBtn, saveIV, saveTV, swipeRefresh, textCountDislike, textCountLike, toolBar,
          translateLanguage, translateLanguageBtn, translateLanguageBtnDown, translateLanguageIv,
          translateLanguageTv, tvTotalTranslate, tvUserName, upFocusBtn, viewButtonControlFocus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used even though nothing was dereferenced, so a caller catching it
    // learns which view was absent only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
