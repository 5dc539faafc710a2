/*
 * Holds typed references to every view that bind requires from the bottom_sheet_premium layout,
 * whose root is a NestedScrollView. Callers either inflate the layout through one of the two
 * inflate methods, which pass the new root to bind, or pass an already inflated root to bind
 * directly. bind looks up each id in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name, and otherwise passes every view it found to the private
 * constructor. The result keeps them in final public fields, so a binding stays tied to the one
 * view tree it was built from, and getRoot returns that tree's top view.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.view.bottombehavior.LabelRelativeView;
import mobi.belmevex.easyenglish.view.premium.BenefitComparisonView;
import mobi.belmevex.easyenglish.view.premium.CountDownTimerView;
import mobi.belmevex.easyenglish.view.premium.NumberDisplayView;

/**
 * Final, with a private constructor, so the static bind method is the only way to get an instance.
 * A new field has to be added in four places at once: the field list, the constructor parameters,
 * the constructor assignments and a lookup in bind; leaving out the assignment of a final field
 * will not compile.
 */
public final class BottomSheetPremiumBinding implements ViewBinding {
  /**
   * The layout's top view, private and exposed only through getRoot. bind passes this same object
   * in again as svPremium, so both fields refer to one NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The capitalised field name mirrors the id R.id.PaddingView exactly as written in the layout;
   * renaming the field here does not rename the layout id, and renaming the id requires editing
   * the lookup in bind.
   */
  @NonNull
  public final TextView PaddingView;

  /**
   * A custom view type of this app. bind only requires that a view with id benefit_premium exists
   * and is assignable to this type; nothing in this class calls any of its methods.
   */
  @NonNull
  public final BenefitComparisonView benefitPremium;

  /**
   * bgImage and ivPremiumBackground are both ImageViews but come from separate ids, bg_image and
   * iv_premium_background, and each must be present for bind to succeed.
   */
  @NonNull
  public final ImageView bgImage;

  /**
   * An ImageView, not a Button. No listeners are set anywhere in this class, so click handling for
   * this and every other field is up to the code that owns the binding.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * The upgrade control is a RelativeLayout container rather than a button widget, so any text
   * inside it is reached through its own fields, such as tvUpgrade or textUpgrade, not through
   * this one.
   */
  @NonNull
  public final RelativeLayout btnUpgrade;

  /**
   * certContainer1 to certContainer4 and certificate1 to certificate4 are separate fields with
   * separate ids, so code that treats them as a series has to list each one by name; adding a
   * fifth needs a new field, parameter, assignment and lookup.
   */
  @NonNull
  public final RelativeLayout certContainer1;

  @NonNull
  public final RelativeLayout certContainer2;

  @NonNull
  public final RelativeLayout certContainer3;

  @NonNull
  public final RelativeLayout certContainer4;

  @NonNull
  public final ImageView certificate1;

  @NonNull
  public final ImageView certificate2;

  @NonNull
  public final ImageView certificate3;

  @NonNull
  public final ImageView certificate4;

  /**
   * A ConstraintLayout Guideline is still a View in the hierarchy, so it is looked up and
   * null-checked like the visible views, and removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineOneThird;

  @NonNull
  public final ImageView icEmail;

  @NonNull
  public final ImageView icFacebook;

  @NonNull
  public final ImageView icZalo;

  /**
   * ivAvatar comes from the id iv_avatar and is distinct from the numbered ivAvatar1 to ivAvatar9;
   * it is not the first member of that series.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final CircleImageView ivAvatar4;

  @NonNull
  public final CircleImageView ivAvatar5;

  @NonNull
  public final CircleImageView ivAvatar6;

  @NonNull
  public final CircleImageView ivAvatar7;

  @NonNull
  public final CircleImageView ivAvatar8;

  @NonNull
  public final CircleImageView ivAvatar9;

  @NonNull
  public final ImageView ivCheckPremium;

  /**
   * Three decorative ImageViews with their own ids; each is required by bind even though this
   * class never reads or changes them.
   */
  @NonNull
  public final ImageView ivPatternAboveBenefit;

  @NonNull
  public final ImageView ivPatternAboveUpgrade;

  @NonNull
  public final ImageView ivPatternBelowBenefit;

  @NonNull
  public final ImageView ivPremiumBackground;

  /**
   * The Sub12 and Sub3 names form two parallel field groups: layoutLeft, layoutRight, layout,
   * tvCountdown, tvOldPrice, tvPercent, tvPrice, tvSale and tvTitle each exist once for Sub12 and
   * once for Sub3, and a third matching set of price and title fields ends in Premium.
   */
  @NonNull
  public final LinearLayout layoutLeftSub12;

  @NonNull
  public final LinearLayout layoutLeftSub3;

