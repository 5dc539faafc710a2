package mobi.belmevex.easyenglish.google.admob;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.Locale;

/**
 * The Application: opens the DBFlow databases, sets up Firebase and the default EventBus, and
 * lets WorkManager initialise on first use. Also maps the app's language codes to locales.
 */
public class AnalyticsApp extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads GeneratedDatabaseHolder, which registers the app's four DBFlow databases. They
        // open on first use.
        FlowManager.init(new FlowConfig.Builder(this).build());
        FirebaseApp.initializeApp(this);
        try {
            // Many events (premium requests, profile updates) may have no subscriber on screen.
            EventBus.builder()
                    .logNoSubscriberMessages(false)
                    .sendNoSubscriberEvent(false)
                    .installDefaultEventBus();
        } catch (EventBusException e) {
            // The default bus already exists in this process and is used as it is.
        }
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * The locale for an app language code such as "en", "vi" or "zh-CN"; null for a missing or
     * unusable code, in which case the device locale stays.
     */
    public static Locale getLocale(String languageCode) {
        if (languageCode == null || languageCode.trim().isEmpty()) return null;
        Locale locale = Locale.forLanguageTag(languageCode.trim().replace('_', '-'));
        if (locale.getLanguage().isEmpty()) return null;
        return locale;
    }
}
