/*
 * Shows the user's profile screen, signed in or anonymous. It has a header with avatar, level and
 * language, a streak counter and a seven-day activity line chart. It also shows reading and word
 * statistics, favorite counts and per-level vocabulary totals, and handles sign-in, sign-out and
 * device management. Stored preferences feed the header, while background AsyncTask helpers fill
 * the statistics and the chart through callbacks that write straight into the bound views.
 * Sign-out goes through a confirmation dialog, an optional note sync through WorkManager, then
 * UserViewModel calls whose LiveData results reach the onLogout handlers, which update stored user
 * data and post a USER_PROFILE event. onSettingsEvent receives that event and calls
 * updateUserProfile again, so the header follows the sign-in state.
 */
package mobi.belmevex.easyenglish.activity.userprofile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.fragment.DevicesManagerBSDF;
import mobi.belmevex.easyenglish.fragment.EditUserProfileDF;
import mobi.belmevex.easyenglish.fragment.UserDetailInformationBSDF;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.BannerEvent;
import mobi.belmevex.easyenglish.listener.ArrayStringCallback;
import mobi.belmevex.easyenglish.listener.DailyActiveCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.event.ImageEventUtils;
import mobi.belmevex.easyenglish.util.event.RemoteConfigManager;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.helper.SyncNoteWorker;
import mobi.belmevex.easyenglish.util.language.LanguageHelper;
import mobi.belmevex.easyenglish.util.mpchart.DailyActiveHelper;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.util.userprofile.UserAnalysticsHelper;
import mobi.belmevex.easyenglish.util.userprofile.UserFavoriteHelper;
import mobi.belmevex.easyenglish.view.progressdialog.MyProgressDialog;
import mobi.belmevex.easyenglish.viewmodel.BillingViewModel;
import mobi.belmevex.easyenglish.viewmodel.UserViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements BannerEvent so ad state changes reach onAdsmobEvent. preferenceHelper and adsBanner,
 * and the event handlers overridden below, come from BaseActivity.
 */
public class UserProfileActivity extends BaseActivity implements BannerEvent {
    /**
     * Request code sent with the sign-in intent. onActivityResult treats this code as a finished
     * sign-in and any other code that carries data as a picked avatar image.
     */
    private static final int SIGN_IN_CODE = 111;

    /**
     * Passed as the TYPE extra to ListNewsActivity or as WORD_REVIEW_TYPE to WordsActivity,
     * depending on which statistic or favorite row is tapped.
     */
    public static String TYPE_READED = "TYPE_READED";
    public static String TYPE_TRANS = "TYPE_TRANS";
    public static String TYPE_FAVORITE = "TYPE_FAVORITE";
    public static String TYPE_HISTORY = "TYPE_HISTORY";

    /**
     * checkModeLearn assigns one of these to type: learning mode 0 gives TOEIC, 1 gives IELTS, and
     * any other value gives TOEFL.
     */
    public static String TYPE_TOEIC = "TYPE_TOEIC";
    public static String TYPE_IELTS = "TYPE_IELTS";
    public static String TYPE_TOEFL = "TYPE_TOEFL";

    /**
     * Vocabulary section: four level rows, each with a title view and a word-count view that
     * setupVocabulary fills. The fourth row is hidden in learning mode 1.
     */
    @BindView(R.id.title_vocabulary)
    TextView tvVocabulary;
    @BindView(R.id.layout_level_4)
    RelativeLayout layoutLevel4;
    @BindView(R.id.title_level_1)
    TextView tvTitleLevel1;
    @BindView(R.id.title_level_2)
    TextView tvTitleLevel2;
    @BindView(R.id.title_level_3)
    TextView tvTitleLevel3;
    @BindView(R.id.title_level_4)
    TextView tvTitleLevel4;
    @BindView(R.id.desc_level_1)
    TextView tvDescLevel1;
    @BindView(R.id.desc_level_2)
    TextView tvDescLevel2;
    @BindView(R.id.desc_level_3)
    TextView tvDescLevel3;
    @BindView(R.id.desc_level_4)
    TextView tvDescLevel4;

    @BindView(R.id.tv_streak)
    TextView tvStreak;

    /**
     * Seven-day activity chart. onCreate configures it and setData fills it.
     */
    @BindView(R.id.chart1)
    LineChart chart;

    /**
     * Banner container, created only for users who are not flying and hidden when an ad event
     * reports that ads were removed.
     */
    @BindView(R.id.adView)
    LinearLayout containerAdView;