  /**
   * Typed as the app's own LabelRelativeView; the view with id layout_premium must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final LabelRelativeView layoutPremium;

  /**
   * The three layoutPremium fields share a prefix but differ in type, LabelRelativeView,
   * ConstraintLayout and RelativeLayout, so they cannot be swapped for one another.
   */
  @NonNull
  public final ConstraintLayout layoutPremiumContent;

  @NonNull
  public final RelativeLayout layoutPremiumMain;

  @NonNull
  public final LinearLayout layoutRightSub12;

  @NonNull
  public final LinearLayout layoutRightSub3;

  @NonNull
  public final ConstraintLayout layoutSub12;

  @NonNull
  public final ConstraintLayout layoutSub3;

  /**
   * A view from the com.rd library. Its id keeps the camelCase spelling pageIndicatorView, unlike
   * most ids in this layout, and bind must reference it in that exact form.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * review1 to review9, tvFeedback1 to tvFeedback9, tvUser1 to tvUser9 and ivAvatar1 to ivAvatar9
   * are four numbered sets of nine separate fields each; none of them is stored as an array or
   * list.
   */
  @NonNull
  public final RelativeLayout review1;

  @NonNull
  public final RelativeLayout review2;

  @NonNull
  public final RelativeLayout review3;

  @NonNull
  public final RelativeLayout review4;

  @NonNull
  public final RelativeLayout review5;

  @NonNull
  public final RelativeLayout review6;

  @NonNull
  public final RelativeLayout review7;

  @NonNull
  public final RelativeLayout review8;

  @NonNull
  public final RelativeLayout review9;

  /**
   * socialMediaContainer and the three icon ImageViews are all bound individually, so hiding the
   * container does not require the icons to be missing, and bind still demands every one of them.
   */
  @NonNull
  public final LinearLayout socialMediaContainer;

  /**
   * Refers to the same NestedScrollView as rootView, because bind passes the root in for both;
   * scrolling through svPremium and through getRoot acts on one object.
   */
  @NonNull
  public final NestedScrollView svPremium;

  /**
   * textUpgrade is a plain TextView from id text_upgrade, while tvUpgrade is an AppCompatTextView
   * from id tv_upgrade; both are required.
   */
  @NonNull
  public final TextView textUpgrade;

  @NonNull
  public final TextView titleCertificate;

  @NonNull
  public final TextView titleFeedback;

  @NonNull
  public final TextView tvBanking;

  @NonNull
  public final TextView tvBestText;

  /**
   * Despite the tv prefix this field is the app's CountDownTimerView, not a TextView, so TextView
   * methods are only available if that class extends TextView.
   */
  @NonNull
  public final CountDownTimerView tvCountdown;

  @NonNull
  public final TextView tvCountdownDesc;

  @NonNull
  public final TextView tvCountdownPremium;

  @NonNull
  public final TextView tvCountdownSub12;

  @NonNull
  public final TextView tvCountdownSub3;

  @NonNull
  public final TextView tvDatePremium;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmailPhone;

  @NonNull
  public final TextView tvFeedback1;

  @NonNull
  public final TextView tvFeedback2;

  @NonNull
  public final TextView tvFeedback3;

  @NonNull
  public final TextView tvFeedback4;

  @NonNull
  public final TextView tvFeedback5;

  @NonNull
  public final TextView tvFeedback6;

  @NonNull
  public final TextView tvFeedback7;

  @NonNull
  public final TextView tvFeedback8;

  @NonNull
  public final TextView tvFeedback9;

  /**
   * Also typed as a custom app view, NumberDisplayView, rather than TextView, even though its name
   * follows the text field pattern.
   */
  @NonNull
  public final NumberDisplayView tvNumberPremium;

  @NonNull
  public final TextView tvOldPricePremium;

  @NonNull
  public final TextView tvOldPriceSub12;

  @NonNull
  public final TextView tvOldPriceSub3;

  @NonNull
  public final TextView tvPercentPremium;

  @NonNull
  public final TextView tvPercentSub12;

  @NonNull
  public final TextView tvPercentSub3;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPricePremium;

  @NonNull
  public final TextView tvPriceSub12;

  @NonNull
  public final TextView tvPriceSub3;

  @NonNull
  public final TextView tvSalePremium;

  @NonNull
  public final TextView tvSaleSub12;

  @NonNull
  public final TextView tvSaleSub3;

  /**
   * tvTermPolicies2 and tvTermsPolicies differ by one letter besides the suffix, and their ids are
   * camelCase, unlike the snake_case ids of the other text fields.
   */
  @NonNull
  public final TextView tvTermPolicies2;

  @NonNull
  public final TextView tvTermsPolicies;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePremium;

  @NonNull
  public final TextView tvTitleSub12;

  @NonNull
  public final TextView tvTitleSub3;

  /**
   * tvUpgrade and tvUserName are the only fields typed as AppCompatTextView, so the views behind
   * them must be that class or a subclass at runtime.
   */
  @NonNull
  public final AppCompatTextView tvUpgrade;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser2;

