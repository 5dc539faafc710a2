/*
 * Builds a settings screen with four parts: a paging premium showcase that advances on a timer, a
 * fixed list of four actions, a horizontal list of apps fed by in-house ad data, and controls for
 * upgrading, restoring and redeeming a code. onCreateView binds the views, then sets up the lists,
 * theme and premium state, then attaches two view models whose LiveData drive setDataIndicator and
 * setupAppsList. Click positions map by index onto the lists that createSettingsList and
 * createAppsList build, so each list's order and its callback's switch must stay in step. The code
 * dialog runs CheckCodeTask on a thread pool. When the returned expiry is in the future, it saves
 * user data and posts REMOVE_ADS, a state that onAdsmobEvent answers by re-running checkIfPremium.
 */
package mobi.belmevex.easyenglish.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rd.PageIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.MoreAdapter;
import mobi.belmevex.easyenglish.adapter.PagerIndicatorReviewAdapter;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.ads_inhouse.AdsInHouse;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.model.other.MoreItem;
import mobi.belmevex.easyenglish.model.other.SaleOffObject;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.AdsInHouseHelper;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.iap.CheckCodeTask;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.util.ui.UIHelper;
import mobi.belmevex.easyenglish.viewmodel.AdsInHouseViewModel;
import mobi.belmevex.easyenglish.viewmodel.BillingViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on BaseFragment for preferenceHelper, trackerEvent, isSafe, setupTheme and the
 * onAdsmobEvent hook, since this class uses them without declaring them.
 */
public class SettingsAllFragment extends BaseFragment {

    @BindView(R.id.view_pager_premium)
    ViewPager viewPagerPremium;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;

    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;

    /**
     * Restyled and relabelled by checkIfPremium once preferenceHelper.isFlying() is true.
     */
    @BindView(R.id.btn_upgrade)
    Button btnUpgrade;

