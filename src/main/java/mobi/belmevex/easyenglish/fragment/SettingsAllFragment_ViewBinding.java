/*
 * Connects a settings fragment to its inflated layout: it finds nine views in the source view tree
 * and stores them in the fragment's fields. It routes clicks on four of those views to the
 * fragment's single onClick method. It then copies two colors, ten drawables and twenty-six
 * strings from the source view's resources into the fragment. The constructor does all binding at
 * once. unbind() later detaches the click listeners and nulls the view fields, and it may run only
 * once per binding.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import mobi.belmevex.easyenglish.R;

public class SettingsAllFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept until unbind() runs; a null value marks this binding as already
   * cleared.
   */
  private SettingsAllFragment target;

  /**
   * The raw views that carry click listeners are kept separately so unbind() can still detach
   * those listeners after it has nulled the fragment's typed fields.
   */
  private View tvRestoreView;

  private View tvActiveView;

  private View btnUpgradeView;

  private View ivInfoActiveView;

  /**
   * Runs every lookup against source, the root of the fragment's layout. findRequiredView fails
   * with the given description if an id is absent, so a layout missing any of these ids stops
   * binding at that lookup.
   */
  public SettingsAllFragment_ViewBinding(final SettingsAllFragment target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View with no cast, so any view type under top_layout is accepted.
    target.topLayoutPremium = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayoutPremium'");
    // The description names both the field and the onClick method, so a failed lookup reports both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.tv_restore, "field 'tvRestore' and method 'onClick'");
    target.tvRestore = Utils.castView(view, R.id.tv_restore, "field 'tvRestore'", TextView.class);
    tvRestoreView = view;
    // All four click views forward to the same target.onClick, so the fragment must tell them
    // apart by the clicked view's id; the debouncing listener filters rapid repeat clicks before
    // doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active, "field 'tvActive' and method 'onClick'");
    target.tvActive = Utils.castView(view, R.id.tv_active, "field 'tvActive'", TextView.class);
    tvActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'btnUpgrade' and method 'onClick'");
    target.btnUpgrade = Utils.castView(view, R.id.btn_upgrade, "field 'btnUpgrade'", Button.class);
    btnUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info_active, "field 'ivInfoActive' and method 'onClick'");
    target.ivInfoActive = Utils.castView(view, R.id.iv_info_active, "field 'ivInfoActive'", ImageView.class);
    ivInfoActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; these four views get no
    // click listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewApps = Utils.findRequiredViewAsType(source, R.id.rv_apps, "field 'recyclerViewApps'", RecyclerView.class);
    target.viewPagerPremium = Utils.findRequiredViewAsType(source, R.id.view_pager_premium, "field 'viewPagerPremium'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);

    // Colors and drawables resolve through the source view's context, and strings through its
    // Resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both the day and the night text color are read up front and stored side by side.
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.icEasyChinese = ContextCompat.getDrawable(context, R.drawable.easy_chinese);
    target.icEasyEnglish = ContextCompat.getDrawable(context, R.drawable.easy_english);
    target.icHeyJapan = ContextCompat.getDrawable(context, R.drawable.ic_heyjapan);
    target.icMazii = ContextCompat.getDrawable(context, R.drawable.ic_hanzii);
    target.icVoiky = ContextCompat.getDrawable(context, R.drawable.ic_voiky);
    target.ivTodai = ContextCompat.getDrawable(context, R.drawable.ic_todai);
    target.icShare = ContextCompat.getDrawable(context, R.drawable.img_share);
    target.icMail = ContextCompat.getDrawable(context, R.drawable.img_feedback);
    target.icStar = ContextCompat.getDrawable(context, R.drawable.img_star);
    target.icFacebook = ContextCompat.getDrawable(context, R.drawable.ic_facebook);
    // Strings, like the colors and drawables above, are copied once at bind time; unbind() does
    // not clear any of these resource fields.
    target.upgradePremium = res.getString(R.string.upgrade_premium);
    target.restorePurchase = res.getString(R.string.restore_purchase);
    target.share = res.getString(R.string.share);
    target.feedback = res.getString(R.string.feedback);
    target.rateApp = res.getString(R.string.rate_app);
    target.groupFacebook = res.getString(R.string.facebook);
    target.groupFacebookDesc = res.getString(R.string.join_group_facebook);
    target.activeCode = res.getString(R.string.active_code);
    target.noCode = res.getString(R.string.no_code);
    target.downloadDesc = res.getString(R.string.download_dictionary_desc);
    target.downloadJVDesc = res.getString(R.string.download_jv_desc);
    target.downloadMTDesc = res.getString(R.string.download_mt_desc);
    target.upgradePremiumDesc = res.getString(R.string.upgrade_premium_desc);
    target.restorePurchaseDesc = res.getString(R.string.restore_purchase_desc);
    target.shareDesc = res.getString(R.string.share_desc);
    target.feedbackDesc = res.getString(R.string.feedback_desc);
    target.rateAppDesc = res.getString(R.string.rate_app_desc);
    target.activeCodeDesc = res.getString(R.string.active_code_desc);
    target.activeSuccess = res.getString(R.string.active_success);
    target.activeSuccessAt = res.getString(R.string.active_success_at);
    target.tutorialCode = res.getString(R.string.tutorial_code);
    target.codeExpired = res.getString(R.string.code_expired);
    target.codeNotExist = res.getString(R.string.code_not_exist);
    target.noInternet = res.getString(R.string.no_internet);
    target.premiumUpgradeSuccessfulTitle = res.getString(R.string.premium_upgrade_successful_title);
    target.premiumRestoreSuccessfulDesc = res.getString(R.string.premium_restore_successful_desc);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call sets target to null
   * before anything else is cleared.
   */
  @Override
  public void unbind() {
    SettingsAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled here, so the fragment no longer holds views from this
    // layout.
    target.topLayoutPremium = null;
    target.tvRestore = null;
    target.tvActive = null;
    target.btnUpgrade = null;
    target.ivInfoActive = null;
    target.recyclerView = null;
    target.recyclerViewApps = null;
    target.viewPagerPremium = null;
    target.pageIndicatorView = null;

    // Each listener is removed through its saved view, then that reference is dropped as well.
    tvRestoreView.setOnClickListener(null);
    tvRestoreView = null;
    tvActiveView.setOnClickListener(null);
    tvActiveView = null;
    btnUpgradeView.setOnClickListener(null);
    btnUpgradeView = null;
    ivInfoActiveView.setOnClickListener(null);
    ivInfoActiveView = null;
  }
}