  @NonNull
  public final TextView tvUser3;

  @NonNull
  public final TextView tvUser4;

  @NonNull
  public final TextView tvUser5;

  @NonNull
  public final TextView tvUser6;

  @NonNull
  public final TextView tvUser7;

  @NonNull
  public final TextView tvUser8;

  @NonNull
  public final TextView tvUser9;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * userCertificate and userFeedback are horizontal scrollers bound separately from the
   * certificate and review items, so scrolling them is done through these fields.
   */
  @NonNull
  public final HorizontalScrollView userCertificate;

  @NonNull
  public final HorizontalScrollView userFeedback;

  @NonNull
  public final RelativeLayout userPremium;

  /**
   * No adapter or listener is attached here; the ViewPager is only located, and whatever fills it
   * has to be set up by the code that owns the binding.
   */
  @NonNull
  public final ViewPager viewPagerPremium;

  /**
   * Only stores its arguments and validates nothing, since bind has already rejected any null
   * lookup before calling it. Most parameters share the TextView or RelativeLayout type, so two
   * swapped arguments in bind would still compile and silently bind the wrong views.
   */
  private BottomSheetPremiumBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView PaddingView, @NonNull BenefitComparisonView benefitPremium,
      @NonNull ImageView bgImage, @NonNull ImageView btnClose, @NonNull RelativeLayout btnUpgrade,
      @NonNull RelativeLayout certContainer1, @NonNull RelativeLayout certContainer2,
      @NonNull RelativeLayout certContainer3, @NonNull RelativeLayout certContainer4,
      @NonNull ImageView certificate1, @NonNull ImageView certificate2,
      @NonNull ImageView certificate3, @NonNull ImageView certificate4,
      @NonNull Guideline guidelineOneThird, @NonNull ImageView icEmail,
      @NonNull ImageView icFacebook, @NonNull ImageView icZalo, @NonNull CircleImageView ivAvatar,
      @NonNull CircleImageView ivAvatar1, @NonNull CircleImageView ivAvatar2,
      @NonNull CircleImageView ivAvatar3, @NonNull CircleImageView ivAvatar4,
      @NonNull CircleImageView ivAvatar5, @NonNull CircleImageView ivAvatar6,
      @NonNull CircleImageView ivAvatar7, @NonNull CircleImageView ivAvatar8,
      @NonNull CircleImageView ivAvatar9, @NonNull ImageView ivCheckPremium,
      @NonNull ImageView ivPatternAboveBenefit, @NonNull ImageView ivPatternAboveUpgrade,
      @NonNull ImageView ivPatternBelowBenefit, @NonNull ImageView ivPremiumBackground,
      @NonNull LinearLayout layoutLeftSub12, @NonNull LinearLayout layoutLeftSub3,
      @NonNull LabelRelativeView layoutPremium, @NonNull ConstraintLayout layoutPremiumContent,
      @NonNull RelativeLayout layoutPremiumMain, @NonNull LinearLayout layoutRightSub12,
      @NonNull LinearLayout layoutRightSub3, @NonNull ConstraintLayout layoutSub12,
      @NonNull ConstraintLayout layoutSub3, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull RelativeLayout review1, @NonNull RelativeLayout review2,
      @NonNull RelativeLayout review3, @NonNull RelativeLayout review4,
      @NonNull RelativeLayout review5, @NonNull RelativeLayout review6,
      @NonNull RelativeLayout review7, @NonNull RelativeLayout review8,
      @NonNull RelativeLayout review9, @NonNull LinearLayout socialMediaContainer,
      @NonNull NestedScrollView svPremium, @NonNull TextView textUpgrade,
      @NonNull TextView titleCertificate, @NonNull TextView titleFeedback,
      @NonNull TextView tvBanking, @NonNull TextView tvBestText,
      @NonNull CountDownTimerView tvCountdown, @NonNull TextView tvCountdownDesc,
      @NonNull TextView tvCountdownPremium, @NonNull TextView tvCountdownSub12,
      @NonNull TextView tvCountdownSub3, @NonNull TextView tvDatePremium,
      @NonNull TextView tvDesc, @NonNull TextView tvEmailPhone, @NonNull TextView tvFeedback1,
      @NonNull TextView tvFeedback2, @NonNull TextView tvFeedback3, @NonNull TextView tvFeedback4,
      @NonNull TextView tvFeedback5, @NonNull TextView tvFeedback6, @NonNull TextView tvFeedback7,
      @NonNull TextView tvFeedback8, @NonNull TextView tvFeedback9,
      @NonNull NumberDisplayView tvNumberPremium, @NonNull TextView tvOldPricePremium,
      @NonNull TextView tvOldPriceSub12, @NonNull TextView tvOldPriceSub3,
      @NonNull TextView tvPercentPremium, @NonNull TextView tvPercentSub12,
      @NonNull TextView tvPercentSub3, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPricePremium, @NonNull TextView tvPriceSub12,
      @NonNull TextView tvPriceSub3, @NonNull TextView tvSalePremium,
      @NonNull TextView tvSaleSub12, @NonNull TextView tvSaleSub3,
      @NonNull TextView tvTermPolicies2, @NonNull TextView tvTermsPolicies,
      @NonNull TextView tvTitle, @NonNull TextView tvTitlePremium, @NonNull TextView tvTitleSub12,
      @NonNull TextView tvTitleSub3, @NonNull AppCompatTextView tvUpgrade,
      @NonNull TextView tvUser1, @NonNull TextView tvUser2, @NonNull TextView tvUser3,
      @NonNull TextView tvUser4, @NonNull TextView tvUser5, @NonNull TextView tvUser6,
      @NonNull TextView tvUser7, @NonNull TextView tvUser8, @NonNull TextView tvUser9,
      @NonNull AppCompatTextView tvUserName, @NonNull HorizontalScrollView userCertificate,
      @NonNull HorizontalScrollView userFeedback, @NonNull RelativeLayout userPremium,
      @NonNull ViewPager viewPagerPremium) {
    // Each parameter is copied into its same-named field, once; the fields are final, so a binding
    // never switches to other views, and a fresh bind call is needed for a new view tree.
    this.rootView = rootView;
    this.PaddingView = PaddingView;
    this.benefitPremium = benefitPremium;
    this.bgImage = bgImage;
    this.btnClose = btnClose;
    this.btnUpgrade = btnUpgrade;
    this.certContainer1 = certContainer1;
    this.certContainer2 = certContainer2;
    this.certContainer3 = certContainer3;
    this.certContainer4 = certContainer4;
    this.certificate1 = certificate1;
    this.certificate2 = certificate2;
    this.certificate3 = certificate3;
    this.certificate4 = certificate4;
    this.guidelineOneThird = guidelineOneThird;
    this.icEmail = icEmail;
    this.icFacebook = icFacebook;
    this.icZalo = icZalo;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.ivAvatar7 = ivAvatar7;
    this.ivAvatar8 = ivAvatar8;
    this.ivAvatar9 = ivAvatar9;
    this.ivCheckPremium = ivCheckPremium;
    this.ivPatternAboveBenefit = ivPatternAboveBenefit;
    this.ivPatternAboveUpgrade = ivPatternAboveUpgrade;
    this.ivPatternBelowBenefit = ivPatternBelowBenefit;
    this.ivPremiumBackground = ivPremiumBackground;
    this.layoutLeftSub12 = layoutLeftSub12;
    this.layoutLeftSub3 = layoutLeftSub3;
    this.layoutPremium = layoutPremium;
    this.layoutPremiumContent = layoutPremiumContent;
    this.layoutPremiumMain = layoutPremiumMain;
    this.layoutRightSub12 = layoutRightSub12;
    this.layoutRightSub3 = layoutRightSub3;
    this.layoutSub12 = layoutSub12;
    this.layoutSub3 = layoutSub3;
    this.pageIndicatorView = pageIndicatorView;
    this.review1 = review1;
    this.review2 = review2;
    this.review3 = review3;
    this.review4 = review4;
    this.review5 = review5;
    this.review6 = review6;
    this.review7 = review7;
    this.review8 = review8;
    this.review9 = review9;
    this.socialMediaContainer = socialMediaContainer;
    this.svPremium = svPremium;
    this.textUpgrade = textUpgrade;
    this.titleCertificate = titleCertificate;
    this.titleFeedback = titleFeedback;
    this.tvBanking = tvBanking;
    this.tvBestText = tvBestText;
    this.tvCountdown = tvCountdown;
    this.tvCountdownDesc = tvCountdownDesc;
    this.tvCountdownPremium = tvCountdownPremium;
    this.tvCountdownSub12 = tvCountdownSub12;
    this.tvCountdownSub3 = tvCountdownSub3;
    this.tvDatePremium = tvDatePremium;
    this.tvDesc = tvDesc;
    this.tvEmailPhone = tvEmailPhone;
    this.tvFeedback1 = tvFeedback1;
    this.tvFeedback2 = tvFeedback2;
    this.tvFeedback3 = tvFeedback3;
    this.tvFeedback4 = tvFeedback4;
    this.tvFeedback5 = tvFeedback5;
    this.tvFeedback6 = tvFeedback6;
    this.tvFeedback7 = tvFeedback7;
    this.tvFeedback8 = tvFeedback8;
    this.tvFeedback9 = tvFeedback9;
    this.tvNumberPremium = tvNumberPremium;
    this.tvOldPricePremium = tvOldPricePremium;
    this.tvOldPriceSub12 = tvOldPriceSub12;
    this.tvOldPriceSub3 = tvOldPriceSub3;
    this.tvPercentPremium = tvPercentPremium;
    this.tvPercentSub12 = tvPercentSub12;
    this.tvPercentSub3 = tvPercentSub3;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPricePremium = tvPricePremium;
    this.tvPriceSub12 = tvPriceSub12;
    this.tvPriceSub3 = tvPriceSub3;
    this.tvSalePremium = tvSalePremium;
    this.tvSaleSub12 = tvSaleSub12;
    this.tvSaleSub3 = tvSaleSub3;
    this.tvTermPolicies2 = tvTermPolicies2;
    this.tvTermsPolicies = tvTermsPolicies;
    this.tvTitle = tvTitle;
    this.tvTitlePremium = tvTitlePremium;
    this.tvTitleSub12 = tvTitleSub12;
    this.tvTitleSub3 = tvTitleSub3;
    this.tvUpgrade = tvUpgrade;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
    this.tvUser3 = tvUser3;
    this.tvUser4 = tvUser4;
    this.tvUser5 = tvUser5;
    this.tvUser6 = tvUser6;
    this.tvUser7 = tvUser7;
    this.tvUser8 = tvUser8;
    this.tvUser9 = tvUser9;
    this.tvUserName = tvUserName;
    this.userCertificate = userCertificate;
    this.userFeedback = userFeedback;
    this.userPremium = userPremium;
    this.viewPagerPremium = viewPagerPremium;
  }

  /**
   * Implements ViewBinding with a narrower return type, so callers receive the NestedScrollView
   * without casting; it returns the object first passed to bind, never a new lookup.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: it passes a null parent and attachToParent false, so the root's
   * layout parameters from the XML are not resolved against any container, and the caller adds the
   * view wherever it goes.
   */
  @NonNull
  public static BottomSheetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that it
    // returns the layout's own root instead of parent; when parent is non-null it is still used to
    // build layout parameters for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_premium, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it; with
    // false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the root has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Requires a NestedScrollView root with every required id below it, and never returns null. A
   * missing id throws NullPointerException, a view of the wrong class throws ClassCastException at
   * its assignment, and a root of another class throws ClassCastException when it is cast.
   */
  @NonNull
  public static BottomSheetPremiumBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it is still in scope after a break; each step writes
    // it just before its lookup, so after a break it holds exactly the id that was not found.
    int id;
    // A labelled block used as a jump target: every break leaves it for the error path below, and
    // the only normal way out is the return at its end.
    missingId: {
      // Lookups run in this fixed order and the first missing id is the only one reported; if both
      // PaddingView and tv_title were absent, the exception would name PaddingView alone.
      id = R.id.PaddingView;
      // findChildViewById is generic, so the result is cast to the type of the variable it is
      // assigned to; the null check only catches an absent id, not a view of the wrong class.
      TextView PaddingView = ViewBindings.findChildViewById(rootView, id);
      if (PaddingView == null) {
        break missingId;
      }

      id = R.id.benefit_premium;
      BenefitComparisonView benefitPremium = ViewBindings.findChildViewById(rootView, id);
      if (benefitPremium == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      RelativeLayout btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      // Containers are looked up before the certificate images they are named after, so a layout
      // that dropped both a container and its image reports the container first.
      id = R.id.cert_container1;
      RelativeLayout certContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (certContainer1 == null) {
        break missingId;
      }

      id = R.id.cert_container2;
      RelativeLayout certContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (certContainer2 == null) {
        break missingId;
      }

      id = R.id.cert_container3;
      RelativeLayout certContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (certContainer3 == null) {
        break missingId;
      }

      id = R.id.cert_container4;
      RelativeLayout certContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (certContainer4 == null) {
        break missingId;
      }

      id = R.id.certificate1;
      ImageView certificate1 = ViewBindings.findChildViewById(rootView, id);
      if (certificate1 == null) {
        break missingId;
      }

      id = R.id.certificate2;
      ImageView certificate2 = ViewBindings.findChildViewById(rootView, id);
      if (certificate2 == null) {
        break missingId;
      }

      id = R.id.certificate3;
      ImageView certificate3 = ViewBindings.findChildViewById(rootView, id);
      if (certificate3 == null) {
        break missingId;
      }

      id = R.id.certificate4;
      ImageView certificate4 = ViewBindings.findChildViewById(rootView, id);
      if (certificate4 == null) {
        break missingId;
      }

      // Found through the same lookup as a visible view, so the Guideline must remain in the
      // layout tree for bind to succeed.
      id = R.id.guideline_one_third;
      Guideline guidelineOneThird = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOneThird == null) {
        break missingId;
      }

      id = R.id.ic_email;
      ImageView icEmail = ViewBindings.findChildViewById(rootView, id);
      if (icEmail == null) {
        break missingId;
      }

      id = R.id.ic_facebook;
      ImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.ic_zalo;
      ImageView icZalo = ViewBindings.findChildViewById(rootView, id);
      if (icZalo == null) {
        break missingId;
      }

      // iv_avatar is checked before iv_avatar1 to iv_avatar9, so a layout that kept only the
      // numbered avatars would fail at this step.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      CircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      CircleImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar4;
      CircleImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.iv_avatar5;
      CircleImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      id = R.id.iv_avatar6;
      CircleImageView ivAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar6 == null) {
        break missingId;
      }

      id = R.id.iv_avatar7;
      CircleImageView ivAvatar7 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar7 == null) {
        break missingId;
      }

      id = R.id.iv_avatar8;
      CircleImageView ivAvatar8 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar8 == null) {
        break missingId;
      }

      id = R.id.iv_avatar9;
      CircleImageView ivAvatar9 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar9 == null) {
        break missingId;
      }

      id = R.id.iv_check_premium;
      ImageView ivCheckPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPremium == null) {
        break missingId;
      }

      id = R.id.iv_pattern_above_benefit;
      ImageView ivPatternAboveBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternAboveBenefit == null) {
        break missingId;
      }

      id = R.id.iv_pattern_above_upgrade;
      ImageView ivPatternAboveUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternAboveUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_pattern_below_benefit;
      ImageView ivPatternBelowBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternBelowBenefit == null) {
        break missingId;
      }

      id = R.id.iv_premium_background;
      ImageView ivPremiumBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumBackground == null) {
        break missingId;
      }

      // The Sub12 and Sub3 containers are looked up in alphabetical field order rather than
      // grouped by plan, so a layout missing a whole Sub3 block reports layout_left_sub3 first.
      id = R.id.layout_left_sub12;
      LinearLayout layoutLeftSub12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftSub12 == null) {
        break missingId;
      }

      id = R.id.layout_left_sub3;
      LinearLayout layoutLeftSub3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftSub3 == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      LabelRelativeView layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layout_premium_content;
      ConstraintLayout layoutPremiumContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumContent == null) {
        break missingId;
      }

      id = R.id.layout_premium_main;
      RelativeLayout layoutPremiumMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumMain == null) {
        break missingId;
      }

      id = R.id.layout_right_sub12;
      LinearLayout layoutRightSub12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSub12 == null) {
        break missingId;
      }

      id = R.id.layout_right_sub3;
      LinearLayout layoutRightSub3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightSub3 == null) {
        break missingId;
      }

      id = R.id.layout_sub12;
      ConstraintLayout layoutSub12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub12 == null) {
        break missingId;
      }

      id = R.id.layout_sub3;
      ConstraintLayout layoutSub3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub3 == null) {
        break missingId;
      }

      // The R.id name must match the layout id exactly, including its camelCase spelling.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The nine review containers are checked in numeric order; removing review5 from the layout
      // reports review5 even if the later ones are present.
      id = R.id.review1;
      RelativeLayout review1 = ViewBindings.findChildViewById(rootView, id);
      if (review1 == null) {
        break missingId;
      }

      id = R.id.review2;
      RelativeLayout review2 = ViewBindings.findChildViewById(rootView, id);
      if (review2 == null) {
        break missingId;
      }

      id = R.id.review3;
      RelativeLayout review3 = ViewBindings.findChildViewById(rootView, id);
      if (review3 == null) {
        break missingId;
      }

      id = R.id.review4;
      RelativeLayout review4 = ViewBindings.findChildViewById(rootView, id);
      if (review4 == null) {
        break missingId;
      }

      id = R.id.review5;
      RelativeLayout review5 = ViewBindings.findChildViewById(rootView, id);
      if (review5 == null) {
        break missingId;
      }

      id = R.id.review6;
      RelativeLayout review6 = ViewBindings.findChildViewById(rootView, id);
      if (review6 == null) {
        break missingId;
      }

      id = R.id.review7;
      RelativeLayout review7 = ViewBindings.findChildViewById(rootView, id);
      if (review7 == null) {
        break missingId;
      }

      id = R.id.review8;
      RelativeLayout review8 = ViewBindings.findChildViewById(rootView, id);
      if (review8 == null) {
        break missingId;
      }

      id = R.id.review9;
      RelativeLayout review9 = ViewBindings.findChildViewById(rootView, id);
      if (review9 == null) {
        break missingId;
      }

      // The cast of rootView just below comes after every lookup above, so a root of another class
      // surfaces as a ClassCastException only once all these ids have been found; a missing id
      // above produces the missing-view exception instead.
      id = R.id.social_media_container;
      LinearLayout socialMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaContainer == null) {
        break missingId;
      }

      // The scroll view is the layout root itself.
      NestedScrollView svPremium = (NestedScrollView) rootView;

      // Lookups resume here after the root cast; text_upgrade is a different id from tv_upgrade
      // further down, and each must be present.
      id = R.id.text_upgrade;
      TextView textUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textUpgrade == null) {
        break missingId;
      }

      id = R.id.title_certificate;
      TextView titleCertificate = ViewBindings.findChildViewById(rootView, id);
      if (titleCertificate == null) {
        break missingId;
      }

      id = R.id.title_feedback;
      TextView titleFeedback = ViewBindings.findChildViewById(rootView, id);
      if (titleFeedback == null) {
        break missingId;
      }

      id = R.id.tv_banking;
      TextView tvBanking = ViewBindings.findChildViewById(rootView, id);
      if (tvBanking == null) {
        break missingId;
      }

      id = R.id.tv_best_text;
      TextView tvBestText = ViewBindings.findChildViewById(rootView, id);
      if (tvBestText == null) {
        break missingId;
      }

      // Assigned as CountDownTimerView, so the view with id tv_countdown must be that class; a
      // plain TextView with that id would throw ClassCastException here rather than a missing-view
      // error.
      id = R.id.tv_countdown;
      CountDownTimerView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_desc;
      TextView tvCountdownDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDesc == null) {
        break missingId;
      }

      id = R.id.tv_countdown_premium;
      TextView tvCountdownPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownPremium == null) {
        break missingId;
      }

      id = R.id.tv_countdown_sub12;
      TextView tvCountdownSub12 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSub12 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_sub3;
      TextView tvCountdownSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSub3 == null) {
        break missingId;
      }

      id = R.id.tv_date_premium;
      TextView tvDatePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePremium == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email_phone;
      TextView tvEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPhone == null) {
        break missingId;
      }

      // The feedback texts are checked as a block after the date and description fields, so their
      // numbering only decides order within this block.
      id = R.id.tv_feedback1;
      TextView tvFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback1 == null) {
        break missingId;
      }

      id = R.id.tv_feedback2;
      TextView tvFeedback2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback2 == null) {
        break missingId;
      }

      id = R.id.tv_feedback3;
      TextView tvFeedback3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback3 == null) {
        break missingId;
      }

      id = R.id.tv_feedback4;
      TextView tvFeedback4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback4 == null) {
        break missingId;
      }

      id = R.id.tv_feedback5;
      TextView tvFeedback5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback5 == null) {
        break missingId;
      }

      id = R.id.tv_feedback6;
      TextView tvFeedback6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback6 == null) {
        break missingId;
      }

      id = R.id.tv_feedback7;
      TextView tvFeedback7 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback7 == null) {
        break missingId;
      }

      id = R.id.tv_feedback8;
      TextView tvFeedback8 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback8 == null) {
        break missingId;
      }

      id = R.id.tv_feedback9;
      TextView tvFeedback9 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback9 == null) {
        break missingId;
      }

      // Assigned as NumberDisplayView; the same type rule applies as for tv_countdown above.
      id = R.id.tv_number_premium;
      NumberDisplayView tvNumberPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPremium == null) {
        break missingId;
      }

      id = R.id.tv_old_price_premium;
      TextView tvOldPricePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPricePremium == null) {
        break missingId;
      }

      id = R.id.tv_old_price_sub12;
      TextView tvOldPriceSub12 = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceSub12 == null) {
        break missingId;
      }

      id = R.id.tv_old_price_sub3;
      TextView tvOldPriceSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPriceSub3 == null) {
        break missingId;
      }

      id = R.id.tv_percent_premium;
      TextView tvPercentPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentPremium == null) {
        break missingId;
      }

      id = R.id.tv_percent_sub12;
      TextView tvPercentSub12 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSub12 == null) {
        break missingId;
      }

      id = R.id.tv_percent_sub3;
      TextView tvPercentSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSub3 == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_premium;
      TextView tvPricePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePremium == null) {
        break missingId;
      }

      id = R.id.tv_price_sub12;
      TextView tvPriceSub12 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub12 == null) {
        break missingId;
      }

      id = R.id.tv_price_sub3;
      TextView tvPriceSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub3 == null) {
        break missingId;
      }

      id = R.id.tv_sale_premium;
      TextView tvSalePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePremium == null) {
        break missingId;
      }

      id = R.id.tv_sale_sub12;
      TextView tvSaleSub12 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSub12 == null) {
        break missingId;
      }

      id = R.id.tv_sale_sub3;
      TextView tvSaleSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSub3 == null) {
        break missingId;
      }

      // These two ids are camelCase, so they appear here as R.id.tvTermPolicies2 and
      // R.id.tvTermsPolicies, and any rename in the layout has to be copied exactly.
      id = R.id.tvTermPolicies2;
      TextView tvTermPolicies2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTermPolicies2 == null) {
        break missingId;
      }

      id = R.id.tvTermsPolicies;
      TextView tvTermsPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPolicies == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_premium;
      TextView tvTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePremium == null) {
        break missingId;
      }

      id = R.id.tv_title_sub12;
      TextView tvTitleSub12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub12 == null) {
        break missingId;
      }

      id = R.id.tv_title_sub3;
      TextView tvTitleSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub3 == null) {
        break missingId;
      }

      // The view with id tv_upgrade has to be an AppCompatTextView or a subclass at runtime;
      // otherwise this generic assignment fails with ClassCastException instead of reaching the
      // null check.
      id = R.id.tv_upgrade;
      AppCompatTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The user name texts follow the same numeric order as the reviews and feedback, each set
      // checked as its own contiguous run.
      id = R.id.tv_user1;
      TextView tvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.tv_user2;
      TextView tvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser2 == null) {
        break missingId;
      }

      id = R.id.tv_user3;
      TextView tvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser3 == null) {
        break missingId;
      }

      id = R.id.tv_user4;
      TextView tvUser4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser4 == null) {
        break missingId;
      }

      id = R.id.tv_user5;
      TextView tvUser5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser5 == null) {
        break missingId;
      }

      id = R.id.tv_user6;
      TextView tvUser6 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser6 == null) {
        break missingId;
      }

      id = R.id.tv_user7;
      TextView tvUser7 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser7 == null) {
        break missingId;
      }

      id = R.id.tv_user8;
      TextView tvUser8 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser8 == null) {
        break missingId;
      }

      id = R.id.tv_user9;
      TextView tvUser9 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser9 == null) {
        break missingId;
      }

      // Same runtime type requirement as tv_upgrade: the view must be an AppCompatTextView or a
      // subclass.
      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Both horizontal scrollers are checked near the end, so a layout that lacks them still
      // fails only after every earlier id has been found.
      id = R.id.user_certificate;
      HorizontalScrollView userCertificate = ViewBindings.findChildViewById(rootView, id);
      if (userCertificate == null) {
        break missingId;
      }

      id = R.id.user_feedback;
      HorizontalScrollView userFeedback = ViewBindings.findChildViewById(rootView, id);
      if (userFeedback == null) {
        break missingId;
      }

      id = R.id.user_premium;
      RelativeLayout userPremium = ViewBindings.findChildViewById(rootView, id);
      if (userPremium == null) {
        break missingId;
      }

      // Last lookup; after it every local variable above is known to be non-null, which is what
      // the constructor relies on.
      id = R.id.view_pager_premium;
      ViewPager viewPagerPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPremium == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast again here and ends up as the same
      // object as svPremium, and the argument order must match the constructor's parameter order
      // exactly.
      return new BottomSheetPremiumBinding((NestedScrollView) rootView, PaddingView,
          benefitPremium, bgImage, btnClose, btnUpgrade, certContainer1, certContainer2,
          certContainer3, certContainer4, certificate1, certificate2, certificate3, certificate4,
          guidelineOneThird, icEmail, icFacebook, icZalo, ivAvatar, ivAvatar1, ivAvatar2, ivAvatar3,
          ivAvatar4, ivAvatar5, ivAvatar6, ivAvatar7, ivAvatar8, ivAvatar9, ivCheckPremium,
          ivPatternAboveBenefit, ivPatternAboveUpgrade, ivPatternBelowBenefit, ivPremiumBackground,
          layoutLeftSub12, layoutLeftSub3, layoutPremium, layoutPremiumContent, layoutPremiumMain,
          layoutRightSub12, layoutRightSub3, layoutSub12, layoutSub3, pageIndicatorView, review1,
          review2, review3, review4, review5, review6, review7, review8, review9,
          socialMediaContainer, svPremium, textUpgrade, titleCertificate, titleFeedback, tvBanking,
          tvBestText, tvCountdown, tvCountdownDesc, tvCountdownPremium, tvCountdownSub12,
          tvCountdownSub3, tvDatePremium, tvDesc, tvEmailPhone, tvFeedback1, tvFeedback2,
          tvFeedback3, tvFeedback4, tvFeedback5, tvFeedback6, tvFeedback7, tvFeedback8, tvFeedback9,
          tvNumberPremium, tvOldPricePremium, tvOldPriceSub12, tvOldPriceSub3, tvPercentPremium,
          tvPercentSub12, tvPercentSub3, tvPhoneNumber, tvPricePremium, tvPriceSub12, tvPriceSub3,
          tvSalePremium, tvSaleSub12, tvSaleSub3, tvTermPolicies2, tvTermsPolicies, tvTitle,
          tvTitlePremium, tvTitleSub12, tvTitleSub3, tvUpgrade, tvUser1, tvUser2, tvUser3, tvUser4,
          tvUser5, tvUser6, tvUser7, tvUser8, tvUser9, tvUserName, userCertificate, userFeedback,
          userPremium, viewPagerPremium);
    }
    // Runs only after a break, with id still set to the failing lookup. getResourceName turns it
    // into a string in package:type/entry form, such as mobi.belmevex.easyenglish:id/tv_banking,
    // and itself throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a missing tv_banking
    // produces a message ending in id/tv_banking.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
