// Generated code from Butter Knife. Do not modify!
package mobi.belmevex.easyenglish.activity.userprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.mikephil.charting.charts.LineChart;
import java.lang.IllegalStateException;
import java.lang.Override;
import mobi.belmevex.easyenglish.R;

/**
 * Connects the views of a UserProfileActivity layout to the activity's fields and routes their
 * clicks. The constructor looks up each view under the given root and stores it on the target. For
 * every view that gets a listener, it also keeps that view in one of its own fields, so unbind can
 * later detach the listener. After unbind, the target's fields are null; a second call throws.
 */
public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as cleared.
   */
  private UserProfileActivity target;

  /**
   * Holds layout_level_4, kept only so unbind can remove its click listener. Each view field below
   * plays the same role for one clickable view.
   */
  private View view7f090642;

  /**
   * Holds tv_sign_in_out.
   */
  private View view7f09065d;

  /**
   * Holds tv_device_manager.
   */
  private View view7f09065a;

  /**
   * Holds iv_avatar.
   */
  private View view7f090636;

  /**
   * Holds iv_edit.
   */
  private View view7f090638;

  /**
   * Holds tv_user_name.
   */
  private View view7f090621;

  /**
   * Holds layout_level_1, which has no field on the target.
   */
  private View view7f09063f;

  /**
   * Holds layout_level_2, which has no field on the target.
   */
  private View view7f090640;

  /**
   * Holds layout_level_3, which has no field on the target.
   */
  private View view7f090641;

  /**
   * Holds layout_analystics_news.
   */
  private View view7f090639;

  /**
   * Holds layout_analystics_trans.
   */
  private View view7f09063b;

  /**
   * Holds layout_analystics_word.
   */
  private View view7f09063c;

  /**
   * Holds layout_favorite_news.
   */
  private View view7f09063d;

  /**
   * Holds layout_favorite_word.
   */
  private View view7f09063e;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // Uses the window's decor view as the root, so every view in the window can be found. It must
    // run after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.tvVocabulary = Utils.findRequiredViewAsType(source, R.id.title_vocabulary, "field 'tvVocabulary'", TextView.class);
    // layout_level_4 is both a target field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.layout_level_4, "field 'layoutLevel4' and method 'click'");
    target.layoutLevel4 = Utils.castView(view, R.id.layout_level_4, "field 'layoutLevel4'", RelativeLayout.class);
    view7f090642 = view;
    // The debouncing listener drops a click that follows too closely on one already handled, so a
    // quick double tap reaches the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks are split between two target methods. click receives the level, analytics and
        // favorite layouts and iv_edit. onClick receives tv_sign_in_out, tv_device_manager,
        // iv_avatar and tv_user_name.
        target.click(p0);
      }
    });
    target.tvTitleLevel1 = Utils.findRequiredViewAsType(source, R.id.title_level_1, "field 'tvTitleLevel1'", TextView.class);
    target.tvTitleLevel2 = Utils.findRequiredViewAsType(source, R.id.title_level_2, "field 'tvTitleLevel2'", TextView.class);
    target.tvTitleLevel3 = Utils.findRequiredViewAsType(source, R.id.title_level_3, "field 'tvTitleLevel3'", TextView.class);
    target.tvTitleLevel4 = Utils.findRequiredViewAsType(source, R.id.title_level_4, "field 'tvTitleLevel4'", TextView.class);
    target.tvDescLevel1 = Utils.findRequiredViewAsType(source, R.id.desc_level_1, "field 'tvDescLevel1'", TextView.class);
    target.tvDescLevel2 = Utils.findRequiredViewAsType(source, R.id.desc_level_2, "field 'tvDescLevel2'", TextView.class);
    target.tvDescLevel3 = Utils.findRequiredViewAsType(source, R.id.desc_level_3, "field 'tvDescLevel3'", TextView.class);
    target.tvDescLevel4 = Utils.findRequiredViewAsType(source, R.id.desc_level_4, "field 'tvDescLevel4'", TextView.class);
    target.tvStreak = Utils.findRequiredViewAsType(source, R.id.tv_streak, "field 'tvStreak'", TextView.class);
    // Must be a LineChart in the layout, otherwise binding fails here.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'containerAdView'", LinearLayout.class);
    // Kept as a plain View, so no cast is checked.
    target.coordinatorLayout = Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    view = Utils.findRequiredView(source, R.id.tv_sign_in_out, "field 'tvSignInOut' and method 'onClick'");
    target.tvSignInOut = Utils.castView(view, R.id.tv_sign_in_out, "field 'tvSignInOut'", TextView.class);
    view7f09065d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_manager, "field 'tvDeviceManager' and method 'onClick'");
    target.tvDeviceManager = Utils.castView(view, R.id.tv_device_manager, "field 'tvDeviceManager'", TextView.class);
    view7f09065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view7f090636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; it gets no click listener.
    target.ivCrowns = Utils.findRequiredViewAsType(source, R.id.iv_crowns, "field 'ivCrowns'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'click'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view7f090638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view7f090621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.analysticsNews = Utils.findRequiredViewAsType(source, R.id.desc_analystics_news, "field 'analysticsNews'", TextView.class);
    target.analysticsTrans = Utils.findRequiredViewAsType(source, R.id.desc_analystics_trans, "field 'analysticsTrans'", TextView.class);
    target.analysticsWord = Utils.findRequiredViewAsType(source, R.id.desc_analystics_word, "field 'analysticsWord'", TextView.class);
    target.analysticsTime = Utils.findRequiredViewAsType(source, R.id.desc_analystics_time, "field 'analysticsTime'", TextView.class);
    target.favoriteNews = Utils.findRequiredViewAsType(source, R.id.desc_favorite_news, "field 'favoriteNews'", TextView.class);
    target.favoriteWord = Utils.findRequiredViewAsType(source, R.id.desc_favorite_word, "field 'favoriteWord'", TextView.class);
    // From here on, views only bind a method, so no target field is set and only the view field
    // keeps them.
    view = Utils.findRequiredView(source, R.id.layout_level_1, "method 'click'");
    view7f09063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_level_2, "method 'click'");
    view7f090640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_level_3, "method 'click'");
    view7f090641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_analystics_news, "method 'click'");
    view7f090639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_analystics_trans, "method 'click'");
    view7f09063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_analystics_word, "method 'click'");
    view7f09063c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_favorite_news, "method 'click'");
    view7f09063d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_favorite_word, "method 'click'");
    view7f09063e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bindings count as cleared before any field is touched.
    this.target = null;

    target.tvVocabulary = null;
    target.layoutLevel4 = null;
    target.tvTitleLevel1 = null;
    target.tvTitleLevel2 = null;
    target.tvTitleLevel3 = null;
    target.tvTitleLevel4 = null;
    target.tvDescLevel1 = null;
    target.tvDescLevel2 = null;
    target.tvDescLevel3 = null;
    target.tvDescLevel4 = null;
    target.tvStreak = null;
    target.chart = null;
    target.containerAdView = null;
    target.coordinatorLayout = null;
    target.tvSignInOut = null;
    target.tvDeviceManager = null;
    target.ivAvatar = null;
    target.ivCrowns = null;
    target.ivEdit = null;
    target.tvUserName = null;
    target.tvLevel = null;
    target.tvLanguage = null;
    target.analysticsNews = null;
    target.analysticsTrans = null;
    target.analysticsWord = null;
    target.analysticsTime = null;
    target.favoriteNews = null;
    target.favoriteWord = null;

    // Each kept view loses its listener. Otherwise the view would keep the anonymous listener, and
    // through it the target.
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f09065d.setOnClickListener(null);
    view7f09065d = null;
    view7f09065a.setOnClickListener(null);
    view7f09065a = null;
    view7f090636.setOnClickListener(null);
    view7f090636 = null;
    view7f090638.setOnClickListener(null);
    view7f090638 = null;
    view7f090621.setOnClickListener(null);
    view7f090621 = null;
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
    view7f090640.setOnClickListener(null);
    view7f090640 = null;
    view7f090641.setOnClickListener(null);
    view7f090641 = null;
    view7f090639.setOnClickListener(null);
    view7f090639 = null;
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
    view7f09063c.setOnClickListener(null);
    view7f09063c = null;
    view7f09063d.setOnClickListener(null);
    view7f09063d = null;
    view7f09063e.setOnClickListener(null);
    view7f09063e = null;
  }
}
