/*
 * Gives typed access to the views of the user-profile layout, so callers don't have to look each
 * one up by id. The inflate methods build the view tree from R.layout.activity_user_profile,
 * optionally add it to a parent, and then pass the root to bind. bind looks up each required child
 * by id in a fixed order. It either builds the binding through the private constructor or throws,
 * naming the first id it could not find. The root must be a RelativeLayout, because bind casts it
 * both for rootView and for coordinatorLayout.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

/**
 * Every public field is final and is set once from bind's lookups, so a binding is a fixed
 * snapshot of one inflated tree; inflating the layout again needs a new binding, and views later
 * added to or removed from the tree are not reflected here.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * The top-level view that bind was given, cast to RelativeLayout; getRoot returns it, and
   * coordinatorLayout holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgImage;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout declares under border1.
   */
  @NonNull
  public final View border1;

  /**
   * A LineChart from the MPAndroidChart library; the binding only locates it and leaves all data
   * and styling to the caller.
   */
  @NonNull
  public final LineChart chart1;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and rootView always
   * point to the same object.
   */
  @NonNull
  public final RelativeLayout coordinatorLayout;

  /**
   * The desc, title, layout and line fields for each suffix are each found by their own id, so the
   * binding does not record whether one sits inside another; that nesting exists only in the
   * layout.
   */
  @NonNull
  public final TextView descAnalysticsNews;

  @NonNull
  public final TextView descAnalysticsTime;

  @NonNull
  public final TextView descAnalysticsTrans;

  @NonNull
  public final TextView descAnalysticsWord;

  @NonNull
  public final TextView descFavoriteNews;

  @NonNull
  public final TextView descFavoriteWord;

  @NonNull
  public final TextView descLevel1;

  @NonNull
  public final TextView descLevel2;

  @NonNull
  public final TextView descLevel3;

  @NonNull
  public final TextView descLevel4;

  /**
   * bind checks only that a view with this id exists and lets the assignment cast it, so a view of
   * another class under this id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout g1Analystic;

  @NonNull
  public final LinearLayout g1Favorite;

  @NonNull
  public final LinearLayout g1Jlpt;

  @NonNull
  public final LinearLayout g2Analystics;

  @NonNull
  public final LinearLayout g2Jlpt;

  /**
   * CircleImageView from the hdodenhof library; the layout must declare this class or a subclass
   * under iv_avatar for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCrowns;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final RelativeLayout layoutAnalysticsNews;

  @NonNull
  public final RelativeLayout layoutAnalysticsTime;

  @NonNull
  public final RelativeLayout layoutAnalysticsTrans;

  @NonNull
  public final RelativeLayout layoutAnalysticsWord;

  @NonNull
  public final RelativeLayout layoutFavoriteNews;

  @NonNull
  public final RelativeLayout layoutFavoriteWord;

  @NonNull
  public final RelativeLayout layoutLevel1;

  @NonNull
  public final RelativeLayout layoutLevel2;

  @NonNull
  public final RelativeLayout layoutLevel3;

  @NonNull
  public final RelativeLayout layoutLevel4;

  /**
   * The line fields are typed as plain View, so the layout may use any view class for them without
   * breaking bind.
   */
  @NonNull
  public final View lineAnalysticsNews;

  @NonNull
  public final View lineAnalysticsTime;

  @NonNull
  public final View lineAnalysticsTrans;

  @NonNull
  public final View lineAnalysticsWord;

  @NonNull
  public final View lineFavoriteNews;

  @NonNull
  public final View lineFavoriteWord;

  @NonNull
  public final View lineLevel1;

  @NonNull
  public final View lineLevel2;

  @NonNull
  public final View lineLevel3;

  @NonNull
  public final View lineLevel4;

  /**
   * The AppCompatTextView fields are stricter than the TextView ones: a view under these ids that
   * is not an AppCompatTextView fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView titleAnalystics;

  @NonNull
  public final TextView titleAnalysticsNews;

  @NonNull
  public final TextView titleAnalysticsTime;

  @NonNull
  public final TextView titleAnalysticsTrans;

  @NonNull
  public final TextView titleAnalysticsWord;

  @NonNull
  public final AppCompatTextView titleFavorite;

  @NonNull
  public final TextView titleFavoriteNews;

  @NonNull
  public final TextView titleFavoriteWord;

  @NonNull
  public final TextView titleLevel1;

  @NonNull
  public final TextView titleLevel2;

  @NonNull
  public final TextView titleLevel3;

  @NonNull
  public final TextView titleLevel4;

  @NonNull
  public final AppCompatTextView titleVocabulary;

  @NonNull
  public final AppCompatTextView tvDeviceManager;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvSignInOut;

  @NonNull
  public final AppCompatTextView tvStreak;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so bind is the only way to build one; bind passes values only after every lookup
   * returned non-null, which is what makes the NonNull annotations hold.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bgImage, @NonNull View border1, @NonNull LineChart chart1,
      @NonNull RelativeLayout coordinatorLayout, @NonNull TextView descAnalysticsNews,
      @NonNull TextView descAnalysticsTime, @NonNull TextView descAnalysticsTrans,
      @NonNull TextView descAnalysticsWord, @NonNull TextView descFavoriteNews,
      @NonNull TextView descFavoriteWord, @NonNull TextView descLevel1,
      @NonNull TextView descLevel2, @NonNull TextView descLevel3, @NonNull TextView descLevel4,
      @NonNull LinearLayout g1Analystic, @NonNull LinearLayout g1Favorite,
      @NonNull LinearLayout g1Jlpt, @NonNull LinearLayout g2Analystics,
      @NonNull LinearLayout g2Jlpt, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivCrowns, @NonNull AppCompatImageView ivEdit,
      @NonNull RelativeLayout layoutAnalysticsNews, @NonNull RelativeLayout layoutAnalysticsTime,
      @NonNull RelativeLayout layoutAnalysticsTrans, @NonNull RelativeLayout layoutAnalysticsWord,
      @NonNull RelativeLayout layoutFavoriteNews, @NonNull RelativeLayout layoutFavoriteWord,
      @NonNull RelativeLayout layoutLevel1, @NonNull RelativeLayout layoutLevel2,
      @NonNull RelativeLayout layoutLevel3, @NonNull RelativeLayout layoutLevel4,
      @NonNull View lineAnalysticsNews, @NonNull View lineAnalysticsTime,
      @NonNull View lineAnalysticsTrans, @NonNull View lineAnalysticsWord,
      @NonNull View lineFavoriteNews, @NonNull View lineFavoriteWord, @NonNull View lineLevel1,
      @NonNull View lineLevel2, @NonNull View lineLevel3, @NonNull View lineLevel4,
      @NonNull AppCompatTextView titleAnalystics, @NonNull TextView titleAnalysticsNews,
      @NonNull TextView titleAnalysticsTime, @NonNull TextView titleAnalysticsTrans,
      @NonNull TextView titleAnalysticsWord, @NonNull AppCompatTextView titleFavorite,
      @NonNull TextView titleFavoriteNews, @NonNull TextView titleFavoriteWord,
      @NonNull TextView titleLevel1, @NonNull TextView titleLevel2, @NonNull TextView titleLevel3,
      @NonNull TextView titleLevel4, @NonNull AppCompatTextView titleVocabulary,
      @NonNull AppCompatTextView tvDeviceManager, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvSignInOut,
      @NonNull AppCompatTextView tvStreak, @NonNull AppCompatTextView tvUserName) {
    // References are stored as given, so the binding and the view tree share the same view
    // objects, and changes made through a field show on screen.
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.border1 = border1;
    this.chart1 = chart1;
    this.coordinatorLayout = coordinatorLayout;
    this.descAnalysticsNews = descAnalysticsNews;
    this.descAnalysticsTime = descAnalysticsTime;
    this.descAnalysticsTrans = descAnalysticsTrans;
    this.descAnalysticsWord = descAnalysticsWord;
    this.descFavoriteNews = descFavoriteNews;
    this.descFavoriteWord = descFavoriteWord;
    this.descLevel1 = descLevel1;
    this.descLevel2 = descLevel2;
    this.descLevel3 = descLevel3;
    this.descLevel4 = descLevel4;
    this.g1Analystic = g1Analystic;
    this.g1Favorite = g1Favorite;
    this.g1Jlpt = g1Jlpt;
    this.g2Analystics = g2Analystics;
    this.g2Jlpt = g2Jlpt;
    this.ivAvatar = ivAvatar;
    this.ivCrowns = ivCrowns;
    this.ivEdit = ivEdit;
    this.layoutAnalysticsNews = layoutAnalysticsNews;
    this.layoutAnalysticsTime = layoutAnalysticsTime;
    this.layoutAnalysticsTrans = layoutAnalysticsTrans;
    this.layoutAnalysticsWord = layoutAnalysticsWord;
    this.layoutFavoriteNews = layoutFavoriteNews;
    this.layoutFavoriteWord = layoutFavoriteWord;
    this.layoutLevel1 = layoutLevel1;
    this.layoutLevel2 = layoutLevel2;
    this.layoutLevel3 = layoutLevel3;
    this.layoutLevel4 = layoutLevel4;
    this.lineAnalysticsNews = lineAnalysticsNews;
    this.lineAnalysticsTime = lineAnalysticsTime;
    this.lineAnalysticsTrans = lineAnalysticsTrans;
    this.lineAnalysticsWord = lineAnalysticsWord;
    this.lineFavoriteNews = lineFavoriteNews;
    this.lineFavoriteWord = lineFavoriteWord;
    this.lineLevel1 = lineLevel1;
    this.lineLevel2 = lineLevel2;
    this.lineLevel3 = lineLevel3;
    this.lineLevel4 = lineLevel4;
    this.titleAnalystics = titleAnalystics;
    this.titleAnalysticsNews = titleAnalysticsNews;
    this.titleAnalysticsTime = titleAnalysticsTime;
    this.titleAnalysticsTrans = titleAnalysticsTrans;
    this.titleAnalysticsWord = titleAnalysticsWord;
    this.titleFavorite = titleFavorite;
    this.titleFavoriteNews = titleFavoriteNews;
    this.titleFavoriteWord = titleFavoriteWord;
    this.titleLevel1 = titleLevel1;
    this.titleLevel2 = titleLevel2;
    this.titleLevel3 = titleLevel3;
    this.titleLevel4 = titleLevel4;
    this.titleVocabulary = titleVocabulary;
    this.tvDeviceManager = tvDeviceManager;
    this.tvLanguage = tvLanguage;
    this.tvLevel = tvLevel;
    this.tvSignInOut = tvSignInOut;
    this.tvStreak = tvStreak;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind or produced by inflate; this is the
   * view a caller installs as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent the inflater has no parent to
    // build layout params from, so the root's layout_ attributes are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because LayoutInflater returns the parent instead of the inflated
    // view when it attaches; adding the view by hand below keeps root pointing at the layout's own
    // top view, which bind needs. The parent is still passed so that the root gets layout params
    // that fit it.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // with a null parent this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups; if any id is missing it throws from there, and by then root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView through its children, not
   * rootView itself, and returns null when no descendant has the id.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block has two exits: the return near its end, reached only when every lookup
    // succeeded, or a break that jumps to the lines after the block with id still set. For
    // example, if desc_level_2 is absent, the ten lookups before it pass, id is set to
    // R.id.desc_level_2, the break fires, and only that id is reported even if later ids are
    // missing too.
    missingId: {
      id = R.id.bg_image;
      // The result type is inferred from the variable and the cast happens at this assignment, so
      // a view of the wrong class surfaces as ClassCastException here instead of going through
      // missingId.
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.border1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // The root is cast without a null or type check; a root that is not a RelativeLayout throws
      // ClassCastException here. It is used directly because findChildViewById never returns the
      // root itself.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.desc_analystics_news;
      TextView descAnalysticsNews = ViewBindings.findChildViewById(rootView, id);
      if (descAnalysticsNews == null) {
        break missingId;
      }

      id = R.id.desc_analystics_time;
      TextView descAnalysticsTime = ViewBindings.findChildViewById(rootView, id);
      if (descAnalysticsTime == null) {
        break missingId;
      }

      id = R.id.desc_analystics_trans;
      TextView descAnalysticsTrans = ViewBindings.findChildViewById(rootView, id);
      if (descAnalysticsTrans == null) {
        break missingId;
      }

      id = R.id.desc_analystics_word;
      TextView descAnalysticsWord = ViewBindings.findChildViewById(rootView, id);
      if (descAnalysticsWord == null) {
        break missingId;
      }

      id = R.id.desc_favorite_news;
      TextView descFavoriteNews = ViewBindings.findChildViewById(rootView, id);
      if (descFavoriteNews == null) {
        break missingId;
      }

      id = R.id.desc_favorite_word;
      TextView descFavoriteWord = ViewBindings.findChildViewById(rootView, id);
      if (descFavoriteWord == null) {
        break missingId;
      }

      // The four level groups follow one pattern; adding another needs a field, a constructor
      // parameter and assignment, a lookup here and an argument in the constructor call, all in
      // matching positions.
      id = R.id.desc_level_1;
      TextView descLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (descLevel1 == null) {
        break missingId;
      }

      id = R.id.desc_level_2;
      TextView descLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (descLevel2 == null) {
        break missingId;
      }

      id = R.id.desc_level_3;
      TextView descLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (descLevel3 == null) {
        break missingId;
      }

      id = R.id.desc_level_4;
      TextView descLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (descLevel4 == null) {
        break missingId;
      }

      id = R.id.g1_analystic;
      LinearLayout g1Analystic = ViewBindings.findChildViewById(rootView, id);
      if (g1Analystic == null) {
        break missingId;
      }

      id = R.id.g1_favorite;
      LinearLayout g1Favorite = ViewBindings.findChildViewById(rootView, id);
      if (g1Favorite == null) {
        break missingId;
      }

      id = R.id.g1_jlpt;
      LinearLayout g1Jlpt = ViewBindings.findChildViewById(rootView, id);
      if (g1Jlpt == null) {
        break missingId;
      }

      id = R.id.g2_analystics;
      LinearLayout g2Analystics = ViewBindings.findChildViewById(rootView, id);
      if (g2Analystics == null) {
        break missingId;
      }

      id = R.id.g2_jlpt;
      LinearLayout g2Jlpt = ViewBindings.findChildViewById(rootView, id);
      if (g2Jlpt == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_crowns;
      AppCompatImageView ivCrowns = ViewBindings.findChildViewById(rootView, id);
      if (ivCrowns == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_analystics_news;
      RelativeLayout layoutAnalysticsNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalysticsNews == null) {
        break missingId;
      }

      id = R.id.layout_analystics_time;
      RelativeLayout layoutAnalysticsTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalysticsTime == null) {
        break missingId;
      }

      id = R.id.layout_analystics_trans;
      RelativeLayout layoutAnalysticsTrans = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalysticsTrans == null) {
        break missingId;
      }

      id = R.id.layout_analystics_word;
      RelativeLayout layoutAnalysticsWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalysticsWord == null) {
        break missingId;
      }

      id = R.id.layout_favorite_news;
      RelativeLayout layoutFavoriteNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteNews == null) {
        break missingId;
      }

      id = R.id.layout_favorite_word;
      RelativeLayout layoutFavoriteWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteWord == null) {
        break missingId;
      }

      id = R.id.layout_level_1;
      RelativeLayout layoutLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel1 == null) {
        break missingId;
      }

      id = R.id.layout_level_2;
      RelativeLayout layoutLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel2 == null) {
        break missingId;
      }

      id = R.id.layout_level_3;
      RelativeLayout layoutLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel3 == null) {
        break missingId;
      }

      id = R.id.layout_level_4;
      RelativeLayout layoutLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel4 == null) {
        break missingId;
      }

      // The order of lookups decides only which missing id is reported, not which views are
      // required: every view looked up here is required.
      id = R.id.line_analystics_news;
      View lineAnalysticsNews = ViewBindings.findChildViewById(rootView, id);
      if (lineAnalysticsNews == null) {
        break missingId;
      }

      id = R.id.line_analystics_time;
      View lineAnalysticsTime = ViewBindings.findChildViewById(rootView, id);
      if (lineAnalysticsTime == null) {
        break missingId;
      }

      id = R.id.line_analystics_trans;
      View lineAnalysticsTrans = ViewBindings.findChildViewById(rootView, id);
      if (lineAnalysticsTrans == null) {
        break missingId;
      }

      id = R.id.line_analystics_word;
      View lineAnalysticsWord = ViewBindings.findChildViewById(rootView, id);
      if (lineAnalysticsWord == null) {
        break missingId;
      }

      id = R.id.line_favorite_news;
      View lineFavoriteNews = ViewBindings.findChildViewById(rootView, id);
      if (lineFavoriteNews == null) {
        break missingId;
      }

      id = R.id.line_favorite_word;
      View lineFavoriteWord = ViewBindings.findChildViewById(rootView, id);
      if (lineFavoriteWord == null) {
        break missingId;
      }

      id = R.id.line_level_1;
      View lineLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (lineLevel1 == null) {
        break missingId;
      }

      id = R.id.line_level_2;
      View lineLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLevel2 == null) {
        break missingId;
      }

      id = R.id.line_level_3;
      View lineLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (lineLevel3 == null) {
        break missingId;
      }

      id = R.id.line_level_4;
      View lineLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (lineLevel4 == null) {
        break missingId;
      }

      // From here on some ids are bound as AppCompatTextView and others as TextView; each declared
      // type must match what the layout inflates under that id.
      id = R.id.title_analystics;
      AppCompatTextView titleAnalystics = ViewBindings.findChildViewById(rootView, id);
      if (titleAnalystics == null) {
        break missingId;
      }

      id = R.id.title_analystics_news;
      TextView titleAnalysticsNews = ViewBindings.findChildViewById(rootView, id);
      if (titleAnalysticsNews == null) {
        break missingId;
      }

      id = R.id.title_analystics_time;
      TextView titleAnalysticsTime = ViewBindings.findChildViewById(rootView, id);
      if (titleAnalysticsTime == null) {
        break missingId;
      }

      id = R.id.title_analystics_trans;
      TextView titleAnalysticsTrans = ViewBindings.findChildViewById(rootView, id);
      if (titleAnalysticsTrans == null) {
        break missingId;
      }

      id = R.id.title_analystics_word;
      TextView titleAnalysticsWord = ViewBindings.findChildViewById(rootView, id);
      if (titleAnalysticsWord == null) {
        break missingId;
      }

      id = R.id.title_favorite;
      AppCompatTextView titleFavorite = ViewBindings.findChildViewById(rootView, id);
      if (titleFavorite == null) {
        break missingId;
      }

      id = R.id.title_favorite_news;
      TextView titleFavoriteNews = ViewBindings.findChildViewById(rootView, id);
      if (titleFavoriteNews == null) {
        break missingId;
      }

      id = R.id.title_favorite_word;
      TextView titleFavoriteWord = ViewBindings.findChildViewById(rootView, id);
      if (titleFavoriteWord == null) {
        break missingId;
      }

      id = R.id.title_level_1;
      TextView titleLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLevel1 == null) {
        break missingId;
      }

      id = R.id.title_level_2;
      TextView titleLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLevel2 == null) {
        break missingId;
      }

      id = R.id.title_level_3;
      TextView titleLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (titleLevel3 == null) {
        break missingId;
      }

      id = R.id.title_level_4;
      TextView titleLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (titleLevel4 == null) {
        break missingId;
      }

      id = R.id.title_vocabulary;
      AppCompatTextView titleVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (titleVocabulary == null) {
        break missingId;
      }

      id = R.id.tv_device_manager;
      AppCompatTextView tvDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManager == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_out;
      AppCompatTextView tvSignInOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInOut == null) {
        break missingId;
      }

      id = R.id.tv_streak;
      AppCompatTextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      // The last lookup; once it passes, every local is non-null and the block reaches the
      // constructor call.
      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The arguments are positional and many share a type, so swapping two TextViews here would
      // still compile but bind each field to the wrong view; the order must mirror the
      // constructor's parameter list.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, bgImage, border1, chart1,
          coordinatorLayout, descAnalysticsNews, descAnalysticsTime, descAnalysticsTrans,
          descAnalysticsWord, descFavoriteNews, descFavoriteWord, descLevel1, descLevel2, descLevel3,
          descLevel4, g1Analystic, g1Favorite, g1Jlpt, g2Analystics, g2Jlpt, ivAvatar, ivCrowns,
          ivEdit, layoutAnalysticsNews, layoutAnalysticsTime, layoutAnalysticsTrans,
          layoutAnalysticsWord, layoutFavoriteNews, layoutFavoriteWord, layoutLevel1, layoutLevel2,
          layoutLevel3, layoutLevel4, lineAnalysticsNews, lineAnalysticsTime, lineAnalysticsTrans,
          lineAnalysticsWord, lineFavoriteNews, lineFavoriteWord, lineLevel1, lineLevel2, lineLevel3,
          lineLevel4, titleAnalystics, titleAnalysticsNews, titleAnalysticsTime,
          titleAnalysticsTrans, titleAnalysticsWord, titleFavorite, titleFavoriteNews,
          titleFavoriteWord, titleLevel1, titleLevel2, titleLevel3, titleLevel4, titleVocabulary,
          tvDeviceManager, tvLanguage, tvLevel, tvSignInOut, tvStreak, tvUserName);
    }
    // Reached only through a break; getResourceName turns the id into a full name such as
    // mobi.belmevex.easyenglish:id/tv_streak, and would itself throw Resources.NotFoundException
    // if the id had no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of inflate and bind are not forced to handle
    // it; the message carries the resolved name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
