// Generated code from Butter Knife. Do not modify!
package mobi.belmevex.easyenglish.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import java.lang.IllegalStateException;
import java.lang.Override;
import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.ItemLevelView;
import mobi.belmevex.easyenglish.view.maxheightscrollview.MaxHeightNestedScrollView;

/**
 * Connects a NewsActivity to its inflated layout and later releases that link. The two-argument
 * constructor looks up each required view by resource id, checks its type and stores it in a field
 * of the activity. Fourteen of these views also get a debouncing click listener that forwards to
 * the activity's onPlayVideo, and each of those views is kept in one of the view… fields here. The
 * constructor then copies colors, drawables and strings from resources into more activity fields.
 * unbind undoes the view part by nulling every view field on the activity and detaching each
 * listener, and it works only once per instance.
 */
public class NewsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set by the constructor and set to null by unbind, which
   * uses that null to reject a second call.
   */
  private NewsActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can reach it to
   * remove the listener. Views that only fill an activity field have no reference here, because
   * unbind clears them through the activity instead.
   */
  private View view7f090a78;

  private View view7f090a66;

  private View view7f090a61;

  private View view7f090a6e;

  private View view7f090a70;

  private View view7f090a27;

  private View view7f090a2a;

  private View view7f090a29;

  private View view7f090a26;

  private View view7f090a2e;

  private View view7f090a2c;

  private View view7f090a2d;

  private View view7f090a62;

  private View view7f090a65;

  /**
   * Binds against the window's decor view, so lookups search the whole window content. The
   * activity must already have its content view set, or the first required lookup throws.
   */
  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor, to be run on the UI thread. The source view must contain every id
   * listed below, with the stated types. target is final because each anonymous click listener
   * captures it and calls it later.
   */
  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    // Scratch variable for views that need both a field and a listener. It holds the raw lookup so
    // the same instance can be cast into the activity field, remembered in a view… field, and
    // given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not of the given class. A layout change that drops or
    // retypes one of these views therefore fails here at bind time, instead of later as a null or
    // a bad cast.
    target.tvNumWord = Utils.findRequiredViewAsType(source, R.id.tvNumWord, "field 'tvNumWord'", AppCompatTextView.class);
    target.tvNumTrans = Utils.findRequiredViewAsType(source, R.id.tvNumTrans, "field 'tvNumTrans'", AppCompatTextView.class);
    target.tvNumListen = Utils.findRequiredViewAsType(source, R.id.tvNumListen, "field 'tvNumListen'", AppCompatTextView.class);
    // Field and id names differ in places: webView comes from R.id.news_wv, scrollView from
    // R.id.nested_sv and lnShare from R.id.layoutShare. The quoted text carries the field name
    // used in error messages.
    target.webView = Utils.findRequiredViewAsType(source, R.id.news_wv, "field 'webView'", WebView.class);
    target.ivBackNews = Utils.findRequiredViewAsType(source, R.id.ivBackNews, "field 'ivBackNews'", AppCompatImageView.class);
    target.ivFavoriteNews = Utils.findRequiredViewAsType(source, R.id.ivFavoriteNews, "field 'ivFavoriteNews'", AppCompatImageView.class);
    target.btnTranslateNews = Utils.findRequiredViewAsType(source, R.id.btnTranslateNews, "field 'btnTranslateNews'", FrameLayout.class);
    target.btnListenNews = Utils.findRequiredViewAsType(source, R.id.btnListenNews, "field 'btnListenNews'", FrameLayout.class);
    target.btnWordNews = Utils.findRequiredViewAsType(source, R.id.btnWordNews, "field 'btnWordNews'", FrameLayout.class);
    target.tvDisLikeNews = Utils.findRequiredViewAsType(source, R.id.tvDisLikeNews, "field 'tvDisLikeNews'", AppCompatTextView.class);
    target.ivDetailNews = Utils.findRequiredViewAsType(source, R.id.ivDetailNews, "field 'ivDetailNews'", AppCompatImageView.class);
    target.tvSourceNews = Utils.findRequiredViewAsType(source, R.id.tvSourceNews, "field 'tvSourceNews'", AppCompatTextView.class);
    target.tvLikeNews = Utils.findRequiredViewAsType(source, R.id.tvLikeNews, "field 'tvLikeNews'", AppCompatTextView.class);
    target.lnShare = Utils.findRequiredViewAsType(source, R.id.layoutShare, "field 'lnShare'", LinearLayoutCompat.class);
    target.tvPrintNews = Utils.findRequiredViewAsType(source, R.id.tvPrintNews, "field 'tvPrintNews'", AppCompatTextView.class);
    target.btnShareNews = Utils.findRequiredViewAsType(source, R.id.btnShareNews, "field 'btnShareNews'", TableRow.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'scrollView'", NestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressDetailNews = Utils.findRequiredViewAsType(source, R.id.progressDetailNews, "field 'progressDetailNews'", ProgressBar.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", AppCompatTextView.class);
    // Both ad containers are looked up as LinearLayout, so their layout elements must be
    // LinearLayout or a subclass of it.
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'containerAdView'", LinearLayout.class);
    target.containerAdViewMedium = Utils.findRequiredViewAsType(source, R.id.adViewMedium, "field 'containerAdViewMedium'", LinearLayout.class);
    target.btnSeeOtherTrans = Utils.findRequiredViewAsType(source, R.id.btnSeeOtherTrans, "field 'btnSeeOtherTrans'", AppCompatTextView.class);
    target.layoutOtherTrans = Utils.findRequiredViewAsType(source, R.id.layoutOtherTrans, "field 'layoutOtherTrans'", LinearLayoutCompat.class);
    target.tvAccTrans = Utils.findRequiredViewAsType(source, R.id.tvAccTrans, "field 'tvAccTrans'", AppCompatTextView.class);
    target.tvGoogleTranslate = Utils.findRequiredViewAsType(source, R.id.tvGoogleTranslate, "field 'tvGoogleTranslate'", AppCompatTextView.class);
    target.layoutAddTrans = Utils.findRequiredViewAsType(source, R.id.layoutAddTrans, "field 'layoutAddTrans'", LinearLayoutCompat.class);
    target.constAddTranslate = Utils.findRequiredViewAsType(source, R.id.constAddTranslate, "field 'constAddTranslate'", ConstraintLayout.class);
    target.btnAddTranslate1 = Utils.findRequiredViewAsType(source, R.id.btnAddTranslate1, "field 'btnAddTranslate1'", TableRow.class);
    target.btnAddTranslate2 = Utils.findRequiredViewAsType(source, R.id.btnAddTranslate2, "field 'btnAddTranslate2'", TableRow.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", RelativeLayout.class);
    target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'placeHolderImageView'", ImageView.class);
    target.placeHolderTextView = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'placeHolderTextView'", TextView.class);
    target.layoutQuiz = Utils.findRequiredViewAsType(source, R.id.layout_quiz, "field 'layoutQuiz'", ConstraintLayout.class);
    target.btnBackQuestion = Utils.findRequiredViewAsType(source, R.id.btnBackQuestion, "field 'btnBackQuestion'", AppCompatImageView.class);
    target.btnNextQuestion = Utils.findRequiredViewAsType(source, R.id.btnNextQuestion, "field 'btnNextQuestion'", AppCompatImageView.class);
    target.tvNumberQuestion = Utils.findRequiredViewAsType(source, R.id.tv_number_question, "field 'tvNumberQuestion'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvQuiz = Utils.findRequiredViewAsType(source, R.id.tv_quiz, "field 'tvQuiz'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    // Two-step form for a view that needs both a field and a listener. findRequiredView fetches it
    // untyped, with a description naming the field and onPlayVideo, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onPlayVideo'");
    // castView does the type check separately, so a wrong type is reported against tvSubmit alone.
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept so unbind can later remove this view's listener.
    view7f090a78 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that follows too quickly after the
    // previous one. A fast double tap therefore calls onPlayVideo once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. Since every listener in this class calls
        // this same method, that view is the only argument that differs between them.
        target.onPlayVideo(p0);
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentScrollView'", RelativeLayout.class);
    target.layoutQuickSearch = Utils.findRequiredViewAsType(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'", FrameLayout.class);
    target.tvWordQuickSearch = Utils.findRequiredViewAsType(source, R.id.tvWordQuickSearch, "field 'tvWordQuickSearch'", AppCompatTextView.class);
    target.tvPhoneticQuickSearch = Utils.findRequiredViewAsType(source, R.id.tvPhoneticQuickSearch, "field 'tvPhoneticQuickSearch'", AppCompatTextView.class);
    // Same field-plus-listener pattern as tvSubmit. The quick-search speak button also ends up in
    // onPlayVideo.
    view = Utils.findRequiredView(source, R.id.btnSpeakQuickSearch, "field 'btnSpeakQuickSearch' and method 'onPlayVideo'");
    target.btnSpeakQuickSearch = Utils.castView(view, R.id.btnSpeakQuickSearch, "field 'btnSpeakQuickSearch'", AppCompatImageView.class);
    view7f090a66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    // constMean is typed as the app's MaxHeightNestedScrollView, so its layout element must be
    // that class or a subclass for the cast to succeed.
    target.constMean = Utils.findRequiredViewAsType(source, R.id.constMean, "field 'constMean'", MaxHeightNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnAddQuickSearch, "field 'btnAddQuickSearch' and method 'onPlayVideo'");
    target.btnAddQuickSearch = Utils.castView(view, R.id.btnAddQuickSearch, "field 'btnAddQuickSearch'", AppCompatImageView.class);
    view7f090a61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    target.meanTv = Utils.findRequiredViewAsType(source, R.id.mean_tv, "field 'meanTv'", TextView.class);
    target.tvLevelQuickSearch = Utils.findRequiredViewAsType(source, R.id.tvLevelQuickSearch, "field 'tvLevelQuickSearch'", AppCompatTextView.class);
    // The note and source text views of quick search are clickable through the same path. Their
    // fields are typed AppCompatTextView, and their listeners call onPlayVideo.
    view = Utils.findRequiredView(source, R.id.tvNoteQuickSearch, "field 'tvNoteQuickSearch' and method 'onPlayVideo'");
    target.tvNoteQuickSearch = Utils.castView(view, R.id.tvNoteQuickSearch, "field 'tvNoteQuickSearch'", AppCompatTextView.class);
    view7f090a6e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSourceQuickSearch, "field 'tvSourceQuickSearch' and method 'onPlayVideo'");
    target.tvSourceQuickSearch = Utils.castView(view, R.id.tvSourceQuickSearch, "field 'tvSourceQuickSearch'", AppCompatTextView.class);
    view7f090a70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    // rvTagColor is read from R.id.tagColorView and must be a RecyclerView.
    target.rvTagColor = Utils.findRequiredViewAsType(source, R.id.tagColorView, "field 'rvTagColor'", RecyclerView.class);
    target.btnLangCurrent = Utils.findRequiredViewAsType(source, R.id.btnLangCurrent, "field 'btnLangCurrent'", AppCompatTextView.class);
    target.btnLangOther = Utils.findRequiredViewAsType(source, R.id.btnLangOther, "field 'btnLangOther'", AppCompatTextView.class);
    // The four level views are typed as the app's ItemLevelView, so each layout element must be of
    // that class.
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tvLevel1, "field 'tvLevel1'", ItemLevelView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tvLevel2, "field 'tvLevel2'", ItemLevelView.class);
    target.tvLevel3 = Utils.findRequiredViewAsType(source, R.id.tvLevel3, "field 'tvLevel3'", ItemLevelView.class);
    target.tvLevel4 = Utils.findRequiredViewAsType(source, R.id.tvLevel4, "field 'tvLevel4'", ItemLevelView.class);
    // audioView comes from the bottom_ll element and is looked up as a ConstraintLayout.
    target.audioView = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'audioView'", ConstraintLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
    // The audio controls that follow are play/pause, replay, repeat mode, download and speed. Each
    // is bound as a field plus a listener, and every one of them calls onPlayVideo.
    view = Utils.findRequiredView(source, R.id.play_pause_btn, "field 'playPauseButton' and method 'onPlayVideo'");
    target.playPauseButton = Utils.castView(view, R.id.play_pause_btn, "field 'playPauseButton'", ImageButton.class);
    view7f090a27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay_audio_btn, "field 'replayAudioButton' and method 'onPlayVideo'");
    target.replayAudioButton = Utils.castView(view, R.id.replay_audio_btn, "field 'replayAudioButton'", ImageButton.class);
    view7f090a2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repeat_mode_tv, "field 'repeatModeTv' and method 'onPlayVideo'");
    target.repeatModeTv = Utils.castView(view, R.id.repeat_mode_tv, "field 'repeatModeTv'", TextView.class);
    view7f090a29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_audio_btn, "field 'downloadAudioButton' and method 'onPlayVideo'");
    target.downloadAudioButton = Utils.castView(view, R.id.download_audio_btn, "field 'downloadAudioButton'", ImageButton.class);
    view7f090a26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_audio_btn, "field 'speedAudioButton' and method 'onPlayVideo'");
    target.speedAudioButton = Utils.castView(view, R.id.speed_audio_btn, "field 'speedAudioButton'", ImageButton.class);
    view7f090a2e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    // Total and current time labels only get fields, with no listener.
    target.totalTimeTextView = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'totalTimeTextView'", TextView.class);
    target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'currentTimeTextView'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.constLayout1 = Utils.findRequiredViewAsType(source, R.id.constLayout1, "field 'constLayout1'", ConstraintLayout.class);
    target.constLayout2 = Utils.findRequiredViewAsType(source, R.id.constLayout2, "field 'constLayout2'", ConstraintLayout.class);
    // From here on, views get a listener but no activity field. The description names only the
    // method, so a missing id reports "method 'onPlayVideo'". This class's view… field is their
    // only reference.
    view = Utils.findRequiredView(source, R.id.skip_back_btn, "method 'onPlayVideo'");
    view7f090a2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    // Skip-next button, bound the same way as skip-back.
    view = Utils.findRequiredView(source, R.id.skip_next_btn, "method 'onPlayVideo'");
    view7f090a2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    // Copy and see-more quick-search buttons close the list of listener-only views.
    view = Utils.findRequiredView(source, R.id.btnCopyQuickSearch, "method 'onPlayVideo'");
    view7f090a62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSeeMoreQuickSearch, "method 'onPlayVideo'");
    view7f090a65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo(p0);
      }
    });

    // Resource values are resolved through the source view's context. For the one-argument
    // constructor, that view is the activity's decor view.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the packed ARGB int. Note that colorPrimaryDark is filled
    // from R.color.colorPrimaryIcon, not from a resource with a matching name.
    target.colorPrimaryDark = ContextCompat.getColor(context, R.color.colorPrimaryIcon);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.colorAccentNight = ContextCompat.getColor(context, R.color.colorAccentNight);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorText10 = ContextCompat.getColor(context, R.color.colorText_10);
    target.colorText20 = ContextCompat.getColor(context, R.color.colorText_20);
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    // Drawables and strings, like colors, are read once at bind time. unbind does not clear any of
    // these resource fields, so they stay on the activity afterwards.
    target.drawableIcTranslate = ContextCompat.getDrawable(context, R.drawable.ic_translate);
    target.drawableIcWords = ContextCompat.getDrawable(context, R.drawable.ic_words);
    target.drawableIcHeadphones = ContextCompat.getDrawable(context, R.drawable.ic_headphones);
    // Resources.getString throws Resources.NotFoundException if a string id has no value for the
    // current configuration.
    target.loading = res.getString(R.string.loading);
    target.loadingNewsDetailError = res.getString(R.string.loading_news_detail_error);
    target.addFavoriteNewsFailed = res.getString(R.string.add_favorite_news_failed);
    target.deleteFavoriteNewsFailed = res.getString(R.string.delete_favorite_news_failed);
    target.addedFavoriteNews = res.getString(R.string.added_favorite_news);
    target.deletedFavoriteNews = res.getString(R.string.deleted_favorite_news);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the check and the nulling below work on the same
    // reference.
    NewsActivity target = this.target;
    // A second call finds the reference already null and fails here rather than clearing a
    // half-empty binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so the binding counts as used as soon as the check passes.
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer holds the view
    // hierarchy through them. A view field added to the constructor needs a matching line in this
    // list.
    target.tvNumWord = null;
    target.tvNumTrans = null;
    target.tvNumListen = null;
    target.webView = null;
    target.ivBackNews = null;
    target.ivFavoriteNews = null;
    target.btnTranslateNews = null;
    target.btnListenNews = null;
    target.btnWordNews = null;
    target.tvDisLikeNews = null;
    target.ivDetailNews = null;
    target.tvSourceNews = null;
    target.tvLikeNews = null;
    target.lnShare = null;
    target.tvPrintNews = null;
    target.btnShareNews = null;
    target.scrollView = null;
    target.appBarLayout = null;
    target.progressBar = null;
    target.progressDetailNews = null;
    target.tvSource = null;
    target.containerAdView = null;
    target.containerAdViewMedium = null;
    target.btnSeeOtherTrans = null;
    target.layoutOtherTrans = null;
    target.tvAccTrans = null;
    target.tvGoogleTranslate = null;
    target.layoutAddTrans = null;
    target.constAddTranslate = null;
    target.btnAddTranslate1 = null;
    target.btnAddTranslate2 = null;
    target.placeHolder = null;
    target.placeHolderImageView = null;
    target.placeHolderTextView = null;
    target.layoutQuiz = null;
    target.btnBackQuestion = null;
    target.btnNextQuestion = null;
    target.tvNumberQuestion = null;
    target.tvQuestion = null;
    target.tvQuiz = null;
    target.rvAnswer = null;
    target.tvSubmit = null;
    target.coordinatorLayout = null;
    target.contentScrollView = null;
    target.layoutQuickSearch = null;
    target.tvWordQuickSearch = null;
    target.tvPhoneticQuickSearch = null;
    target.btnSpeakQuickSearch = null;
    target.constMean = null;
    target.btnAddQuickSearch = null;
    target.meanTv = null;
    target.tvLevelQuickSearch = null;
    target.tvNoteQuickSearch = null;
    target.tvSourceQuickSearch = null;
    target.rvTagColor = null;
    target.btnLangCurrent = null;
    target.btnLangOther = null;
    target.tvLevel1 = null;
    target.tvLevel2 = null;
    target.tvLevel3 = null;
    target.tvLevel4 = null;
    target.audioView = null;
    target.seekBar = null;
    target.playPauseButton = null;
    target.replayAudioButton = null;
    target.repeatModeTv = null;
    target.downloadAudioButton = null;
    target.speedAudioButton = null;
    target.totalTimeTextView = null;
    target.currentTimeTextView = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.constLayout1 = null;
    target.constLayout2 = null;

    // Each listener captured the activity, so removing it breaks the view-to-activity link. The
    // listener is removed before the field is nulled, because the field is the only way to reach
    // the view.
    view7f090a78.setOnClickListener(null);
    view7f090a78 = null;
    view7f090a66.setOnClickListener(null);
    view7f090a66 = null;
    view7f090a61.setOnClickListener(null);
    view7f090a61 = null;
    view7f090a6e.setOnClickListener(null);
    view7f090a6e = null;
    view7f090a70.setOnClickListener(null);
    view7f090a70 = null;
    view7f090a27.setOnClickListener(null);
    view7f090a27 = null;
    view7f090a2a.setOnClickListener(null);
    view7f090a2a = null;
    view7f090a29.setOnClickListener(null);
    view7f090a29 = null;
    view7f090a26.setOnClickListener(null);
    view7f090a26 = null;
    view7f090a2e.setOnClickListener(null);
    view7f090a2e = null;
    view7f090a2c.setOnClickListener(null);
    view7f090a2c = null;
    view7f090a2d.setOnClickListener(null);
    view7f090a2d = null;
    view7f090a62.setOnClickListener(null);
    view7f090a62 = null;
    // This is the last of the fourteen listener views. Each one stored in the constructor has a
    // matching remove-then-null pair here.
    view7f090a65.setOnClickListener(null);
    view7f090a65 = null;
  }
}
