/*
 * Builds and starts guided tap-target tours with the TapTargetView library, one tour per screen:
 * main, news, listen-repeat, word review and translate. Each public method finds its targets
 * either as views looked up by id in the given activity, as toolbar menu items, or as rectangles
 * computed from the display size. It then wraps each target in a TapTarget whose title carries an
 * "n/m: " step prefix and whose texts come from string resources, and starts a TapTargetSequence
 * that shows them in list order. The helper keeps no state, so the methods do not depend on each
 * other. Each method must run once the screen's layout holds the referenced views and, where a bar
 * height is read, after that bar has been measured.
 */
package mobi.belmevex.easyenglish.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.getkeepsafe.taptargetview.TapTargetSequence;

import devlight.io.library.ntb.NavigationTabBar;

import mobi.belmevex.easyenglish.R;

import static com.getkeepsafe.taptargetview.TapTarget.forBounds;
import static com.getkeepsafe.taptargetview.TapTarget.forToolbarMenuItem;
import static com.getkeepsafe.taptargetview.TapTarget.forView;

/**
 * Every target built here is non-cancelable and uses the same outer circle color, so a tour can
 * only be finished step by step.
 */
public class TapTargetHelper {

    /**
     * Shows a nine-step tour of the main screen: a free screen area, five news header views, then
     * three bottom tabs. The ids run 1 to 6 and then 8 to 10, in the order the targets are listed.
     */
    public void createTipMain(Activity activity, Toolbar toolbar, ConstraintLayout navigationTabBar) {

        // Create rect
        WindowManager wm = activity.getWindowManager();
        // Display width and height are read in pixels and are reused below both to place the first
        // highlight and to lay out the tab rectangles.
        Display display = wm.getDefaultDisplay();

        // A fixed 100 by 100 pixel square whose top-left corner sits at half the width and a fifth
        // of the height. On a 1080 by 1920 display it becomes (540, 384, 640, 484), so the square
        // lies just right of the horizontal center rather than on it.
        Rect rect = new Rect(0, 0, 100, 100);
        rect.offset(display.getWidth() / 2, display.getHeight() / 5);

        // These views are handed straight to forView, so each id must exist in the activity's
        // current layout when this runs.
        View menuAudioNews = activity.findViewById(R.id.ivNewsAudio);
        View menuNewsSearch = activity.findViewById(R.id.ivNewsSearch);
        View menuNewsFavorite = activity.findViewById(R.id.ivNewsFavorite);
        View menuNewsHistory = activity.findViewById(R.id.ivNewsHistory);
        View menuNewsSetting = activity.findViewById(R.id.ivNewsSetting);

        // The tab height comes from the container's measured height, which is zero before layout
        // has run. With zero height, every tab rectangle below would be empty.
        int tabHeight = navigationTabBar.getHeight();
        // The bar is treated as five equal slots across the full display width, and each tab
        // rectangle is placed by its slot index.
        int tabWidth = display.getWidth() / 5;

        Rect tabDict = new Rect(0, 0, tabWidth, tabHeight);
        Drawable dict = ContextCompat.getDrawable(activity, R.drawable.ic_dict);
        // The dictionary tab occupies the second slot (index 1). Its top edge is placed at the
        // display height minus twice the tab height. For a 1080 by 1920 display and a 150 pixel
        // tab, tabWidth is 216 and the rectangle becomes (216, 1620, 432, 1770).
        tabDict.offset(tabWidth, display.getHeight() - tabHeight*2);

        Rect tabJlpt = new Rect(0, 0, tabWidth, tabHeight);
        Drawable jlpt = ContextCompat.getDrawable(activity, R.drawable.ic_jlpt);
        // Third slot, same vertical placement as the dictionary tab.
        tabJlpt.offset(tabWidth*2, display.getHeight() - tabHeight*2);

        Rect tabVideo= new Rect(0, 0, tabWidth, tabHeight);
        Drawable video = ContextCompat.getDrawable(activity, R.drawable.ic_video);
        // Fourth slot, same vertical placement.
        tabVideo.offset(tabWidth*3, display.getHeight() - tabHeight*2);

        // These icons are later passed through getIconResize to a fixed 30 dp size. The three tab
        // icons above are handed to the library unchanged.
        Drawable audioNews = ContextCompat.getDrawable(activity, R.drawable.ic_audio_news);
        Drawable search = ContextCompat.getDrawable(activity, R.drawable.ic_search);
        Drawable favorite = ContextCompat.getDrawable(activity, R.drawable.ic_favorite_news);
        Drawable history = ContextCompat.getDrawable(activity, R.drawable.ic_history_news);

        Resources res = activity.getResources();
        // Targets are shown in the listed order, one after another. The "n/9" prefixes follow that
        // order, not the ids.
        new TapTargetSequence(activity)
                .targets(
                        forBounds(rect, "1/9: " + res.getString(R.string.tip_main_title_1),
                                res.getString(R.string.tip_main_desc_1))
                                .transparentTarget(true)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .cancelable(false).id(1),
                        forView(menuNewsSetting,"2/9: " + res.getString(R.string.tip_main_title_2),
                                res.getString(R.string.tip_main_desc_2))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(2),
                        forView(menuAudioNews, "3/9: " + res.getString(R.string.tip_main_title_3),
                                res.getString(R.string.tip_main_desc_3))
                                .icon(getIconResize(activity, audioNews))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(3),
                        forView(menuNewsFavorite,
                                "4/9: " + res.getString(R.string.tip_main_title_7),
                                res.getString(R.string.tip_main_desc_7))
                                .icon(getIconResize(activity, favorite))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(4),
                        forView(menuNewsHistory,
                                "5/9: " + res.getString(R.string.tip_main_title_5),
                                res.getString(R.string.tip_main_desc_5))
                                .icon(getIconResize(activity, history))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(5),
                        forView(menuNewsSearch,
                                "6/9: " + res.getString(R.string.tip_main_title_6),
                                res.getString(R.string.tip_main_desc_6))
                                .icon(getIconResize(activity, search))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(6),
                        forBounds(tabDict,"7/9: " + res.getString(R.string.tip_main_title_8),
                                res.getString(R.string.tip_main_desc_8))
                                .icon(dict)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(8),
                        forBounds(tabJlpt,"8/9: " + res.getString(R.string.tip_main_title_9),
                                res.getString(R.string.tip_main_desc_9))
                                .icon(jlpt)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(9),
                        forBounds(tabVideo,"9/9: " + res.getString(R.string.video),
                                res.getString(R.string.tip_main_desc_10))
                                .icon(video)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(10)
                ).start();
    }

