/*
 * Base for the app's activities. onCreate creates the preference helper and sets the theme before
 * the superclass runs, then applies the locale from the saved language code, registers with
 * EventBus and gets the Firebase Analytics instance. onDestroy undoes the registration and drops
 * the analytics handle. Subclasses supply updateContentViewWithBanner and may override the empty
 * event handlers.
 */
package mobi.belmevex.easyenglish.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yariksoffice.lingver.Lingver;

import java.util.Locale;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.google.admob.AdContentHost;
import mobi.belmevex.easyenglish.google.admob.AdContentState;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.AdsInterval;
import mobi.belmevex.easyenglish.google.admob.AdsReward;
import mobi.belmevex.easyenglish.google.admob.AnalyticsApp;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * App-wide Activity base: theme, locale, preferences, EventBus registration, Firebase event
 * tracking and the ad holders. BaseAudioActivity adds the news-audio event handler on top.
 */
public abstract class BaseActivity extends AppCompatActivity implements AdContentHost {

    protected AdsInterval adsInterval;
    protected AdsReward adsReward;

    protected AdsBanner adsBanner;

    @Override
    public AdContentState getAdContentState() {
        return adContentState;
    }

    private final AdContentState adContentState = new AdContentState();

    public PreferenceHelper preferenceHelper;
    private FirebaseAnalytics mFirebaseAnalytics;

    public abstract void updateContentViewWithBanner(int adsHeightDp);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initTheme must come first because it creates preferenceHelper, which the locale lookup
        // below reads; moving it after that lookup would throw a NullPointerException.
        initTheme();
        super.onCreate(savedInstanceState);

        Locale locale = AnalyticsApp.getLocale(preferenceHelper.getCurrentLanguageCode());
        // A null locale leaves the current locale in place.
        if (locale != null) Lingver.getInstance().setLocale(this, locale);

        EventBus.getDefault().register(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Once this is null, trackerEvent returns without logging.
        mFirebaseAnalytics = null;
        super.onDestroy();
    }

    public void initTheme() {
        preferenceHelper = new PreferenceHelper(this, "eup.mobi.englishnews");
        setTheme(R.style.AppTheme);
    }

    public void setupTheme() {
    }

    public void resetActivity() {
        recreate();
    }

    public void trackerEvent(String event, String contentType, String itemId) {
        if (mFirebaseAnalytics == null) return;
        Bundle bundle = new Bundle();
        // Both strings must be non-null, and an empty one leaves its key out; for example,
        // trackerEvent("open", "", "42") logs only label=42.
        if (!contentType.isEmpty()) {
            bundle.putString("action", contentType);
        }
        if (!itemId.isEmpty()) {
            bundle.putString("label", itemId);
        }
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdsmobEvent(AdsHelper adsHelper) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingsEvent(EventSettingsHelper eventSettingsHelper) {
    }

}