    @BindView(R.id.top_layout)
    View topLayoutPremium;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.rv_apps)
    RecyclerView recyclerViewApps;

    @BindString(R.string.feedback)
    String feedback;

    @BindString(R.string.feedback_desc)
    String feedbackDesc;

    @BindDrawable(R.drawable.img_feedback)
    Drawable icMail;

    @BindDrawable(R.drawable.ic_voiky)
    Drawable icVoiky;

    @BindDrawable(R.drawable.ic_heyjapan)
    Drawable icHeyJapan;

    @BindDrawable(R.drawable.ic_todai)
    Drawable ivTodai;

    @BindDrawable(R.drawable.ic_hanzii)
    Drawable icMazii;

    @BindDrawable(R.drawable.easy_english)
    Drawable icEasyEnglish;

    @BindDrawable(R.drawable.easy_chinese)
    Drawable icEasyChinese;

    @BindString(R.string.share)
    String share;

    @BindString(R.string.share_desc)
    String shareDesc;

    @BindDrawable(R.drawable.img_share)
    Drawable icShare;

    @BindDrawable(R.drawable.img_star)
    Drawable icStar;

    @BindString(R.string.rate_app)
    String rateApp;

    @BindString(R.string.rate_app_desc)
    String rateAppDesc;

    @BindString(R.string.facebook)
    String groupFacebook;

    @BindString(R.string.join_group_facebook)
    String groupFacebookDesc;

    @BindDrawable(R.drawable.ic_facebook)
    Drawable icFacebook;

    @BindString(R.string.tutorial_code)
    String tutorialCode;

    @BindString(R.string.download_jv_desc)
    String downloadJVDesc;

    @BindString(R.string.download_mt_desc)
    String downloadMTDesc;

    @BindString(R.string.download_dictionary_desc)
    String downloadDesc;

    @BindString(R.string.restore_purchase)
    String restorePurchase;

    @BindString(R.string.restore_purchase_desc)
    String restorePurchaseDesc;

    @BindString(R.string.upgrade_premium)
    String upgradePremium;

    @BindString(R.string.upgrade_premium_desc)
    String upgradePremiumDesc;

    @BindString(R.string.premium_upgrade_successful_title)
    String premiumUpgradeSuccessfulTitle;

    @BindString(R.string.premium_restore_successful_desc)
    String premiumRestoreSuccessfulDesc;

    @BindString(R.string.no_code)
    String noCode;

    @BindString(R.string.no_internet)
    String noInternet;

    @BindString(R.string.active_success)
    String activeSuccess;

    @BindString(R.string.active_success_at)
    String activeSuccessAt;

    @BindString(R.string.code_expired)
    String codeExpired;

    @BindString(R.string.code_not_exist)
    String codeNotExist;

    /**
     * tvActive, ivInfoActive and tvRestore are all hidden together by checkIfPremium.
     */
    @BindView(R.id.tv_active)
    TextView tvActive;

    @BindView(R.id.iv_info_active)
    ImageView ivInfoActive;

    @BindView(R.id.tv_restore)
    TextView tvRestore;

    @BindString(R.string.active_code)
    String activeCode;
    @BindString(R.string.active_code_desc)
    String activeCodeDesc;

    /**
     * Root of the inflated layout; setupTheme sets its background, so it must be assigned before
     * setupTheme runs.
     */
    private View view;
    /**
     * Holds the most recent code-entry dialog, which the async CheckCodeTask callback dismisses on
     * success.
     */
    private Dialog dialog;
    private BillingViewModel billingViewModel;
    private AdsInHouseViewModel adsInHouseViewModel;
    private LinearLayoutManager appsLayoutManager;

    /**
     * Positions match the order of createSettingsList: 0 is the group item, 1 rate, 2 share, 3
     * feedback. Reordering that list without this switch sends clicks to the wrong action, and any
     * other position does nothing.
     */
    private final IntegerCallback itemClickCallback = position -> {
        switch (position) {
            case 0: //Group facebook
                actionGroupFacebook();
                trackerEvent("more", "group_facebook", "clicked");
                break;
            case 1: //rate app
                actionRate();
                trackerEvent("more", "rate", "clicked");
                break;
            case 2: //share
                actionShare();
                trackerEvent("more", "share", "clicked");
                break;
            case 3: //feedback
                actionFeedBack();
                trackerEvent("more", "feedback", "clicked");
                break;
        }
    };

    /**
     * Ad entries behind the apps list, in the same order as the rows built from them, so a click
     * position indexes straight into this list.
     */
    private final List<AdsInHouse.TopAndroid> topAndroids = new ArrayList<>();
    /**
     * Target pager page for the next auto-advance, recomputed from the pager's current item on
     * each timer finish.
     */
    private int currentPage = 0;
    /**
     * Apps-list position for the next auto-scroll, cycling 0, 1, 2, 3 and back to 0.
     */
    private int currentApp = 0;
    /**
     * Created once per view by setupAutoPager; the touch listener cancels and restarts this same
     * instance.
     */
    private CountDownTimer timer;
    /**
     * Null until the first setDataIndicator call for a view, and reset to null in onDestroyView.
     */
    private PagerIndicatorReviewAdapter mPageAdapter;

    /**
     * With ad data present, a click at a valid index with a non-empty action is tracked as a click
     * and handed to AdsInHouseHelper. A valid index with an empty action does nothing.
     */
    private final IntegerCallback appClickCallback = position -> {
        if(!topAndroids.isEmpty()) {
            if (position >= 0 && position < topAndroids.size()) {
                AdsInHouse.TopAndroid app = topAndroids.get(position);
                if (app.getAction() != null && !app.getAction().isEmpty()) {
                    adsInHouseViewModel.trackClickAds(3, 1, app.getAction());
                    AdsInHouseHelper.actionAds(app, requireActivity(), preferenceHelper, adsInHouseViewModel, getChildFragmentManager(), null);
                    return;
                }
                return;
            }
        }

        // Reached when no ad data is loaded, or when the position lies outside topAndroids.
        // Positions 0 to 2 match the three fallback rows that createAppsList adds in this order.
        if(position == 0){
            actionDownload("https://play.google.com/store/apps/details?id=com.eup.japanvoice");
            trackerEvent("more", "download_voiky", "clicked");
        } else if(position == 1){
            actionDownload("https://play.google.com/store/apps/details?id=mobi.belmevex.jpnews");
            trackerEvent("more", "download_mytest", "clicked");
        } else if(position == 2){
            actionDownload("https://play.google.com/store/apps/details?id=ai.dunno.dict");
            trackerEvent("more", "download_dictionary", "clicked");
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_settings_all, container, false);
        // Must run before the setup calls below, since they all read fields that ButterKnife
        // injects here.
        ButterKnife.bind(this, view);

        setupSettingsList();
        setupTheme();
        checkIfPremium();
        setupViewModel();

        // LiveData delivers only once the view lifecycle is started, so this call builds the pager
        // first. Later sale-off emissions then reach setDataIndicator with the adapter already
        // present.
        setDataIndicator(null);

        return view;
    }

    private void setupViewModel() {
        billingViewModel = BillingViewModel.Companion.newInstance(this);
        // Observing with the view lifecycle owner ties the subscription to this view, so a
        // recreated view does not gain duplicate observers.
        billingViewModel.getSaleOffLiveData().observe(getViewLifecycleOwner(), this::setDataIndicator);

        adsInHouseViewModel = AdsInHouseViewModel.Companion.getInstance(this);
        // Each emission rebuilds the apps list and refreshes topAndroids.
        adsInHouseViewModel.getAdsInHouseOriginalLiveData().observe(getViewLifecycleOwner(), this::setupAppsList);
    }

    /**
     * The order here is the contract read by itemClickCallback's positions 0 to 3.
     */
    private ArrayList<MoreItem> createSettingsList() {
        ArrayList<MoreItem> settingsList = new ArrayList<>();
        settingsList.add(new MoreItem(groupFacebook, groupFacebookDesc, icFacebook));
        settingsList.add(new MoreItem(rateApp, rateAppDesc, icStar));
        settingsList.add(new MoreItem(share, shareDesc, icShare));
        settingsList.add(new MoreItem(feedback, feedbackDesc, icMail));
        return settingsList;
    }

    /**
     * Returns rows from the ad payload when it has any top entries. Otherwise it returns three
     * built-in rows, and appClickCallback's fixed branches expect exactly those three in this
     * order.
     */
    private ArrayList<MoreItem> createAppsList(AdsInHouse adsInHouse) {
        ArrayList<AdsInHouse.TopAndroid> list = new ArrayList<>();
        topAndroids.clear();
        // A null payload, a null ads object or a null top list all leave topAndroids empty and
        // select the fallback rows.
        if(adsInHouse != null && adsInHouse.getAds() != null &&
                adsInHouse.getAds().getTop2Android() != null){
            list.addAll(adsInHouse.getAds().getTop2Android());
            // The field is cleared and refilled on every emission.
            // appClickCallback reads this field, not the local list.
            topAndroids.addAll(list);
        }

        ArrayList<MoreItem> appsList = new ArrayList<>();
        if(!list.isEmpty()) {
            for (AdsInHouse.TopAndroid app : list) {
                // Ad rows use the name, image and title constructor, while the fallback rows below
                // pass an empty first value, a description and a drawable.
                appsList.add(new MoreItem(app.getName(), app.getImage(), app.getTitle()));
            }
        } else {
            // The three descriptions and icons pair with download positions 0, 1 and 2 in
            // appClickCallback.
            appsList.add(new MoreItem("", downloadJVDesc, icVoiky));
            appsList.add(new MoreItem("", downloadMTDesc, ivTodai));
            appsList.add(new MoreItem("", downloadDesc, icMazii));
        }

        return appsList;
    }

    /**
     * Builds the showcase pages in a fixed order: type 7 first, then an optional sale page, then
     * types 1 to 6. With an active sale and isFlying() false that gives 8 pages; otherwise 7. A
     * null argument, as passed from onCreateView, always gives 7.
     */
    private void setDataIndicator(SaleOffObject saleOffObject) {
        List<ReviewPremiumFragment> pageFragments = new ArrayList<>();
        pageFragments.add(ReviewPremiumFragment.newInstance(7 , 0));
        if(saleOffObject != null && !preferenceHelper.isFlying() && saleOffObject.isSale()){
            // The sale page uses type 0 and carries the SaleOffObject, so it only appears when the
            // emission says isSale() is true.
            ReviewPremiumFragment saleOffFragment = ReviewPremiumFragment.newInstance(0 , 0);
            saleOffFragment.setSaleOff(saleOffObject);
            pageFragments.add(saleOffFragment);
        }
        pageFragments.add(ReviewPremiumFragment.newInstance(1 , 0));
        pageFragments.add(ReviewPremiumFragment.newInstance(2 , 0));
        pageFragments.add(ReviewPremiumFragment.newInstance(3 , 0));
        pageFragments.add(ReviewPremiumFragment.newInstance(4 , 0));
        pageFragments.add(ReviewPremiumFragment.newInstance(5 , 0));
        pageFragments.add(ReviewPremiumFragment.newInstance(6 , 0));

        // The adapter and pager listeners are created once per view. Later emissions only swap the fragment
        // list, so the timer and touch listener are never duplicated.
        if(mPageAdapter == null) {
            mPageAdapter = new PagerIndicatorReviewAdapter(getChildFragmentManager(), pageFragments);
            viewPagerPremium.setAdapter(mPageAdapter);
            setupViewPager();
        } else {
            mPageAdapter.setNewFragments(pageFragments);
        }
    }

    @Override
    void setupTheme() {
        super.setupTheme();
        // Runs after super.setupTheme() so these backgrounds are the final ones applied.
        topLayoutPremium.setBackgroundResource(R.drawable.bg_round_rect);
        view.setBackgroundResource(R.color.colorBackgroundLight);

        // Applies the default text colour to the code and restore labels together.
        UIHelper.shared.textViewSetColor(new TextView[]{tvActive, tvRestore}, colorTextDefault);
    }

    @Override
    public void onDestroyView() {
        // onFinish restarts the timer itself, so it must be cancelled here or it keeps firing
        // after the view is gone.
        if(timer != null) {
            timer.cancel();
        }
        // Dropping the adapter makes the next onCreateView create a fresh adapter, timer and pager
        // listeners for the new ViewPager.
        mPageAdapter = null;
        super.onDestroyView();
    }

    private void setupViewPager() {
        // The timer must exist before the touch listener below, which calls cancel and start on it
        // without a null check.
        setupAutoPager();

        // Returning false lets the ViewPager still handle the swipe. Touching stops auto-paging,
        // and lifting the finger, or a touch taken over by a parent, restarts the full 5-second countdown.
        viewPagerPremium.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // cancel followed by start on ACTION_UP restarts the countdown from its full
                    // length rather than resuming it.
                    timer.cancel();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    timer.start();
                    break;
            }
            return false;
        });

        viewPagerPremium.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The indicator dot is the page index modulo 5, so page 6 selects dot 1.
                pageIndicatorView.setSelection(i % 5);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setupAutoPager() {
        // onTick is empty; only onFinish matters, and it restarts this same timer, giving a
        // repeating 5-second step.
        timer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) { }

            public void onFinish() {
                // Steps one page past the pager's current item and wraps to 0 on reaching 5, so
                // items 0 to 4 cycle: item 3 goes to 4, item 4 goes to 0.
                currentPage = viewPagerPremium.getCurrentItem() + 1;
                if(currentPage == 5){
                    currentPage = 0;
                }

                // Advances independently of the pager, so the apps list scrolls through positions
                // 0 to 3 on the same beat.
                currentApp++;
                if(currentApp == 4){
                    currentApp = 0;
                }

                // A failure while changing the page or scrolling is swallowed so the restart below
                // still happens.
                try{
                    viewPagerPremium.setCurrentItem(currentPage, true);
                    recyclerViewApps.smoothScrollToPosition(currentApp);
                }catch (OutOfMemoryError | IllegalStateException ignored){}

                // Restarting here is what keeps auto-paging going until onDestroyView or a touch
                // cancels it.
                timer.start();
            }
        }.start();
    }

    private void setupSettingsList() {
        ArrayList<MoreItem> moreItems = createSettingsList();
        // Mode 0 with itemClickCallback; the apps list uses mode 1 with appClickCallback.
        MoreAdapter adapter = new MoreAdapter(getActivity(), moreItems, 0, itemClickCallback);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void setupAppsList(AdsInHouse adsInHouse) {
        // Called on every ad emission, so the adapter and layout manager are replaced each time
        // rather than updated.
        ArrayList<MoreItem> moreItems = createAppsList(adsInHouse);

        MoreAdapter adapter = new MoreAdapter(getActivity(), moreItems, 1, appClickCallback);
        appsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewApps.setLayoutManager(appsLayoutManager);
        recyclerViewApps.setHasFixedSize(true);
        recyclerViewApps.setNestedScrollingEnabled(false);
        recyclerViewApps.setAdapter(adapter);
    }

    @OnClick({R.id.btn_upgrade, R.id.tv_active, R.id.iv_info_active, R.id.tv_restore})
    void onClick(View v) {
        // The action runs inside the scale-animation callback with a 0.96 scale factor, not
        // directly in the click.
        AnimationHelper.ScaleAnimation(v, () -> {
            switch (v.getId()) {
                case R.id.iv_info_active:
                    showDialogInfoCode();
                    break;
                case R.id.tv_active:
                    showDialogInputCode();
                    break;
                case R.id.tv_restore:
                    // Restore and upgrade are not handled here; they are posted on the default
                    // EventBus for whichever subscriber handles EventSettingsHelper.
                    EventBus.getDefault().post(new EventSettingsHelper(EventBusState.RESTORE_PURCHASE));
                    trackerEvent("more", "restore", "clicked");
                    break;
                case R.id.btn_upgrade:
                    EventBus.getDefault().post(new EventSettingsHelper(EventBusState.UPGRADE_PREMIUM));
                    trackerEvent("more", "premium", "clicked");
                    break;
            }
        }, 0.96f);
    }

    private void showDialogInfoCode(){
        // Needs an activity for the Dialog context; without one, nothing is shown.
        if(getActivity() == null) return;
        // This local dialog is separate from the dialog field, so opening it does not replace the
        // code-entry dialog the async callback dismisses.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_tutorial_code);

        View btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private void showDialogInputCode(){
        if(getContext() == null) return;
        // Stored in the field because the CheckCodeTask callback, which runs later, dismisses it
        // on success.
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input_code);

        EditText edtCode = dialog.findViewById(R.id.edt_code);

        View btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            // Blank or whitespace-only input shows noCode on the field and sends no request.
            if(edtCode.getText().toString().trim().equals("")){
                edtCode.setError(noCode);
            } else if(NetworkHelper.isNetWork(getContext())){
                // CheckCodeTask receives the device id first and the trimmed code second.
                String[] params = new String[]{preferenceHelper.getDeviceId(), edtCode.getText().toString().trim()};

                CheckCodeTask.CheckCodeCallback checkCodeCallback = codeObject -> {
                    // Starts as codeNotExist, so a null codeObject or null result reports a
                    // missing code.
                    String description = codeNotExist;

                    if(codeObject != null && codeObject.getResult() != null){
                        // The result is read as an expiry timestamp in the form yyyy-MM-dd
                        // HH:mm:ss.
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date now = Calendar.getInstance().getTime();
                        Date date = null;
                        try {
                            // A result that does not match the pattern leaves date null, which the
                            // check below reports as codeExpired.
                            date = sdf.parse(codeObject.getResult());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // An expiry equal to or before the current time counts as expired.
                        if(date == null || date.compareTo(now) <= 0){
                            description = codeExpired;
                        } else {
                            // Only an expiry in the future changes stored user data; the lowkey
                            // value is set to "1" and saved back.
                            User user = preferenceHelper.getUserData();
                            user.setLowkey("1");
                            preferenceHelper.setUserData(user);

                            long difference = date.getTime() - now.getTime();
                            // An expiry more than 31556926000 ms ahead shows the generic
                            // activeSuccess text. A nearer one, such as 10 days ahead, shows
                            // activeSuccessAt filled with the raw result string.
                            if(difference > 31556926000L){
                                description = activeSuccess;
                            } else {
                                description = String.format(activeSuccessAt, codeObject.getResult());
                            }

                            // onAdsmobEvent in this class handles REMOVE_ADS by re-running
                            // checkIfPremium.
                            EventBus.getDefault().post(new AdsHelper(AdsHelper.State.REMOVE_ADS));
                            if(isSafe()) dialog.dismiss();
                        }
                    }

                    // The toast is shown on every outcome while the fragment is attached. A null
                    // result or null codeObject keeps the default codeNotExist text.
                    if (getContext() != null) Toast.makeText(getContext(), description, Toast.LENGTH_LONG).show();
                };

                CheckCodeTask checkCodeTask = new CheckCodeTask(checkCodeCallback);
                // THREAD_POOL_EXECUTOR lets this check run in parallel instead of queueing behind
                // other AsyncTasks on the default serial executor.
                checkCodeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            } else {
                // Without a network connection only a toast is shown and the dialog stays open.
                Toast.makeText(getContext(), noInternet, Toast.LENGTH_LONG).show();
            }
        });

        View btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // Asks for the soft keyboard to be visible when the dialog appears, so the code can be
        // typed at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    private void actionGroupFacebook() {
        // A language code of "vi" selects the first group link; any other code selects the second.
        if (preferenceHelper.getCurrentLanguageCode().equals("vi")) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://facebook.com/groups/example-group-vi/")));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://facebook.com/groups/example-group-en/")));
        }
    }

    private void actionRate() {
        if (getActivity() == null) {
            return;
        }
        final String appPackageName = getActivity().getPackageName();
        // The market: scheme targets an installed store app first.
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void actionFeedBack() {
        try {
            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
            Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO);
            feedbackIntent.setData(Uri.parse("mailto:feedback@support.example"));
            feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feed_back_mail));
            // The body carries the device's Android release and a fixed app version line.
            String device_detail = ("Android version: " + Build.VERSION.RELEASE + "\n" +
                    "App version: 2.3.7\n");
            feedbackIntent.putExtra(Intent.EXTRA_TEXT, device_detail);
            startActivity(Intent.createChooser(feedbackIntent, getString(R.string.email_us)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void actionShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Plain-text ACTION_SEND lets any sharing app take the store link below.
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=mobi.belmevex.easyenglish&hl=en");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    }

    private void actionDownload(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Opens the given URL through whichever app handles it.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When nothing handles the URL, one fixed store listing is opened, whatever url was
            // passed.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=ai.dunno.dict")));
        }
    }

    private void checkIfPremium() {
        // Returns without changes when isFlying() is false, so calling it again never undoes the
        // premium styling.
        if (!preferenceHelper.isFlying()) {
            return;
        }

        // The upgrade button stays visible but is restyled and relabelled; the code and restore
        // controls are hidden.
        btnUpgrade.setBackgroundResource(R.drawable.bg_round_yellow_card);
        btnUpgrade.setText(getString(R.string.you_are_a_premium_user));

        tvActive.setVisibility(View.GONE);
        tvRestore.setVisibility(View.GONE);
        ivInfoActive.setVisibility(View.GONE);
    }

    @Override
    public void onAdsmobEvent(AdsHelper adsHelper) {
        super.onAdsmobEvent(adsHelper);

        // Other AdsHelper states go only to the base handler.
        if(adsHelper.getState() == AdsHelper.State.REMOVE_ADS) {
            checkIfPremium();
        }
    }
}