    /**
     * Rasterizes a drawable into a square ARGB bitmap 30 dp on each side and wraps it in a
     * BitmapDrawable tied to the activity's resources. A null drawable, as
     * ContextCompat.getDrawable may return, yields null.
     */
    private Drawable getIconResize(Activity activity, Drawable drawable){
        if(drawable!=null){
            // For a screen whose xdpi is 320, dpToPx gives 30 × 320 / 160 = 60, so the bitmap is
            // 60 by 60 pixels.
            int iconSize = dpToPx(30, activity);
            Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The drawable is stretched to the full canvas before drawing. This changes the bounds
            // of the drawable object that was passed in.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return new BitmapDrawable(activity.getResources(), bitmap);
        }else return null;
    }

    /**
     * Converts dp to pixels using the horizontal physical dots per inch (xdpi) divided by the 160
     * dpi baseline, rounded to the nearest int. Because it uses xdpi rather than the logical
     * density, the result follows the panel's real DPI. For example, 30 dp at xdpi 420 gives 30 ×
     * 2.625 = 78.75, which rounds to 79.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Shows a five-step tour of the news reading screen over the bottom bar and four of its
     * controls, found by id in the activity. Each target keeps its own look (transparentTarget).
     * In steps 3 to 5 the description reuses the same string as the title.
     */
    public void createTipNews(Activity activity) {

        // Each lookup must succeed in the current layout, because the result goes directly into
        // forView.
        View bottomLl = activity.findViewById(R.id.bottom_ll);
        View ivFavorite = activity.findViewById(R.id.ivFavoriteNews);
        View btnListen = activity.findViewById(R.id.btnListenNews);
        View btnTranslate = activity.findViewById(R.id.btnTranslateNews);
        View btnWordNews = activity.findViewById(R.id.btnWordNews);

        Resources res = activity.getResources();
        new TapTargetSequence(activity)
                .targets(
                        forView(bottomLl,"1/5: " + res.getString(R.string.tip_news_title_3),
                                res.getString(R.string.tip_news_desc_3))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(1),
                        forView(ivFavorite, "2/5: " + res.getString(R.string.tip_main_title_4),
                                res.getString(R.string.tip_main_desc_4))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(2),
                        forView(btnTranslate, "3/5: " + res.getString(R.string.tip_news_title_7)
                                , res.getString(R.string.tip_news_title_7))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(3),
                        forView(btnListen, "4/5: " + res.getString(R.string.tip_news_title_9)
                                , res.getString(R.string.tip_news_title_9))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(4),
                        forView(btnWordNews, "5/5: " + res.getString(R.string.tip_news_title_8)
                                , res.getString(R.string.tip_news_title_8))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(5)

                ).start();
    }