    /**
     * Anchor for the indefinite snackbar shown while notebooks sync, before sign-out or after
     * sign-in.
     */
    @BindView(R.id.coordinatorLayout)
    View coordinatorLayout;

    /**
     * Its text doubles as the sign-in state. onClick compares it with the sign_in string to choose
     * between opening the sign-in screen and asking to sign out.
     */
    @BindView(R.id.tv_sign_in_out)
    TextView tvSignInOut;

    @BindView(R.id.tv_device_manager)
    TextView tvDeviceManager;

    /**
     * Rebuilt and connected on every onStart. The logout handlers use it for Google sign-out.
     */
    private GoogleApiClient mGoogleApiClient;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    /**
     * Visible only while preferenceHelper.isFlying() is true. setupUserProfileEvent may replace
     * its image from remote config.
     */
    @BindView(R.id.iv_crowns)
    ImageView ivCrowns;

    @BindView(R.id.iv_edit)
    ImageView ivEdit;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_level)
    TextView tvLevel;

    @BindView(R.id.tv_language)
    TextView tvLanguage;

    private UserDetailInformationBSDF userDetailInformationBSDF;
    private DevicesManagerBSDF devicesManagerBSDF;
    private EditUserProfileDF editUserProfileDF;

    /**
     * checkModeLearn sets these. slug is cleared there, and click then appends the level digit
     * before the slug is sent as SLUG_SERVER.
     */
    String type = "";
    String slug = "";
    /**
     * A new snackbar is built for each sync and passed to SyncNoteWorker together with the work
     * request.
     */
    Snackbar snackBarSyncNote = null;
    private UserViewModel userViewModel;
    private BillingViewModel billingViewModel;
    /**
     * Created by showProgressAlert just before an avatar upload. onUserDataChange is the only
     * place in this class that dismisses it.
     */
    private MyProgressDialog myProgressDialog;

    /**
     * Statistic views, filled from the four-entry list that UserAnalysticsHelper returns in
     * onCreate.
     */
    @BindView(R.id.desc_analystics_news)
    TextView analysticsNews;
    @BindView(R.id.desc_analystics_trans)
    TextView analysticsTrans;
    @BindView(R.id.desc_analystics_word)
    TextView analysticsWord;
    @BindView(R.id.desc_analystics_time)
    TextView analysticsTime;

    /**
     * Filled from the two-entry list that UserFavoriteHelper returns.
     */
    @BindView(R.id.desc_favorite_news)
    TextView favoriteNews;
    @BindView(R.id.desc_favorite_word)
    TextView favoriteWord;

    /**
     * Builds a new GoogleApiClient on each start with the default sign-in options plus email, then
     * connects it. The connection completes asynchronously, so onLogoutAllResponse signs out of
     * Google only once isConnected() reports true.
     */
    @Override
    protected void onStart() {
        super.onStart();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * The order matters. Views are bound before anything touches them, the view model observers
     * are registered before any request can produce a result, and the chart is configured before
     * setData adds its data set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);

        ButterKnife.bind(this);

        setupViewModel();

        updateUserProfile();

        // Reads the stored streak once here. The USER_PROFILE event does not refresh it, because
        // onSettingsEvent only calls updateUserProfile.
        tvStreak.setText(Html.fromHtml("Streak \uD83D\uDD25" + "<br><br><b>" + preferenceHelper.getStreak() + "</b>"));

        // The chart is display-only, with touch, drag, scale and zoom all turned off. The left
        // axis is hidden but pinned to start at zero, so the fill reaches the baseline.
        chart.setBackgroundColor(Color.TRANSPARENT);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setGridColor(Color.TRANSPARENT);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        leftAxis.setGridColor(Color.TRANSPARENT);
        leftAxis.setEnabled(false);
        leftAxis.setAxisMinimum(0f);

        chart.animateX(500);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

        // Truncates now to local midnight, so every day label in setData is computed from the
        // start of today.
        final Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // Seven points, one for each day ending with today.
        setData(7, cal);

        ArrayStringCallback callbackUserAnalystics = new ArrayStringCallback() {
            @Override
            public void execute(List<String> list) {
                // Entries are read by position into the news, translation, word and time views, in
                // that order. An empty list leaves the views unchanged, but any non-empty list
                // must hold all four entries.
                if (list.isEmpty()) return;
                analysticsNews.setText(list.get(0));
                analysticsTrans.setText(list.get(1));
                analysticsWord.setText(list.get(2));
                analysticsTime.setText(list.get(3));
            }
        };

        UserAnalysticsHelper asyncTaskUserAnalystics = new UserAnalysticsHelper(callbackUserAnalystics);
        // Time on app is formatted here on the main thread. It is passed to the helper as the
        // second argument, after the remember token.
        asyncTaskUserAnalystics.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, preferenceHelper.getInfoUser(0)
                , convertTimeOnApp(preferenceHelper.getTimeOnApp()));

        ArrayStringCallback callbackFavorite = new ArrayStringCallback() {
            @Override
            public void execute(List<String> list) {
                // Position 0 goes to the news view and position 1 to the word view. An empty list
                // skips both.
                if (list.isEmpty()) return;
                favoriteNews.setText(list.get(0));
                favoriteWord.setText(list.get(1));
            }
        };

        UserFavoriteHelper asyncTaskFavorite = new UserFavoriteHelper(callbackFavorite);
        asyncTaskFavorite.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Flying users get no banner, and the container is left unfilled.
        if (!preferenceHelper.isFlying()) {
            adsBanner = new AdsBanner(this, getLifecycle());
            adsBanner.createBanner(containerAdView, false);
        }

        setupVocabulary();
    }

    /**
     * Maps the stored learning mode to a type and a slug prefix: 0 gives toeic-, 1 gives ielts-,
     * any other value gives toefl-. slug is cleared first so that repeated taps do not keep
     * appending level digits.
     */
    private void checkModeLearn() {
        slug = "";
        int learningMode = preferenceHelper.getLearningMode();
        switch (learningMode) {
            case 0:
                type = TYPE_TOEIC;
                slug = "toeic-";
                break;
            case 1:
                type = TYPE_IELTS;
                slug = "ielts-";
                break;
            default:
                type = TYPE_TOEFL;
                slug = "toefl-";
                break;
        }
    }

    /**
     * Fills the vocabulary rows for the current mode. Mode 1 has no level 4, so that row is hidden
     * instead of showing a zero count.
     */
    private void setupVocabulary() {
        int learningMode = preferenceHelper.getLearningMode();
        String levelLabel = preferenceHelper.getLearningLevelLabel();

        // The section title is the level label followed by the lower-cased word string.
        tvVocabulary.setText(levelLabel + " " + getString(mobi.belmevex.easyenglish.R.string.word).toLowerCase());
        seTextForVocabularyDesc(tvTitleLevel1, tvDescLevel1, "1", levelLabel, getTotalWord(learningMode, 1));
        seTextForVocabularyDesc(tvTitleLevel2, tvDescLevel2, "2", levelLabel, getTotalWord(learningMode, 2));
        seTextForVocabularyDesc(tvTitleLevel3, tvDescLevel3, "3", levelLabel, getTotalWord(learningMode, 3));

        if (learningMode == 1) {
            layoutLevel4.setVisibility(View.GONE);
        } else {
            seTextForVocabularyDesc(tvTitleLevel4, tvDescLevel4, "4", levelLabel, getTotalWord(learningMode, 4));
        }
    }

    /**
     * Looks up a fixed word total per level, indexing each table by learning mode, so the mode
     * must be 0, 1 or 2. For example, mode 2 with level 3 returns 573. Levels outside 1 to 4
     * return 0, and mode 1 with level 4 also holds 0.
     */
    private int getTotalWord(int learningMode, int level) {
        Integer[] LIST_TOTAL_LEVEL_1 = new Integer[]{371, 588, 595};
        Integer[] LIST_TOTAL_LEVEL_2 = new Integer[]{236, 599, 581};
        Integer[] LIST_TOTAL_LEVEL_3 = new Integer[]{128, 620, 573};
        Integer[] LIST_TOTAL_LEVEL_4 = new Integer[]{107, 0, 567};

        switch (level) {
            case 1:
                return LIST_TOTAL_LEVEL_1[learningMode];
            case 2:
                return LIST_TOTAL_LEVEL_2[learningMode];
            case 3:
                return LIST_TOTAL_LEVEL_3[learningMode];
            case 4:
                return LIST_TOTAL_LEVEL_4[learningMode];
            default:
                return 0;
        }
    }

    /**
     * Writes the label and level, separated by a space, into the title, and the count as plain
     * text into the second view. For example, level "2" with a count of 599 shows "<label> 2" and
     * "599".
     */
    private void seTextForVocabularyDesc(TextView tvLabel, TextView tvCount, String level, String levelLabel, int totalWord) {
        tvLabel.setText(levelLabel + " " + level);
        tvCount.setText(totalWord + "");
    }

    /**
     * Creates both view models and subscribes to the login, logout and logout-all results. The
     * observers are bound to this activity's lifecycle, so they stop receiving results once it is
     * destroyed.
     */
    private void setupViewModel() {
        userViewModel = UserViewModel.Companion.newInstance(this);

        userViewModel.getLoginLiveData().observe(this, this::onUserDataChange);
        userViewModel.getLogOutResponseLiveData().observe(this, this::onLogoutResponse);
        userViewModel.getLogOutAllResponseLiveData().observe(this, this::onLogoutAllResponse);

        billingViewModel = BillingViewModel.Companion.newInstance(this);
    }

    /**
     * Ignores updates once the activity is finishing. Otherwise it closes the avatar-upload
     * progress dialog if it is showing, and reports a null user as an error.
     */
    private void onUserDataChange(User userData){
        if(isFinishing()) return;

        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }

        if(userData == null){
            Toast.makeText(this, getString(mobi.belmevex.easyenglish.R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The code string chooses the outcome. "false" means failure. "true" or this device's own id
     * means this device was signed out, so Google sign-out runs and the stored user is cleared.
     * Any other value is taken as another device's id, which is only removed from the stored
     * user's device list.
     */
    private void onLogoutAllResponse(String code){
        if(code.equals("false")){
            Toast.makeText(this, getString(mobi.belmevex.easyenglish.R.string.something_wrong), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(mobi.belmevex.easyenglish.R.string.sign_out_success), Toast.LENGTH_LONG).show();

            if(code.equals("true") || code.equals(preferenceHelper.getDeviceId())) {
                // Google sign-out runs only on a connected client. Otherwise the user sees an
                // error and the stored data stays in place, although the USER_PROFILE event below
                // is still posted.
                if(mGoogleApiClient != null && mGoogleApiClient.isConnected()){
                    Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            if (status.isSuccess()) {
                                // The stored user is cleared only after Google confirms the
                                // sign-out.
                                preferenceHelper.setUserData(null);

                                billingViewModel.restore(false);
                                // The header is rebuilt again, now that nobody is signed in.
                                EventBus.getDefault().post(new EventSettingsHelper(EventBusState.USER_PROFILE));
                            } else Toast.makeText(UserProfileActivity.this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            } else {
                // A stored user is required here. If its device list is null, nothing is removed
                // and null is written back.
                User user = preferenceHelper.getUserData();

                List<String> devices = user.getDeviceId();

                if(devices != null){
                    devices.remove(code);
                }

                user.setDeviceId(devices);

                preferenceHelper.setUserData(user);
            }

            // Posted for every code other than "false", so the header is redrawn. In the Google
            // branch, a second event follows once the sign-out callback succeeds.
            EventBus.getDefault().post(new EventSettingsHelper(EventBusState.USER_PROFILE));
        }
    }

    /**
     * On success, clears the stored user, signs out of Google and Facebook, restores billing state
     * and redraws the header. An IllegalStateException from any step ends the sequence there and
     * skips the steps after it. A false result only shows a toast.
     */
    private void onLogoutResponse(Boolean isOke){
        if(isOke) {
            try {
                preferenceHelper.setUserData(null);
                // The result is not awaited here; the steps below run right after the call is
                // made.
                Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                // Facebook's login keeps no session until its SDK has been initialized.
                if (FacebookSdk.isInitialized()) LoginManager.getInstance().logOut();

                billingViewModel.restore(false);

                EventBus.getDefault().post(new EventSettingsHelper(EventBusState.USER_PROFILE));
            } catch (IllegalStateException e) {
            }
        } else Toast.makeText(UserProfileActivity.this, getString(mobi.belmevex.easyenglish.R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }

    /**
     * When ads are removed, the banner container collapses. updateContentViewWithBanner is empty
     * in this class.
     */
    @Override
    public void onAdsmobEvent(AdsHelper adsHelper) {
        super.onAdsmobEvent(adsHelper);
        if(adsHelper.getState() == AdsHelper.State.REMOVE_ADS){
            containerAdView.setVisibility(View.GONE);
            updateContentViewWithBanner(0);
        }
    }

    /**
     * Requires a network connection up front; without one, a toast appears and no dialog opens. A
     * null deviceId asks for a plain logout of this device. Any non-null value, even an empty
     * string, goes to logoutAll with that id.
     */
    private void showConfirmDialogSignOut(String deviceId) {
        if(!NetworkHelper.isNetWork(this)){
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        AlertHelper.showYesNoAlert(
                this
                , R.drawable.question
                , getString(R.string.sign_out)
                , getString(R.string.sign_out_confirm)
                , () -> {
                    User user = preferenceHelper.getUserData();
                    // Confirming does nothing unless a user with a remember token is stored.
                    if (user != null && user.getRememberToken() != null) {
                        // For planting users, the notebooks are synced first with a one-shot
                        // worker. The logout request is sent only when the work reaches SUCCEEDED,
                        // so a failed or cancelled sync leaves the user signed in.
                        if (user.isPlanting()) {
                            snackBarSyncNote = Snackbar.make(coordinatorLayout, getString(mobi.belmevex.easyenglish.R.string.syncing_notebooks), Snackbar.LENGTH_INDEFINITE);
                            WorkManager workManager = WorkManager.getInstance(this);
                            UUID syncNoteOneShotRequest = SyncNoteWorker.Companion.startScheduleSync(this, user.getRememberToken(), snackBarSyncNote, true);
                            workManager.getWorkInfoByIdLiveData(syncNoteOneShotRequest)
                                    .observe(this, workInfo -> {
                                        if(workInfo != null) {
                                            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                                String rememberToken = user.getRememberToken();
                                                if(deviceId != null){
                                                    userViewModel.logoutAll(rememberToken, deviceId);
                                                } else userViewModel.logout(rememberToken);
                                            }
                                        }
                                    });
                        } else {
                            String rememberToken = user.getRememberToken();
                            if(deviceId != null){
                                userViewModel.logoutAll(rememberToken, deviceId);
                            } else userViewModel.logout(rememberToken);
                        }
                    }
                }
                , null);
    }

    @OnClick({R.id.iv_avatar, R.id.tv_user_name, R.id.tv_device_manager, R.id.tv_sign_in_out})
    void onClick(View view) {
        // Each tap first plays a 0.96 scale animation and then acts inside the animation callback.
        switch (view.getId()) {
            case R.id.iv_avatar:
                AnimationHelper.ScaleAnimation(ivAvatar, new VoidCallback() {
                    @Override
                    public void execute() {
                        // Without a remember token, the tap is redirected to the sign-in button,
                        // whose text is then sign_in, so the sign-in screen opens. This assumes a
                        // stored user object exists.
                        if (preferenceHelper.getUserData().getRememberToken() == null) {
                            tvSignInOut.performClick();
                            return;
                        }
                        userDetailInformationBSDF = new UserDetailInformationBSDF();
                        userDetailInformationBSDF.show(getSupportFragmentManager(), userDetailInformationBSDF.getTag());
                    }
                }, 0.96f);
                break;
            case R.id.tv_user_name:
                AnimationHelper.ScaleAnimation(tvUserName, new VoidCallback() {
                    @Override
                    public void execute() {
                        // Same redirect as the avatar tap: a user without a token is sent to sign
                        // in instead of seeing the detail sheet.
                        if (preferenceHelper.getUserData().getRememberToken() == null) {
                            tvSignInOut.performClick();
                            return;
                        }
                        userDetailInformationBSDF = new UserDetailInformationBSDF();
                        userDetailInformationBSDF.show(getSupportFragmentManager(), userDetailInformationBSDF.getTag());
                    }
                }, 0.96f);
                break;

            case R.id.tv_sign_in_out:
                AnimationHelper.ScaleAnimation(tvSignInOut, new VoidCallback() {
                    @Override
                    public void execute() {
                        // The text set by updateUserProfile decides. sign_in opens SignInActivity
                        // for a result under SIGN_IN_CODE; any other text asks to sign out this
                        // device.
                        if (tvSignInOut.getText().equals(getString(mobi.belmevex.easyenglish.R.string.sign_in))) {
                            Intent intent = new Intent(UserProfileActivity.this, SignInActivity.class);
                            intent.putExtra("TYPE", SignInActivity.TYPE_SIGNIN);

                            startActivityForResult(intent, SIGN_IN_CODE);
                        } else {
                            showConfirmDialogSignOut(null);
                        }
                    }
                }, 0.96f);
                break;
            case R.id.tv_device_manager:
                AnimationHelper.ScaleAnimation(tvDeviceManager, new VoidCallback() {
                    @Override
                    public void execute() {
                        devicesManagerBSDF = new DevicesManagerBSDF();
                        // The chosen device becomes a sign-out request. This device's id gives a
                        // plain logout (null), another non-empty id is passed on, and a null or
                        // empty id becomes an empty string, which showConfirmDialogSignOut still
                        // routes to logoutAll.
                        devicesManagerBSDF.showDeviceManagerDialog(getSupportFragmentManager(), deviceId -> {
                            if(preferenceHelper.getDeviceId().equals(deviceId)){
                                showConfirmDialogSignOut(null);
                            } else {
                                if(deviceId != null && !deviceId.isEmpty()) showConfirmDialogSignOut(deviceId);
                                else showConfirmDialogSignOut("");
                            }
                            return null;
                        });
                    }
                }, 0.96f);
                break;
        }
    }

    /**
     * Draws count zero-valued points first so the chart has a shape before data arrives, then asks
     * DailyActiveHelper for the real counts. If the chart already holds a data set, it only
     * replaces the values and returns, so the helper is launched only when the data set is first
     * created.
     */
    private void setData(int count, Calendar cal) {
        final ArrayList<Entry> values = new ArrayList<>();
        final ArrayList<String> labels = new ArrayList<>();
        final SimpleDateFormat dayFormat = new SimpleDateFormat("EEEEE");
        long now = cal.getTimeInMillis();

        for (int i = 0; i < count; i++) {
            // The offset uses 6 - i, so with a count of 7 the labels run from six days before
            // today's midnight (i = 0, minus 6 × 86,400,000 ms) up to today itself (i = 6).
            labels.add(dayFormat.format(new Date(now - (1000 * 60 * 60 * 24 * (long) (6 - i)))));
            values.add(new Entry(i, 0f, null));
        }

        // An axis top of 1 keeps the flat zero line visible until real values arrive.
        chart.getAxisLeft().setAxisMaximum(1f);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));

        LineDataSet set1;

        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            return;
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, null);
            set1.setDrawIcons(false);

            // draw dashed line
            set1.enableDashedLine(10f, 5f, 0f);

            // accent-colored lines and points
            set1.setColor(getResources().getColor(R.color.colorAccent));
            set1.setCircleColor(getResources().getColor(R.color.colorAccent));

            // line thickness and point size
            set1.setLineWidth(0.8f);
            set1.setCircleRadius(2f);

            // draw points as solid circles
            set1.setDrawCircleHole(false);

            // customize legend entry
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(12.f);

            // text size of values
            set1.setValueTextSize(9f);

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            // set the filled area
            set1.setDrawFilled(true);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill reaches down to the left axis minimum, which onCreate pins at 0.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_chart);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            chart.setData(data);
        }

        // Receives the helper's results. items must hold at least count entries, one per day in
        // the same order as the labels. The axis top becomes the largest value plus one; for
        // example, a best day of 5 gives a maximum of 6. Only an existing data set is updated.
        DailyActiveCallback callback = new DailyActiveCallback() {
            @Override
            public void execute(ArrayList<Integer> items) {
                final ArrayList<Entry> values = new ArrayList<>();
                final ArrayList<String> labels = new ArrayList<>();
                float max = 0;
                long now = cal.getTimeInMillis();

                for(int i = 0; i < count; i++){
                    float item = items.get(i);
                    if(max < item) max = item;

                    labels.add(dayFormat.format(new Date(now - (1000 * 60 * 60 * 24 * (long)(6 - i)))));

                    values.add(new Entry(i, item, null));
                }

                chart.getAxisLeft().setAxisMaximum(max + 1f);
                chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
                LineDataSet set1;

                if (chart.getData() != null &&
                        chart.getData().getDataSetCount() > 0) {
                    set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
                    set1.setValues(values);
                    set1.notifyDataSetChanged();
                    chart.getData().notifyDataChanged();
                    chart.notifyDataSetChanged();
                }
            }
        };

        DailyActiveHelper asyncTask = new DailyActiveHelper(callback);
        // The helper receives today's midnight timestamp as its only argument.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, now);
    }

    /**
     * Rebuilds the header from stored preferences. It assumes a stored user object exists and
     * treats a non-null remember token as signed in.
     */
    private void updateUserProfile() {
        User userData = preferenceHelper.getUserData();

        int currentLanguagePosition = preferenceHelper.getCurrentLanguagePosition();

        // The language row is looked up by the current position, and its entries 1 and 4 are
        // joined with a space.
        String[] languageData = LanguageHelper.LIST_LANGUAGE[currentLanguagePosition];

        tvLanguage.setText(languageData[1] + " " + languageData[4]);

        if (userData.getRememberToken() != null) {
            if (userData.getImage() != null) {
                Glide.with(UserProfileActivity.this).load(userData.getImage()).into(ivAvatar);
            }

            Integer level;

            int learningMode = preferenceHelper.getLearningMode();

            // Mode 1 shows the IELTS level; every other mode, including 2, shows the TOEIC level.
            // A missing level or one below 1 is displayed as 1.
            if (learningMode == 1) level = userData.getLevelIELTS();
            else level = userData.getLevelTOEIC();

            if (level == null || level < 1) level = 1;

            String levelLabel = preferenceHelper.getLearningLevelLabel();

            tvLevel.setText(levelLabel + level);
            tvLevel.setVisibility(View.VISIBLE);
            ivEdit.setVisibility(View.VISIBLE);
            tvSignInOut.setText(getString(mobi.belmevex.easyenglish.R.string.sign_out));
            tvDeviceManager.setVisibility(View.VISIBLE);
            tvUserName.setText(userData.getName());
        } else {
            Glide.with(UserProfileActivity.this).load(R.drawable.ic_ninja).into(ivAvatar);
            tvLevel.setVisibility(View.INVISIBLE);
            ivEdit.setVisibility(View.INVISIBLE);
            tvDeviceManager.setVisibility(View.GONE);
            tvSignInOut.setText(getString(R.string.sign_in));
            tvUserName.setText(getString(R.string.anonymous));
        }

        // Crown visibility follows isFlying regardless of the sign-in state.
        ivCrowns.setVisibility(preferenceHelper.isFlying() ? View.VISIBLE : View.INVISIBLE);

        // Each call adds an observer. Once remote config is present, setupUserProfileEvent
        // registers another observer that may swap the crown image.
        RemoteConfigManager.INSTANCE.getEventConfigLiveData().observe(this, eventConfig -> {
            if (eventConfig != null) {
                setupUserProfileEvent();
            }
        });
    }

    @Override
    public void updateContentViewWithBanner(int contentHeightProvided) {

    }

    /**
     * Only RESULT_OK is handled. A sign-in result redraws the header and starts a notebook sync
     * for planting users. Any other request code that carries data is treated as a picked image.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SIGN_IN_CODE) {
                EventBus.getDefault().post(new EventSettingsHelper(EventBusState.USER_PROFILE));

                User user = preferenceHelper.getUserData();
                if (user != null && user.getRememberToken() != null) {
                    if (user.isPlanting()) {
                        snackBarSyncNote = Snackbar.make(coordinatorLayout, getString(mobi.belmevex.easyenglish.R.string.syncing_notebooks), Snackbar.LENGTH_INDEFINITE);
                        WorkManager workManager = WorkManager.getInstance(this);
                        // The last argument is false here and true before sign-out. The observer
                        // is empty, so nothing waits for this sync.
                        UUID syncNoteOneShotRequest = SyncNoteWorker.Companion.startScheduleSync(this, user.getRememberToken(), snackBarSyncNote, false);
                        workManager.getWorkInfoByIdLiveData(syncNoteOneShotRequest)
                                .observe(this, workInfo -> {
                                });
                    }
                }

            } else if (data != null) {
                final Uri selectedUri = data.getData();

                try {
                    final InputStream imageStream = getContentResolver().openInputStream(selectedUri);
                    // Decodes the chosen image, compresses it to PNG (the quality of 20 is ignored
                    // because PNG is lossless), and Base64-encodes it with default flags before
                    // sending it as the new avatar.
                    Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    ByteArrayOutputStream bao = new ByteArrayOutputStream();
                    selectedImage.compress(Bitmap.CompressFormat.PNG, 20, bao);
                    byte[] ba = bao.toByteArray();
                    String ba1 = Base64.encodeToString(ba, 0);

                    // The dialog is shown before the request so that onUserDataChange can dismiss
                    // it when the result arrives.
                    showProgressAlert();
                    userViewModel.editAvatar(ba1);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles the vocabulary, statistics, favorites and edit taps after the same 0.96 scale
     * animation.
     */
    @OnClick({R.id.layout_level_1, R.id.layout_level_2, R.id.layout_level_3, R.id.layout_level_4
            , R.id.layout_analystics_news, R.id.layout_analystics_trans, R.id.layout_analystics_word
            , R.id.layout_favorite_news, R.id.layout_favorite_word, R.id.iv_edit
    })
    void click(View view) {
        AnimationHelper.ScaleAnimation(view, new VoidCallback() {
            @Override
            public void execute() {
                switch (view.getId()) {
                    case R.id.layout_level_1:
                        // checkModeLearn resets slug, so appending the level digit gives, for
                        // example, "ielts-3" for mode 1, level 3.
                        checkModeLearn();
                        slug += "1";
                        startWordsReviewActivity("TYPE_DATA_SERVER", slug);
                        break;
                    case R.id.layout_level_2:
                        checkModeLearn();
                        slug += "2";
                        startWordsReviewActivity("TYPE_DATA_SERVER", slug);
                        break;
                    case R.id.layout_level_3:
                        checkModeLearn();
                        slug += "3";
                        startWordsReviewActivity("TYPE_DATA_SERVER", slug);
                        break;
                    case R.id.layout_level_4:
                        checkModeLearn();
                        slug += "4";
                        startWordsReviewActivity("TYPE_DATA_SERVER", slug);
                        break;
                    case R.id.layout_analystics_news:
                        startListNewsActivity(TYPE_READED);
                        break;
                    case R.id.layout_analystics_trans:
                        startListNewsActivity(TYPE_TRANS);
                        break;
                    // The word statistic opens WordsActivity with TYPE_HISTORY and no slug.
                    case R.id.layout_analystics_word: {
                        Intent wordsActivity = new Intent(UserProfileActivity.this, WordsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("WORD_REVIEW_TYPE", TYPE_HISTORY);
                        bundle.putBoolean("isAddWord", false);
                        wordsActivity.putExtras(bundle);
                        startActivity(wordsActivity);
                        break;
                    }
                    case R.id.layout_favorite_news:
                        startListNewsActivity(TYPE_FAVORITE);
                        break;
                    case R.id.layout_favorite_word: {
                        Intent wordsActivity = new Intent(UserProfileActivity.this, WordsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("WORD_REVIEW_TYPE", TYPE_FAVORITE);
                        bundle.putBoolean("isAddWord", false);
                        wordsActivity.putExtras(bundle);
                        startActivity(wordsActivity);
                        break;
                    }
                    case R.id.iv_edit:
                        showAlertEditProfile();
                        break;
                }
            }
        }, 0.96f);
    }

    /**
     * Turns milliseconds into hours and minutes, or into minutes and seconds when under an hour.
     * For example, 3,725,000 ms is 3,725 s, which gives "1h 2m" with the 5 seconds dropped;
     * 125,000 ms gives "2m 5s".
     */
    private String convertTimeOnApp(long time){
        long seconds = time / 1000;

        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        if(h > 0){
            return String.format("%dh %dm", h, m);
        } else {
            return String.format("%dm %ds", m, s);
        }
    }

    /**
     * Passes the chosen constant under the TYPE extra.
     */
    private void startListNewsActivity(String TYPE){
        Intent intent = new Intent(this, ListNewsActivity.class);
        intent.putExtra("TYPE", TYPE);
        startActivity(intent);
    }

    /**
     * The bundle keys WORD_REVIEW_TYPE, SLUG_SERVER and isAddWord are shared with the two inline
     * WordsActivity launches in click, which leave out the slug.
     */
    private void startWordsReviewActivity(String TYPE, String slug){
        Intent wordsActivity = new Intent(this, WordsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("WORD_REVIEW_TYPE", TYPE);
        bundle.putString("SLUG_SERVER", slug);
        bundle.putBoolean("isAddWord", false);
        wordsActivity.putExtras(bundle);
        startActivity(wordsActivity);
    }

    /**
     * Not cancelable, so the user cannot dismiss it before the avatar result arrives. setTextColor
     * is applied after show.
     */
    private void showProgressAlert() {
        myProgressDialog = new MyProgressDialog(this, R.style.AppTheme_AlertTheme);
        myProgressDialog.setCancelable(false);
        myProgressDialog.show();
        myProgressDialog.setTextColor();
    }

    private void showAlertEditProfile() {
        editUserProfileDF = EditUserProfileDF.newInstance();
        editUserProfileDF.show(getSupportFragmentManager(), "edit_user_profile");
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper event) {
        super.onSettingsEvent(event);
        if(event.getStateChange() == EventBusState.USER_PROFILE){
            updateUserProfile();
        } else if (event.getStateChange() == EventBusState.CHANGED_LANGUAGE) {
            resetActivity();
        }
    }

    /**
     * For flying users, loads the premium avatar image for the current day or night mode from
     * remote config into the crown view, passing img_crowns for both drawable arguments.
     */
    private void setupUserProfileEvent(){
        RemoteConfigManager.INSTANCE.getEventConfigLiveData().observe(this, eventConfig -> {
            if (eventConfig != null) {
                if(preferenceHelper.isFlying()) {
                    boolean isNightMode = preferenceHelper.isNightMode();
                    String imageUrl = RemoteConfigManager.INSTANCE.getEventImageUrl("home_avatar_premium", isNightMode);

                    ImageEventUtils.INSTANCE.setSrcFromUrl(
                            this
                            , ivCrowns
                            , imageUrl
                            , R.drawable.img_crowns
                            , R.drawable.img_crowns
                    );
                }
            }
        });
    }
}
