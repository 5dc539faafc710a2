/*
 * Wires a TranslateActivity to its layout: it finds each view it needs under a root view, stores
 * it in the activity's fields, attaches click handlers, and copies colors and strings from
 * resources into the activity. Each lookup is required, so a missing id or a view of another type
 * fails at bind time rather than leaving a null field. Clicks on sixteen views are routed either
 * to the activity's onClick or to its onPlayAudio, and those views are also kept here so that
 * unbind can detach their listeners. The binding is built once and unbound at most once; a second
 * unbind throws.
 */
package mobi.belmevex.easyenglish.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

/**
 * Holds the bound activity plus one reference to each clickable view, because unbind must reach
 * those views again after the activity's own fields have been nulled.
 */
public class TranslateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its "already cleared"
     * marker.
     */
    private TranslateActivity target;

    /**
     * These sixteen fields hold exactly the views that get a click listener below, two of which
     * have no field on the activity; they exist only so unbind can remove those listeners.
     */
    private View view7f0901e8;
    private View view7f090884;
    private View view7f090088;
    private View view7f0906d0;
    private View view7f0906d1;
    private View view7f09010a;
    private View view7f090114;
    private View view7f0905b1;
    private View view7f0905b0;
    private View view7f0905af;
    private View view7f09051b;
    private View view7f09056b;
    private View view7f09060a;
    private View view7f0901e9;
    private View view7f0905f7;
    private View view7f0905f8;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this runs, or the required lookups fail.
     */
    public TranslateActivity_ViewBinding(TranslateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root explicitly; every view lookup below searches only within source.
     */
    public TranslateActivity_ViewBinding(final TranslateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks the id up under source and casts it, throwing if the view
        // is absent or of another class; the quoted text names the field for that error message.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.viewBottomControl = Utils.findRequiredViewAsType(source, R.id.view_button_control_focus, "field 'viewBottomControl'", RelativeLayout.class);
        // Click-bound views follow a fixed pattern: find once, cast into the activity's field,
        // keep the same instance here, then attach the listener to it.
        view = Utils.findRequiredView(source, R.id.down_focus_btn, "field 'downFocusIB' and method 'onClick'");
        target.downFocusIB = Utils.castView(view, R.id.down_focus_btn, "field 'downFocusIB'", ImageButton.class);
        view7f0901e8 = view;
        // The debouncing listener shares one enabled flag across all its instances, so a second
        // click on any bound view before the main thread re-enables it is dropped rather than
        // delivered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same handler serves many buttons and receives the clicked view, so
                // TranslateActivity.onClick has to tell the buttons apart from v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.up_focus_btn, "field 'upFocusIB' and method 'onClick'");
        target.upFocusIB = Utils.castView(view, R.id.up_focus_btn, "field 'upFocusIB'", ImageButton.class);
        view7f090884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same as the focus buttons above, but the field's declared type is AppCompatButton, so
        // the cast fails if the layout uses a plain ImageButton here.
        view = Utils.findRequiredView(source, R.id.auto_translate_btn, "field 'autoTranslateBtn' and method 'onClick'");
        target.autoTranslateBtn = Utils.castView(view, R.id.auto_translate_btn, "field 'autoTranslateBtn'", AppCompatButton.class);
        view7f090088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.translateWebView = Utils.findRequiredViewAsType(source, R.id.news_body_wv, "field 'translateWebView'", WebView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", RelativeLayout.class);
        target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'placeHolderImageView'", ImageView.class);
        target.placeHolderTextView = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'placeHolderTextView'", TextView.class);
        // translateIV, translateLanguageTV and the other views bound without a listener below are
        // only stored; unbind nulls them but has nothing to detach.
        target.translateIV = Utils.findRequiredViewAsType(source, R.id.translate_language_iv, "field 'translateIV'", ImageView.class);
        target.translateLanguageTV = Utils.findRequiredViewAsType(source, R.id.translate_language_tv, "field 'translateLanguageTV'", TextView.class);
        // Both the language button and its down-arrow companion below send their clicks to the
        // same onClick.
        view = Utils.findRequiredView(source, R.id.translate_language_btn, "field 'btnTranslateLanguage' and method 'onClick'");
        target.btnTranslateLanguage = Utils.castView(view, R.id.translate_language_btn, "field 'btnTranslateLanguage'", AppCompatButton.class);
        view7f0906d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.translate_language_btn_down, "field 'btnTranslateLanguageDown' and method 'onClick'");
        target.btnTranslateLanguageDown = Utils.castView(view, R.id.translate_language_btn_down, "field 'btnTranslateLanguageDown'", ImageButton.class);
        view7f0906d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.lineLanguage = Utils.findRequiredView(source, R.id.line_language, "field 'lineLanguage'");
        // The dislike and like buttons are bound the same way, with the dislike, account and count
        // views listed between them.
        view = Utils.findRequiredView(source, R.id.btn_dislike, "field 'btnDislike' and method 'onClick'");
        target.btnDislike = Utils.castView(view, R.id.btn_dislike, "field 'btnDislike'", ImageButton.class);
        view7f09010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.accountIB = Utils.findRequiredViewAsType(source, R.id.account_ib, "field 'accountIB'", ImageButton.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userName'", TextView.class);
        target.anotherTranslateTV = Utils.findRequiredViewAsType(source, R.id.tv_total_translate, "field 'anotherTranslateTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onClick'");
        target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", ImageButton.class);
        view7f090114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The activity gets this RecyclerView under the field name translateOtherRV while the
        // layout id is rv; a rename on either side must keep the two matched.
        target.translateOtherRV = Utils.findRequiredViewAsType(source, R.id.rv, "field 'translateOtherRV'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_sv, "field 'scrollView'", NestedScrollView.class);
        target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.content_translate, "field 'contentScrollView'", RelativeLayout.class);
        target.containerAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'containerAdView'", LinearLayout.class);
        target.countDislikeTV = Utils.findRequiredViewAsType(source, R.id.text_count_dislike, "field 'countDislikeTV'", TextView.class);
        target.countlikeTV = Utils.findRequiredViewAsType(source, R.id.text_count_like, "field 'countlikeTV'", TextView.class);
        // Three views, the save layout and its text and image, are each given a listener, so a
        // click anywhere on the save control reaches onClick whichever child receives it.
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", LinearLayout.class);
        view7f0905b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_TV, "field 'saveTV' and method 'onClick'");
        target.saveTV = Utils.castView(view, R.id.save_TV, "field 'saveTV'", TextView.class);
        view7f0905b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_IV, "field 'saveIV' and method 'onClick'");
        target.saveIV = Utils.castView(view, R.id.save_IV, "field 'saveIV'", ImageView.class);
        view7f0905af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lineVote = Utils.findRequiredViewAsType(source, R.id.like_dislike, "field 'lineVote'", RelativeLayout.class);
        target.progressBarAutoTrans = Utils.findRequiredViewAsType(source, R.id.progress_bar_autoTrans, "field 'progressBarAutoTrans'", ProgressBar.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLayout'", ConstraintLayout.class);
        // From here the audio controls are routed to onPlayAudio instead of onClick, so that
        // handler also has to distinguish buttons by the view it receives.
        view = Utils.findRequiredView(source, R.id.play_pause_btn, "field 'playPauseButton' and method 'onPlayAudio'");
        target.playPauseButton = Utils.castView(view, R.id.play_pause_btn, "field 'playPauseButton'", ImageButton.class);
        view7f09051b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayAudio(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.replay_audio_btn, "field 'replayAudioButton' and method 'onPlayAudio'");
        target.replayAudioButton = Utils.castView(view, R.id.replay_audio_btn, "field 'replayAudioButton'", ImageButton.class);
        view7f09056b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayAudio(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_audio_btn, "field 'speedAudioButton' and method 'onPlayAudio'");
        target.speedAudioButton = Utils.castView(view, R.id.speed_audio_btn, "field 'speedAudioButton'", ImageButton.class);
        view7f09060a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayAudio(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_audio_btn, "field 'downloadAudioButton' and method 'onPlayAudio'");
        target.downloadAudioButton = Utils.castView(view, R.id.download_audio_btn, "field 'downloadAudioButton'", ImageButton.class);
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayAudio(v);
            }
        });
        // The time labels and seek bar get no listener here; any seek handling must be attached by
        // the activity itself.
        target.currentTimeTextView = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'currentTimeTextView'", TextView.class);
        target.totalTimeTextView = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'totalTimeTextView'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", AppCompatSeekBar.class);
        // Skip-back has a listener but no activity field; the reference kept in view7f0905f7 is
        // the only one, and unbind relies on it.
        view = Utils.findRequiredView(source, R.id.skip_back_btn, "method 'onPlayAudio'");
        view7f0905f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayAudio(v);
            }
        });
        // Skip-next is handled the same way, kept only in view7f0905f8.
        view = Utils.findRequiredView(source, R.id.skip_next_btn, "method 'onPlayAudio'");
        view7f0905f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayAudio(v);
            }
        });

        // Colors and strings are read once at bind time and stored as plain values on the
        // activity; unbind leaves them in place because they hold no views.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the color against the context's theme where the platform
        // supports it and returns a packed ARGB int.
        target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
        target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
        target.colorAccentNight = ContextCompat.getColor(context, R.color.colorAccentNight);
        // The activity field colorPrimary is filled from the colorPrimaryIcon resource, not from a
        // resource of the same name.
        target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimaryIcon);
        target.loading = res.getString(R.string.loading);
        target.loadingTranslationsError = res.getString(R.string.loading_translation_error);
        target.anotherTranslate = res.getString(R.string.another_translate);
        target.noTranslate = res.getString(R.string.no_translate);
        target.noAnotherTranslate = res.getString(R.string.no_another_translate);
        target.somethingWrong = res.getString(R.string.something_wrong);
        // The save field is filled from the save_test resource; changing that string changes the
        // text the activity uses for save.
        target.save = res.getString(R.string.save_test);
        target.update = res.getString(R.string.update);
        target.pleaseEnterTrans = res.getString(R.string.please_enter_trans);
        target.noConnection = res.getString(R.string.no_connection);
        target.pleaseWait = res.getString(R.string.please_wait);
        target.saveSuccessful = res.getString(R.string.save_successful);
        target.updateSuccessful = res.getString(R.string.update_successful);
    }

    /**
     * Detaches the binding from the activity: view fields are nulled and every listener attached
     * in the constructor is removed.
     */
    @Override
    public void unbind() {
        TranslateActivity target = this.target;
        // Calling unbind twice, or after clearing by any other route, reaches this throw instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own target reference is cleared first, so even if a later step throws, the
        // binding no longer holds the activity.
        this.target = null;

        // Every view field set in the constructor is nulled here; a view field added to the
        // constructor needs a matching line in this list.
        target.coordinatorLayout = null;
        target.viewBottomControl = null;
        target.downFocusIB = null;
        target.upFocusIB = null;
        target.autoTranslateBtn = null;
        target.toolBar = null;
        target.translateWebView = null;
        target.swipeRefreshLayout = null;
        target.placeHolder = null;
        target.placeHolderImageView = null;
        target.placeHolderTextView = null;
        target.translateIV = null;
        target.translateLanguageTV = null;
        target.btnTranslateLanguage = null;
        target.btnTranslateLanguageDown = null;
        target.lineLanguage = null;
        target.btnDislike = null;
        target.accountIB = null;
        target.userName = null;
        target.anotherTranslateTV = null;
        target.btnLike = null;
        target.translateOtherRV = null;
        target.scrollView = null;
        target.contentScrollView = null;
        target.containerAdView = null;
        target.countDislikeTV = null;
        target.countlikeTV = null;
        target.saveBtn = null;
        target.saveTV = null;
        target.saveIV = null;
        target.lineVote = null;
        target.progressBarAutoTrans = null;
        target.bottomLayout = null;
        target.playPauseButton = null;
        target.replayAudioButton = null;
        target.speedAudioButton = null;
        target.downloadAudioButton = null;
        target.currentTimeTextView = null;
        target.totalTimeTextView = null;
        target.seekBar = null;

        // Each anonymous listener captured target, so a view that outlives the activity would keep
        // it reachable until its listener is removed; each reference is then dropped here too.
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
        view7f090884.setOnClickListener(null);
        view7f090884 = null;
        view7f090088.setOnClickListener(null);
        view7f090088 = null;
        view7f0906d0.setOnClickListener(null);
        view7f0906d0 = null;
        view7f0906d1.setOnClickListener(null);
        view7f0906d1 = null;
        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f090114.setOnClickListener(null);
        view7f090114 = null;
        view7f0905b1.setOnClickListener(null);
        view7f0905b1 = null;
        view7f0905b0.setOnClickListener(null);
        view7f0905b0 = null;
        view7f0905af.setOnClickListener(null);
        view7f0905af = null;
        view7f09051b.setOnClickListener(null);
        view7f09051b = null;
        view7f09056b.setOnClickListener(null);
        view7f09056b = null;
        view7f09060a.setOnClickListener(null);
        view7f09060a = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        // The two skip buttons are reachable only through these fields, so removing these lines
        // would leave their listeners, and through them the activity, attached to the views.
        view7f0905f7.setOnClickListener(null);
        view7f0905f7 = null;
        view7f0905f8.setOnClickListener(null);
        view7f0905f8 = null;
    }
}