    /**
     * Shows a six-step tour of the listen-and-repeat screen. Four targets are views found by id,
     * including the list. The last two are toolbar menu items located by id on the given toolbar,
     * so its menu must already hold item_settings and item_speed.
     */
    public void createTipListenRepeat(Activity activity, Toolbar toolbar) {

        // The ids name the headset, microphone and hear buttons and the list shown as steps 1 to
        // 4.
        View ibHeadset = activity.findViewById(R.id.headset_btn);
        View ibMicro = activity.findViewById(R.id.micro_ib);
        View ibHear = activity.findViewById(R.id.hear_ib);
        View rv = activity.findViewById(R.id.rv);

        Resources res = activity.getResources();
        new TapTargetSequence(activity)
                .targets(
                        forView(ibHeadset,
                                "1/6: " + res.getString(R.string.tip_listen_repeat_title_1)
                                , res.getString(R.string.tip_listen_repeat_desc_1))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(1),
                        forView(ibMicro, "2/6: "
                                        + res.getString(R.string.tip_listen_repeat_title_2)
                                , res.getString(R.string.tip_listen_repeat_desc_2))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(2),
                        forView(ibHear, "3/6: "
                                        + res.getString(R.string.tip_listen_repeat_title_3)
                                , res.getString(R.string.tip_listen_repeat_desc_3))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(3),
                        forView(rv, "4/6: "
                                        + res.getString(R.string.tip_listen_repeat_title_4),
                                res.getString(R.string.tip_listen_repeat_desc_4))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(4),
                        forToolbarMenuItem(toolbar, R.id.item_settings,
                                "5/6: " + res.getString(R.string.tip_main_title_2),
                                res.getString(R.string.tip_main_desc_2))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(5),
                        forToolbarMenuItem(toolbar, R.id.item_speed,
                                "6/6: " + res.getString(R.string.tip_listen_repeat_title_6),
                                res.getString(R.string.tip_listen_repeat_desc_6))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(6)
                ).start();
    }

    /**
     * Shows a five-step tour of the word review screen. The steps are a free screen square, two
     * toolbar menu items (sort and export), the floating action button, and a bar area covering
     * the right half of the screen.
     */
    public void createTipWordReview(Activity activity, Toolbar toolbar, NavigationTabBar navigationTabBar) {

        // Create rect
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();

        Rect rect = new Rect(0, 0, 100, 100);
        // The 100 pixel square starts 100 pixels from the left edge and an eighth of the display
        // height from the top. On a 1920 pixel tall display its top edge is at y = 240.
        rect.offset(100, display.getHeight() / 8);

        View fab = activity.findViewById(R.id.fab);

        // getBarHeight returns a float, and the cast drops the fraction, so a height of 168.7
        // becomes 168.
        int navigationBarHeight = (int) navigationTabBar.getBarHeight();

        // The rectangle is half the display wide and one bar height tall. It treats the bar as two
        // equal halves and targets the right one.
        Rect tabFlashcards = new Rect(0, 0, display.getWidth() / 2, navigationBarHeight);
        Drawable flashcards = ContextCompat.getDrawable(activity, R.drawable.ic_flashcards);
        // On a 1080 by 1920 display with a 168 pixel bar, the rectangle becomes (540, 1584, 1080,
        // 1752). As in the main tour, the top edge is set at the display height minus twice the
        // bar height.
        tabFlashcards.offset(display.getWidth() / 2, display.getHeight() - navigationBarHeight*2);

        Resources res = activity.getResources();
        new TapTargetSequence(activity)
                .targets(
                        forBounds(rect, "1/5: " + res.getString(R.string.tip_word_review_title_1),
                                res.getString(R.string.tip_word_review_desc_1))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(1),
                        forToolbarMenuItem(toolbar, R.id.item_sort,
                                "2/5: " + res.getString(R.string.tip_word_review_title_2),
                                res.getString(R.string.tip_word_review_desc_2))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(2),
                        forToolbarMenuItem(toolbar, R.id.item_export,
                                "3/5: " + res.getString(R.string.tip_word_review_title_3),
                                res.getString(R.string.tip_word_review_desc_3))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(3),
                        forView(fab, "4/5: " + res.getString(R.string.tip_word_review_title_4),
                                res.getString(R.string.tip_word_review_desc_4))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(4),
                        forBounds(tabFlashcards,"5/5: " + res.getString(R.string.tip_word_review_title_5),
                                res.getString(R.string.tip_word_review_desc_5))
                                .icon(flashcards)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(5)
                ).start();
    }

    /**
     * Shows a three-step tour of the translate screen. The steps are the language button found by
     * id, then the share and settings items of the toolbar's menu.
     */
    public void createTipTranslate(Activity activity, Toolbar toolbar) {
        // The language button must be present in the current layout, since it goes directly into
        // forView.
        View langTranslate = activity.findViewById(R.id.translate_language_btn);

        Resources res = activity.getResources();
        // The settings step reuses the main tour's settings title and description strings, so
        // editing those strings changes both tours.
        new TapTargetSequence(activity)
                .targets(
                        forView(langTranslate,
                                "1/3: " + res.getString(R.string.tip_translate_title_1),
                                res.getString(R.string.tip_translate_desc_1))
                                .transparentTarget(true)
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(1),
                        forToolbarMenuItem(toolbar, R.id.item_share,
                                "2/3: " + res.getString(R.string.tip_translate_title_3),
                                res.getString(R.string.tip_translate_desc_3))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(2),
                        forToolbarMenuItem(toolbar, R.id.item_settings,
                                "3/3: " + res.getString(R.string.tip_main_title_2),
                                res.getString(R.string.tip_main_desc_2))
                                .cancelable(false)
                                .outerCircleColor(R.color.colorPrimaryIcon)
                                .id(3)
                ).start();
    }

}
