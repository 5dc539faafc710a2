/*
 * Shows settings as a bottom-sheet dialog with a two-page ViewPager that is kept in sync with a
 * two-button segmented control. The start page index travels through the fragment arguments and is
 * read back in onCreate. After onViewCreated binds the views, a one-shot layout listener resizes
 * the sheet and expands it, and initUI wires up the pager and the segment control. A header text
 * view either opens a tip alert or shows a "VIP" title, depending on the preference helper. A
 * close text view dismisses the sheet.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import info.hoang8f.android.segmented.SegmentedGroup;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.SettingAdapter;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;

public class SettingsBSDF extends BaseBottomSheetDF implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    @BindView(R.id.tv_why_ads_setting)
    TextView tv_whyAds;
    @BindView(R.id.segment_control_setting)
    SegmentedGroup segmentControl;
    @BindView(R.id.tv_close_setting)
    TextView tv_closeSetting;
    @BindView(R.id.layout_top_setting)
    RelativeLayout relativeLayout;
    @BindView(R.id.view_pager_setting)
    ViewPager viewPager;

    @BindString(R.string.why_ads_title)
    String why_ads_title;
    @BindString(R.string.why_ads_desc)
    String why_ads_des;
    @BindString(R.string.ok)
    String ok;
    /**
     * 0 selects the settings-all page; any other value checks the news button, while the pager
     * receives the raw value.
     */
    private int startIndex = 0;

    /**
     * The index goes into the arguments bundle under "startIndex", the same key that onCreate
     * reads back.
     */
    public static SettingsBSDF newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("startIndex", index);
        SettingsBSDF fragment = new SettingsBSDF();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, startIndex keeps its default of 0.
        if (getArguments() != null) {
            startIndex = getArguments().getInt("startIndex", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because the layout listener and initUI both use the bound fields.
        ButterKnife.bind(this, view);
        // set bottom sheet height: 3/4 of screen on tablets, 5/6 otherwise, and expand it
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The listener runs after the first layout pass, once the dialog and its
                // design_bottom_sheet container exist.
                BottomSheetDialog d = (BottomSheetDialog) getDialog();
                final FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

                // For example, a screen 1920 px tall gives 1440 px on a tablet and 1600 px
                // otherwise.
                int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                int heightPx = 0;
                if (getResources().getBoolean(R.bool.isTablet)) {
                    heightPx = (screenHeight * 3) / 4;
                } else {
                    heightPx = (screenHeight * 5) / 6;
                }

                // The root view gets the height only when it already has layout params to change.
                if (view.getLayoutParams() != null) {
                    view.getLayoutParams().height = heightPx;
                    view.requestLayout();
                }

                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

                    // The sheet is forced to expanded, and its peek height is set to the same
                    // height.
                    if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    behavior.setPeekHeight(heightPx);
                }
                // The listener removes itself after its first call, so later layout passes do not
                // resize the sheet again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        initUI();
    }

    private void initUI() {
        setupTheme();
        String title = why_ads_title;
        // When preferenceHelper.isFlying() is true, the header reads "VIP" instead of the bound
        // why-ads title.
        if (preferenceHelper.isFlying()) {
            title = "VIP";
        }
        tv_whyAds.setText(title);

        final SettingAdapter segmentPagerAdapter =
                new SettingAdapter(getChildFragmentManager());

        // The initial check happens before the listener is attached, so it does not trigger
        // onCheckedChanged.
        segmentControl.check(startIndex == 0 ? R.id.btn_setting_all : R.id.btn_setting_news);
        segmentControl.setOnCheckedChangeListener(this);

        viewPager.setAdapter(segmentPagerAdapter);
        viewPager.setNestedScrollingEnabled(true);
        viewPager.setCurrentItem(startIndex);
        // Keeps the segment control in step with swipes, using the same page-to-button mapping
        // that onCheckedChanged uses in the other direction.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to btn_setting_all, and every other page maps to btn_setting_news.
                if (position == 0) {
                    segmentControl.check(R.id.btn_setting_all);
                } else {
                    segmentControl.check(R.id.btn_setting_news);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both text views share this fragment's onClick, which switches on the view id.
        tv_closeSetting.setOnClickListener(this);
        tv_whyAds.setOnClickListener(this);
    }

    @Override
    void setupTheme() {
        // The base theme is applied first, then the header gets the primary dark color.
        super.setupTheme();
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int position) {
        // The second argument is the id of the checked button, not a position: btn_setting_all
        // shows page 0, and any other id shows page 1.
        if (position == R.id.btn_setting_all)
            viewPager.setCurrentItem(0);
        else viewPager.setCurrentItem(1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close_setting:
                // The dialog is dismissed only when the base class's isSafe() returns true.
                if (isSafe()) dismiss();
                break;
            case R.id.tv_why_ads_setting:
                // When isFlying() is true, a tap on the header does nothing.
                if (!preferenceHelper.isFlying()) showWhyAdsAlert();
                break;
        }
    }

    private void showWhyAdsAlert() {
        String title = getString(R.string.why_ads_title);
        String desc = getString(R.string.why_ads_desc);

        // The title and description are read again through getString rather than from the bound
        // fields; null is passed as the final argument.
        AlertHelper.showTipAlert(getContext(), R.drawable.ic_tip, title, desc, null);
    }
}
