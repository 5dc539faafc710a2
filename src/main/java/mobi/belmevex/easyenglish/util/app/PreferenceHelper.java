/*
 * Stores the app's user settings, ad settings, counters and flags in one SharedPreferences file
 * named by the constructor, each under a fixed key with a default. Getters read a key and fall
 * back to that default. Every write goes through an editor and apply(), so the in-memory value
 * changes at once and the disk write happens in the background. Many methods return their default
 * or do nothing when the store is null, but others read it directly and need a helper built with a
 * non-null Context. A few methods do more than one key: setStreak resets the daily counters,
 * setLearningMode clears the import flags, the language getters index LanguageHelper's table, and
 * the user getters parse a stored JSON User.
 */
package mobi.belmevex.easyenglish.util.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.provider.Settings;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.language.LanguageHelper;

/**
 * Holds no cached values: every getter reads the store again, so two helpers opened on the same
 * preferences name see each other's writes.
 */
public class PreferenceHelper {
    /**
     * Left null when the constructor gets a null Context; the methods with a null check then
     * return their defaults instead of throwing.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Used by isNightMode for the system configuration, by getDeviceId for the content resolver,
     * and by getCurrentLanguagePosition for its default. It is null whenever sharedPreferences is
     * null.
     */
    public Context context;
    /**
     * Key names for the last streak day as epoch milliseconds, the streak length, and the running
     * total added by setTimeOnApp.
     */
    private final String kStreakDay = "kStreakDay", kStreakCount = "kStreakCount", kTimeOnApp = "kTimeOnApp";
    /**
     * Prefix only; callers append a numeric index, so index 3 uses the key "KImportedHSKOrTOCFL3".
     */
    private final String KImportedHSKOrTOCFL = "KImportedHSKOrTOCFL";

    private final String kLetterSpacing = "kLetterSpacing", kLimitCount = "kLimitCount";
    private final String kNotSure = "kNotSure", kDontKnow = "kDontKnow", kRemember = "kRemember";
    private final String kLimitNews = "kLimitNews";
    private final String kSortingNote = "kSortingNote";
    /**
     * Prefix only; getFlashcardSettings appends the language string and the repeat flag, such as
     * "kFlashcardSettingswtrue".
     */
    private final String kFlashcardSettings = "kFlashcardSettings";

    /**
     * Holds the float that isPremiumProb compares against a fresh random number.
     */
    private final String kProbPremium = "kProbPremium";
    private final String TOTAL_PREMIUM = "total_premium";

    /**
     * Key pair for the date and the count of the dialog shown, read and written only through the
     * four dialog methods near the end of the class.
     */
    private static final String PREF_KEY_DIALOG_SHOWN_DATE = "fb_update_dialog_shown_date";
    private static final String PREF_KEY_DIALOG_SHOWN_COUNT = "fb_update_dialog_shown_count";
    private static final String CROSS_APP_BANNER_DISMISS_COUNT = "cross_app_banner_dismiss_count";
    private static final int MAX_CROSS_APP_BANNER_DISMISS = 3;
    /**
     * Returned unchanged by getMaxShowsPerDay.
     */
    private static final int MAX_SHOWS_PER_DAY = 1;


    /**
     * With a null Context it returns at once and leaves both fields null. Every later call then
     * depends on that method's own null check. MODE_PRIVATE keeps the file readable only by this
     * app.
     */
    public PreferenceHelper(Context context, String preferences) {
        if (context == null) { return; }
        this.sharedPreferences = context.getSharedPreferences(preferences, Context.MODE_PRIVATE);
        this.context = context;
    }

    /**
     * Private part of isPremiumLocal; the stored flag is written by setPremium.
     */
    private boolean isPremium() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("isPremium", false);
    }

    public void setPremium(Boolean isPremium) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("isPremium", isPremium).apply();
    }

    /**
     * True only while the stored deadline lies in the future. For example, a deadline set to now
     * plus 86400000 ms gives true for one day, then false. The default 0 is always in the past.
     */
    public boolean isPremiumDay() {
        if (sharedPreferences == null) return false;
        return getPremiumDay() > System.currentTimeMillis();
    }

    /**
     * Reads the store without a null check, so it throws on a helper built with a null Context;
     * isPremiumDay checks for null before calling it.
     */
    public long getPremiumDay() {
        return  sharedPreferences.getLong("isPremiumDay", 0);
    }

    public void setPremiumDay(Long valueTimeToPremium) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putLong("isPremiumDay", valueTimeToPremium).apply();
    }

    /**
     * Premium if either the permanent flag is set or the timed deadline has not passed yet.
     */
    public boolean isPremiumLocal() {
        return isPremium() || isPremiumDay();
    }

    public int getShowUnderLineHighLightLevel() {
        if (sharedPreferences == null) return 1;
        return sharedPreferences.getInt("showUnderlineHighlightLevel", 1);
    }

    public void setShowUnderLineHighLightLevel(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("showUnderlineHighlightLevel", value).apply();
    }

    /**
     * Until the user picks a value, the default follows the system's current night setting, so
     * with nothing stored this method changes its answer when the device theme changes.
     */
    public boolean isNightMode() {
        if (sharedPreferences == null) return false;

        // uiMode packs several fields into one int. Masking with UI_MODE_NIGHT_MASK keeps only the
        // night bits, which are then compared with UI_MODE_NIGHT_YES, so a day or undefined mode
        // gives false.
        boolean default_value = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        return sharedPreferences.getBoolean("cb_black", default_value);
    }

    public void setNightMode(Boolean isNightMode) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("cb_black", isNightMode).apply();
    }

    public boolean isAutoNightMode() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("autoNightMode", false);
    }

    public void setAutoNightMode(Boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("autoNightMode", value).apply();
    }

    public int getFontSize() {
        if (sharedPreferences == null) return 16;
        return sharedPreferences.getInt("fontSize", 16);
    }

    public void setFontSize(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("fontSize", value).apply();
    }

    /**
     * No null check, so it needs a non-null store.
     */
    public int getNumAutoSale() {
        return sharedPreferences.getInt("NUM_AUTO_SALE", 0);
    }

    /**
     * A key that holds a non-float value makes getFloat throw ClassCastException. The catch turns
     * that into the default 1.
     */
    public float getBanner() {
        if (sharedPreferences == null) return 1;
        try {
            return sharedPreferences.getFloat("banner", 1);
        } catch (ClassCastException e) {
            return 1;
        }
    }

    public void setBanner(float value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putFloat("banner", value).apply();
    }

    /**
     * Unlike getBanner, this has no ClassCastException catch, so a non-float value under
     * "interstitial" reaches the caller.
     */
    public float getInterstitial() {
        if (sharedPreferences == null) return 1;
        return sharedPreferences.getFloat("interstitial", 1);
    }

    public void setInterstitial(float value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putFloat("interstitial", value).apply();
    }

    /**
     * Reads ANDROID_ID once and saves it under "deviceId". Later calls return the saved copy
     * without asking Settings again, as long as the key is present.
     */
    public String getDeviceId() {
        if (sharedPreferences == null) return null;
        if (sharedPreferences.contains("deviceId")) {
            return sharedPreferences.getString("deviceId", null);
        } else {
            @SuppressLint("HardwareIds")
            String value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            sharedPreferences.edit().putString("deviceId", value).apply();
            return value;
        }
    }

    /**
     * The default applies both when the store is null and when the key has never been written.
     */
    public int getAdpress() {
        if (sharedPreferences == null) return 3600000;
        return sharedPreferences.getInt("adpress", 3600000);
    }

    public void setAdPress(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("adpress", value).apply();
    }

    public int getIntervalAdsInter() {
        if (sharedPreferences == null) return 300000;
        return sharedPreferences.getInt("intervalAdsInter", 300000);
    }

    public void setIntervalAdsInter(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("intervalAdsInter", value).apply();
    }

    /**
     * The default ad unit string is returned both when the store is null and when no value has
     * been saved; setIdBanner replaces it.
     */
    public String getIdBanner() {
        if (sharedPreferences == null) return "ca-app-pub-0000000000000000/1111111111";
        return sharedPreferences.getString("idBanner", "ca-app-pub-0000000000000000/1111111111");
    }

    public void setIdBanner(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("idBanner", value).apply();
    }

    public String getIdInter() {
        if (sharedPreferences == null) return "ca-app-pub-0000000000000000/2222222222";
        return sharedPreferences.getString("idInterstitial", "ca-app-pub-0000000000000000/2222222222");
    }

    public void setIdInter(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("idInterstitial", value).apply();
    }

    public String getIdNative() {
        if (sharedPreferences == null) return "ca-app-pub-0000000000000000/3333333333";
        return sharedPreferences.getString("idNativeAds", "ca-app-pub-0000000000000000/3333333333");
    }

    public void setIdNative(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("idNativeAds", value).apply();
    }

    public long getLastTimeClickAds() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getLong("lastTimeClickAds", 0);
    }

    public void setLastTimeClickAds(long value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putLong("lastTimeClickAds", value).apply();
    }

    public long getLastTimeShowAdsInter() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getLong("lastTimeShowAdsInter", 0);
    }

    public void setLastTimeShowAdsInter(long value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putLong("lastTimeShowAdsInter", value).apply();
    }

    public boolean showedTipMain() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("tip_main", false);
    }

    public void setShowedTipMain(boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("tip_main", value).apply();
    }

    public boolean showedTipNews() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("tip_news", false);
    }

    public void setShowedTipNews(boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("tip_news", value).apply();
    }

    public boolean showedTipListenRepeat() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("tip_listen_repeat", false);
    }

    public void setShowedTipListenRepeat(boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("tip_listen_repeat", value).apply();
    }

    public boolean showedTipWordReview() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("tip_word_review", false);
    }

    public void setShowedTipWordReview(boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("tip_word_review", value).apply();
    }

    public boolean showedTipTranslate() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("tip_translate", false);
    }

    public void setShowedTipTranslate(boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("tip_translate", value).apply();
    }

    public int getTipTutorialCard() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("card_tutorial", 0);
    }

    public void setTipTutorialCard(int position) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("card_tutorial", position).apply();
    }

    public boolean isShowTipFavorite() {
        return sharedPreferences != null && sharedPreferences.getBoolean("TIP_FAVORITE", false);
    }

    public void setShowTipFavorite(boolean bool) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("TIP_FAVORITE", bool).apply();
    }

    /**
     * The default is built on each call as the current time minus seven days, in "yyyy-MM-dd
     * HH:mm:ss" format. A call at noon therefore gets noon seven days earlier, and the default
     * moves forward with the clock until a value is saved.
     */
    public String getTimeStartAutoSale() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        String defaultValue = dateFormat.format(calendar.getTime());
        if (sharedPreferences == null) return defaultValue;
        // The key is "timeStartAutoShare" though the method names say AutoSale.
        // setTimeStartAutoSale writes the same key.
        return sharedPreferences.getString("timeStartAutoShare", defaultValue);
    }

    /**
     * No null check, so it needs a non-null store.
     */
    public void setTimeStartAutoSale(String value) {
        sharedPreferences.edit().putString("timeStartAutoShare", value).apply();
    }

    public long getTimeTriggerAutoSale() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getLong("timeTriggerAutoSale", 0);
    }

    public void setTimeTriggerAutoSale(long lastReset) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putLong("timeTriggerAutoSale", lastReset).apply();
    }

    public boolean isShowTipExample() {
        return sharedPreferences != null && sharedPreferences.getBoolean("TIP_EXAMPLE", false);
    }

    public void setShowTipFExample(boolean bool) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("TIP_EXAMPLE", bool).apply();
    }

    public String getIdReward() {
        if (sharedPreferences == null) return "ca-app-pub-0000000000000000/4444444444";
        return sharedPreferences.getString("idReward", "ca-app-pub-0000000000000000/4444444444");
    }

    /**
     * Read-then-write through getNumShowFullAds. A stored 4 becomes 5.
     */
    public void increaseNumShowFullAds() {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("NUM_SHOW_FULL_ADS", getNumShowFullAds() + 1).apply();
    }

    /**
     * No null check, so it needs a non-null store.
     */
    public int getNumShowFullAds() {
        return sharedPreferences.getInt("NUM_SHOW_FULL_ADS", 0);
    }

    public void setShowingBannerAds(Boolean b) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("isShowingBanner", b).apply();
    }

    /**
     * No null check, unlike its setter.
     */
    public boolean getShowingBannerAds() {
        return sharedPreferences.getBoolean("isShowingBanner", false);
    }

    /**
     * Stored under the key "spinner" with default 10.
     */
    public int getAudioSpeed() {
        if (sharedPreferences == null) return 10;
        return sharedPreferences.getInt("spinner", 10);
    }

    public void setAudioSpeed(int position) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("spinner", position).apply();
    }

    /**
     * Column 1 of the language row at the current position. Columns 0 and 4 give the code and the
     * flag in the next two methods.
     */
    public String getCurrentLanguageName() {
        if (sharedPreferences == null) return "English";
        return LanguageHelper.LIST_LANGUAGE[getCurrentLanguagePosition()][1];
    }

    public String getCurrentFlag() {
        if (sharedPreferences == null) return "🏴󠁧󠁢󠁥󠁮󠁧󠁿";
        return LanguageHelper.LIST_LANGUAGE[getCurrentLanguagePosition()][4];
    }

    /**
     * Any exception while indexing the table, such as a short row, falls back to "en" instead of
     * reaching the caller.
     */
    public String getCurrentLanguageCode() {
        if (sharedPreferences == null) return "en";
        try{
            return LanguageHelper.LIST_LANGUAGE[getCurrentLanguagePosition()][0];
        }catch (Exception e){
            return "en";
        }
    }

    /**
     * The default for an unset key comes from LanguageHelper for this context. A stored value
     * outside the table's bounds, or any exception, gives position 19. For example, with a 30-row
     * table a stored 42 returns 19.
     */
    public int getCurrentLanguagePosition() {
        if (sharedPreferences == null) return 19;
        try{
            int defaultPositionLanguage = LanguageHelper.getDefaultPositionLanguage(context);
            int position = sharedPreferences.getInt("positionLanguage", defaultPositionLanguage);
            if (position >= 0 && position < LanguageHelper.LIST_LANGUAGE.length)
                return position;
        }catch (Exception e){ }
        return 19;
    }

    /**
     * The position is written before clearMeaning runs, so an IllegalStateException from
     * WordReviewDB is swallowed and the new language stays saved.
     */
    public void setCurrentLanguagePosition(int position) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("positionLanguage", position).apply();
        try {
            WordReviewDB.clearMeaning();
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Returns true only when the current code is exactly "en".
     */
    public boolean isEnglishOrChinese() {
        return getCurrentLanguageCode().equals("en");
    }

    public int getCountOpenApp() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("NUM_OPEN_APP", 0);
    }

    public void setCountOpenApp(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("NUM_OPEN_APP", value).apply();
    }

    /**
     * Returns null with no store, and otherwise the stored string or the default
     * "[1,2,3,4,5,6,0]".
     */
    public String getSortLevelWordReview() {
        if (sharedPreferences == null) return null;
        return sharedPreferences.getString("SortLevelWordReview", "[1,2,3,4,5,6,0]");
    }

    public void setSortLevelWordReview(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("SortLevelWordReview", value).apply();
    }

    /**
     * Each level gets its own key, such as "ShowLevelWordReview-3". Levels never written count as
     * shown.
     */
    public void setShowLevelWordReview(boolean check, int level) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("ShowLevelWordReview-" + level, check).apply();
    }

    public boolean isShowLevelWordReview(int level) {
        if (sharedPreferences == null) return true;
        return sharedPreferences.getBoolean("ShowLevelWordReview-" + level, true);
    }

    /**
     * Lookup order is the name inside the stored User JSON, then the separate "USER_NAME" key,
     * then "Anonymous".
     */
    public String getUserName() {
        if (sharedPreferences == null) return "Anonymous";
        User userData = getUserData();
        if (userData != null && userData.getName() != null) return userData.getName();
        return sharedPreferences.getString("USER_NAME", "Anonymous");
    }

    public void setUserName(String userName) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("USER_NAME", userName).apply();
    }

    /**
     * No null check. With nothing stored it returns 1.
     */
    public int getRepeatMode() {
        return sharedPreferences.getInt("repeat_mode", 1);
    }

    /**
     * Steps the mode through 1, 2, 0 and back to 1. With nothing stored, the first call saves 2.
     */
    public void setRepeatMode() {
        if (sharedPreferences == null) return;
        int value = getRepeatMode() + 1;
        if (value > 2) value = 0;
        sharedPreferences.edit().putInt("repeat_mode", value).apply();
    }

    /**
     * Picks the US or the UK voice slot from the "lastTalkMode" flag, which defaults to US.
     */
    public int getTalkId() {
        return getLastTalkUS() ? getTalkIdUS() : getTalkIdUK();
    }

    /**
     * Writes into whichever slot getTalkId would read from, so a set followed by a get returns the
     * same slot.
     */
    public void setTalkId(int value) {
        if (sharedPreferences == null) return;
        if (getLastTalkUS()) setTalkIdUS(value); else setTalkIdUK(value);
    }

    public boolean isShowTipMachineVoice() {
        return sharedPreferences != null && sharedPreferences.getBoolean("tip_machine_void", false);
    }

    public void setShowTipMachineVoice(boolean bool) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("tip_machine_void", bool).apply();
    }

    public boolean isExistDBGrammar() {
        return sharedPreferences != null && sharedPreferences.getBoolean("isExistDBGrammar", false);
    }

    public void setExistDBGrammar(Boolean isExist) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("isExistDBGrammar", isExist).apply();
    }

    public boolean isRandomWord() {
        return sharedPreferences != null && sharedPreferences.getBoolean("RandomWord", false);
    }

    public void setRandomWord(Boolean isEnable) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("RandomWord", isEnable).apply();
    }

    public boolean isTurnOnEasyNotification() {
        if (sharedPreferences == null) return true;
        return sharedPreferences.getBoolean("TURN_ON_EASY_NOTIFICATION", true);
    }

    public void setTurnOnEasyNotification(boolean isTurnOn) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("TURN_ON_EASY_NOTIFICATION", isTurnOn).apply();
    }

    public boolean isTurnOnDifficultNotification() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("TURN_ON_DIFFICULT_NOTIFICATION", false);
    }

    public void setTurnOnDifficultNotification(boolean isTurnOn) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("TURN_ON_DIFFICULT_NOTIFICATION", isTurnOn).apply();
    }

    public boolean isTurnOnSaleNotification() {
        if (sharedPreferences == null) return true;
        return sharedPreferences.getBoolean("TURN_ON_SALE_NOTIFICATION", true);
    }

    public void setTurnOnSaleNotification(boolean isTurnOn) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("TURN_ON_SALE_NOTIFICATION", isTurnOn).apply();
    }

    public int getTypePlayAudioManager() {
        return sharedPreferences.getInt("typePlayAudioManager", 0);
    }

    public void setTypePlayAudioManager(int type) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("typePlayAudioManager", type).apply();
    }

    public boolean isEnalbleClickHighlight() {
        return sharedPreferences.getBoolean("enableClickHighlight", true);
    }

    public void setEnableClickHighlight(boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("enableClickHighlight", value).apply();
    }

    /**
     * Writes an empty set under all four filter keys, for source and topic and for both the Diff
     * and the Easy variants.
     */
    public void resetFilterNews() {
        setListFilterSourceNews(null, true);
        setListFilterSourceNews(null, false);
        setListFilterTopicNews(null, true);
        setListFilterTopicNews(null, false);
    }

    public List<Integer> getListFilterSourceNews(boolean isDifficult) {
        return new ArrayList<>();
    }

    /**
     * The ids are stored as strings in a set under "FilterSourceNewsDiff" or
     * "FilterSourceNewsEasy". Duplicates collapse, order is not kept, and a null list stores an
     * empty set.
     */
    public void setListFilterSourceNews(@Nullable List<Integer> list, boolean isDifficult) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set<String> temp = new HashSet<String>();
        if (list != null) {
            for (Integer id : list)
                temp.add(String.valueOf(id));
        }
        editor.putStringSet("FilterSourceNews".concat(isDifficult ? "Diff" : "Easy"), temp);
        editor.apply();
    }

    /**
     * Parses each stored string back to an int. The list order follows the set's iteration order,
     * not the order of the saved list, and a non-numeric entry throws NumberFormatException.
     */
    public List<Integer> getListFilterTopicNews(boolean isDifficult) {
        Set<String> ss = sharedPreferences.getStringSet("FilterTopicNews".concat(isDifficult ? "Diff" : "Easy"), new HashSet<String>());
        List<Integer> t = new ArrayList<>();
        for (String s : ss) {
            t.add(Integer.parseInt(s));
        }
        return t;
    }

    /**
     * Same storage scheme as setListFilterSourceNews, under the "FilterTopicNews" keys that
     * getListFilterTopicNews reads.
     */
    public void setListFilterTopicNews(@Nullable List<Integer> list, boolean isDifficult) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Set<String> temp = new HashSet<String>();
        if (list != null) {
            for (Integer id : list)
                temp.add(String.valueOf(id));
        }
        editor.putStringSet("FilterTopicNews".concat(isDifficult ? "Diff" : "Easy"), temp);
        editor.apply();
    }


    /**
     * Until a value is set, it follows the current language code, so changing the language changes
     * the result.
     */
    public String getOfflineDict() {
        return sharedPreferences.getString("OfflineDictionary", getCurrentLanguageCode());
    }

    public void setOfflineDict(String langCode) {
        sharedPreferences.edit().putString("OfflineDictionary", langCode).apply();
    }

    public int getBadgeJLPT() {
        return sharedPreferences.getInt("BadgeJlpt", 0);
    }

    public void setBadgeJLPT(int index) {
        sharedPreferences.edit().putInt("BadgeJlpt", index).apply();
    }

    public String getTotalNews() {
        return sharedPreferences.getString("TOTAL_NEWS", "");
    }

    public void setTotalNews(String string) {
        sharedPreferences.edit().putString("TOTAL_NEWS", string).apply();
    }

    public String getGgImagePattern() {
        // The default is a regular expression whose one capture group takes the src attribute of a
        // matching img tag. setGgImagePattern replaces it.
        return sharedPreferences.getString("GG_IMG_PATTERN", "<img class=\"yWs4tf\" alt=\"\" src=\"(.+?)\"\\/>");
    }

    public void setGgImagePattern(String string) {
        sharedPreferences.edit().putString("GG_IMG_PATTERN", string).apply();
    }

    /**
     * Reports true both when the store is null and when nothing has been saved.
     */
    public boolean isYoutubeAppExist() {
        return sharedPreferences == null || sharedPreferences.getBoolean("existYoutube", true);
    }

    public void setYoutubeAppExist(Boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("existYoutube", value).apply();
    }

    public int getStreak() {
        return sharedPreferences.getInt(kStreakCount, 0);
    }

    /**
     * Returns true only on the first call of a new calendar day after the stored day. First use
     * saves count 1 and today, and returns false. A later call compares midnights: a gap of one
     * day adds one to the count, a larger gap resets it to 1, and the same day changes nothing.
     * Every positive gap also moves the stored day to now and zeroes the news-limit and game
     * counters.
     */
    public boolean setStreak() {
        long tempStreak = sharedPreferences.getLong(kStreakDay, 0);
        if (tempStreak == 0) {
            sharedPreferences.edit().putInt(kStreakCount, 1).apply();
            sharedPreferences.edit().putLong(kStreakDay, System.currentTimeMillis()).apply();
            return false;
        } else {
            // Both timestamps are cut back to local midnight, so only the calendar dates count.
            // 23:50 yesterday and 00:10 today give a gap of 1 even though only twenty minutes
            // passed.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            Date today = calendar.getTime();

            calendar.setTime(new Date(tempStreak));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            Date streak = calendar.getTime();


            // number of whole days between the last streak day and today
            int compare = (int) Math.round((today.getTime() - streak.getTime()) / 86400000.0);

            // For example, a stored count of 5 with a one-day gap becomes 6.
            if (compare == 1) {
                int streakCount = getStreak();
                sharedPreferences.edit().putInt(kStreakCount, streakCount + 1).apply();

            } else if (compare > 1) {
                sharedPreferences.edit().putInt(kStreakCount, 1).apply();
            }

            // These resets run once per new day, because the stored day is moved to now in the
            // same branch, so further calls that day see a gap of 0.
            if (compare >= 1) {
                sharedPreferences.edit().putLong(kStreakDay, System.currentTimeMillis()).apply();
                setLimitCount(0);
                setCountPlayGameConnect(0);
                return true;
            }
            return false;
        }
    }

    public long getTimeOnApp() {
        return sharedPreferences.getLong(kTimeOnApp, 0);
    }

    /**
     * Adds to the running total instead of replacing it. A stored 120000 plus 30000 saves 150000.
     */
    public void setTimeOnApp(long count) {
        long tempCount = getTimeOnApp();
        sharedPreferences.edit().putLong(kTimeOnApp, tempCount + count).apply();
    }

    /**
     * Flags are per index, and setLearningMode clears indices 1 to 12.
     */
    public boolean isImportWordHSKOrTOCFL(int index) {
        return sharedPreferences.getBoolean(KImportedHSKOrTOCFL + index, false);
    }

    public void setImportedHSKOrTOCFL(int index, boolean imported) {
        sharedPreferences.edit().putBoolean(KImportedHSKOrTOCFL + index, imported).apply();
    }

    public String getLetterSpacing() {
        return sharedPreferences.getString(kLetterSpacing, "1");
    }

    public void setLetterSpacing(String value) {
        sharedPreferences.edit().putString(kLetterSpacing, value).apply();
    }

    /**
     * Users for whom isFlying is true always pass. Others pass while the daily count is below 3,
     * and setStreak resets that count on each new day.
     */
    public boolean isLimitFreeNews() {
        return isFlying() || sharedPreferences.getInt(kLimitCount, 0) < 3;
    }

    public void setLimitCount(int value) {
        sharedPreferences.edit().putInt(kLimitCount, value).apply();
    }

    public boolean isStartWithNightMode() {
        return sharedPreferences.getBoolean("isStartWithNightMode", false);
    }

    public void setStartWithNightMode(Boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("isStartWithNightMode", value).apply();
    }

    public boolean isStartWithNightModeColor() {
        return sharedPreferences.getBoolean("isStartWithNightModeColor", false);
    }

    public void setStartWithNightModeColor(Boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("isStartWithNightModeColor", value).apply();
    }

    public boolean isRestartChangeLanguage() {
        return sharedPreferences.getBoolean("isRestartChangeLanguage", false);
    }

    public void setRestartChangeLanguage(Boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("isRestartChangeLanguage", value).apply();
    }

    public int getValueRestartChangeLanguage() {
        return sharedPreferences.getInt("valueRestartChangeLanguage", 19);
    }

    public void setValueRestartChangeLanguage(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("valueRestartChangeLanguage", value).apply();
    }

    /**
     * Increments the count and returns how many free reads remain. From 0 it saves 1 and returns
     * 2, and from 2 it saves 3 and returns 0. Further calls go negative, such as -1 after the
     * fourth.
     */
    public int addLimitCount() {
        int limit = sharedPreferences.getInt(kLimitCount, 0) + 1;
        setLimitCount(limit);
        return 3 - limit;
    }

    /**
     * The three answer-type flags each default to true until set.
     */
    public boolean getDontKnow() {
        return sharedPreferences.getBoolean(kDontKnow, true);
    }

    public void setDontKnow(boolean value) {
        sharedPreferences.edit().putBoolean(kDontKnow, value).apply();
    }

    public boolean getNotSure() {
        return sharedPreferences.getBoolean(kNotSure, true);
    }

    public void setNotSure(boolean value) {
        sharedPreferences.edit().putBoolean(kNotSure, value).apply();
    }

    public boolean getRemember() {
        return sharedPreferences.getBoolean(kRemember, true);
    }

    public void setRemember(boolean value) {
        sharedPreferences.edit().putBoolean(kRemember, value).apply();
    }

    public boolean isLimitServerNews() {
        return sharedPreferences.getBoolean(kLimitNews, false);
    }

    public void setLimitServerNews(boolean value) {
        sharedPreferences.edit().putBoolean(kLimitNews, value).apply();
    }

    public int getSortingNote() {
        return sharedPreferences.getInt(kSortingNote, 0);
    }

    public void setSortingNote(int value) {
        sharedPreferences.edit().putInt(kSortingNote, value).apply();
    }

    public int getCurrentHSKId() {
        return sharedPreferences.getInt("CURRENT_HSK_ID", 0);
    }

    public void setCurrentHSKId(int id) {
        sharedPreferences.edit().putInt("CURRENT_HSK_ID", id).apply();
    }

    /**
     * Stored as int and boxed to Integer, so the result is never null. 0 means the size was never
     * saved.
     */
    public Integer getScreenWidth() {
        return sharedPreferences.getInt("SCREEN_WIDTH", 0);
    }

    public Integer getScreenHeight() {
        return sharedPreferences.getInt("SCREEN_HEIGHT", 0);
    }

    /**
     * Two separate edits and applies, so a reader running in between could see the new width with
     * the old height.
     */
    public void setScreenSize(int width, int height) {
        sharedPreferences.edit().putInt("SCREEN_WIDTH", width).apply();
        sharedPreferences.edit().putInt("SCREEN_HEIGHT", height).apply();
    }

    /**
     * Always parses the stored JSON. A fresh store gives "{}" to User.Companion.create, and
     * callers here still check the result for null.
     */
    public User getUserData() {
        String jsonUser = sharedPreferences.getString("userData", "{}");
        User data = User.Companion.create(jsonUser);
        return data;
    }

    /**
     * A null user is saved as "{}", which is the same value getUserData reads when the key is
     * missing.
     */
    public void setUserData(User userData) {
		String user = userData == null ? "{}" : userData.toJson();
		sharedPreferences.edit().putString("userData", user).apply();
    }

    public int getLearningMode() {
        return sharedPreferences.getInt("learningMode", 0);
    }


    /**
     * Only an actual change is written. It also clears the import flags for indices 1 to 12, while
     * index 0 is left as is. Setting the current mode again clears nothing.
     */
    public void setLearningMode(int learningMode) {
        int currentLearningMode = getLearningMode();
        if (learningMode != currentLearningMode) {
            sharedPreferences.edit().putInt("learningMode", learningMode).apply();
            for (int i = 1; i < 13; i++) {
                setImportedHSKOrTOCFL(i, false);
            }
        }
    }

    /**
     * The default is true when lang is "w", whatever repeat is, and for any other lang it is true
     * only when repeat is false. For example, ("w", true) defaults to true, ("x", true) to false,
     * and ("x", false) to true.
     */
    public boolean getFlashcardSettings(String lang, boolean repeat) {
        boolean def = false;
        if (lang.equals("w")) def = true;
        else {
            if (!repeat) def = true;
        }
        return sharedPreferences.getBoolean(kFlashcardSettings + lang + repeat, def);
    }

    public void setFlashcardSettings(String lang, boolean repeat, boolean value) {
        sharedPreferences.edit().putBoolean(kFlashcardSettings + lang + repeat, value).apply();
    }

    /**
     * Mode 1 gives IELTS and mode 2 gives TOEFL. 0 and any other value give TOEIC.
     */
    public String getLearningLevelLabel() {
        int learningMode = getLearningMode();
        String learningName;
        switch (learningMode) {
            case 1:
                learningName = "IELTS";
                break;
            case 2:
                learningName = "TOEFL";
                break;
            case 0:
            default:
                learningName = "TOEIC";
                break;
        }
        return learningName;
    }

    /**
     * nextFloat returns values in [0, 1), so the default 1.0 always gives true. A stored 0.25
     * gives true on about a quarter of calls, and a stored value of 1 or more always gives true.
     */
    public boolean isPremiumProb() {
        float probPremium = sharedPreferences.getFloat(kProbPremium, 1.0F);
        float random = new Random().nextFloat();


        return  probPremium >= random;
    }

    public void setPremiumProb(float value) {
        sharedPreferences.edit().putFloat(kProbPremium, value).apply();
    }

    /**
     * With nothing stored, the default comes from GlobalHelperKT.SearchingMode.
     */
    public int getSearchingMode() {
        return sharedPreferences.getInt("searchingMode", GlobalHelperKT.SearchingMode.INSTANCE.getSEARCH_AV());
    }

    public void setSearchingMode(int searchingMode) {
        sharedPreferences.edit().putInt("searchingMode", searchingMode).apply();
    }

    /**
     * Stored values above 1 read back as 0, so a saved 2 returns 0. Values of 1 or less, including
     * negatives, pass through unchanged.
     */
    public int getTalkIdUS() {
        int checker = sharedPreferences.getInt("talkId_US", 0);
        if (checker > 1) {
            return 0;
        } else {
            return checker;
        }
    }



    public void setTalkIdUS(int talkIdUS) {
        sharedPreferences.edit().putInt("talkId_US", talkIdUS).apply();
    }

    /**
     * Same clamping as getTalkIdUS, on the UK slot.
     */
    public int getTalkIdUK() {
        int checker = sharedPreferences.getInt("talkId_UK", 0);
        if (checker > 1) {
            return 0;
        } else {
            return checker;
        }
    }

    public void setTalkIdUK(int talkIdUK) {
        sharedPreferences.edit().putInt("talkId_UK", talkIdUK).apply();
    }

    /**
     * Defaults to true, so a fresh install routes getTalkId and setTalkId to the US slot.
     */
    public boolean getLastTalkUS() {
        return sharedPreferences.getBoolean("lastTalkMode", true);
    }

    public void setLastTalkUS(boolean lastTalkUS) {
        sharedPreferences.edit().putBoolean("lastTalkMode", lastTalkUS).apply();
    }

    public boolean isAutoScroll() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("isAutoScroll", false);
    }

    public void setAutoScroll(Boolean isAuto) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("isAutoScroll", isAuto).apply();
    }

    /**
     * A saved value defaults to true, but a null store returns false.
     */
    public boolean isAutoSpeakWhenSearch() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("isAutoSpeakWhenSearch", true);
    }

    public void setAutoSpeakWhenSearch(Boolean isAuto) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("isAutoSpeakWhenSearch", isAuto).apply();
    }

    /**
     * The key is "SHOW_APP_ADS_" plus the package string, one counter for each package.
     */
    public void setShowAppAds(String packageAppAds, int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("SHOW_APP_ADS_" + packageAppAds, value).apply();
    }

    public int getShowAppAds(String packageAppAds) {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("SHOW_APP_ADS_" + packageAppAds, 0);
    }

    /**
     * Reads the same key that getShowAppAds builds for the package literal below, so both methods
     * see one counter. The same holds for the three pairs that follow.
     */
    public int getCountShowChineseAds() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("SHOW_APP_ADS_" + "mobi.belmevex.cnnews", 0);
    }

    public void setCountShowChineseAds(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("SHOW_APP_ADS_" + "mobi.belmevex.cnnews", value).apply();
    }

    public int getCountShowEnglishAds() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("SHOW_APP_ADS_" + "mobi.belmevex.ennews", 0);
    }

    public void setCountShowEnglishAds(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("SHOW_APP_ADS_" + "mobi.belmevex.ennews", value).apply();
    }

    public int getCountShowDunnoAds() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("SHOW_APP_ADS_" + "ai.dunno.dict", 0);
    }

    public void setCountShowDunnoAds(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("SHOW_APP_ADS_" + "ai.dunno.dict", value).apply();
    }

    public int getCountShowHanziiAds() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("SHOW_APP_ADS_" + "com.eup.hanzii", 0);
    }

    public void setCountShowHanziiAds(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("SHOW_APP_ADS_" + "com.eup.hanzii", value).apply();
    }

    public int getLastNewsIndex() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("lastNewsIndex", 0);
    }

    public void setLastNewsIndex(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("lastNewsIndex", value).apply();
    }

    /**
     * Delegates to isPlanting on the stored User. A null parse result gives false.
     */
    public boolean isFlying() {
        User userData = getUserData();
        if (userData == null) return false;
        return userData.isPlanting();
    }

    /**
     * The value is stored as int and widened to long on return, so its range is limited to int.
     */
    public long getTimestampCategory() {
        return sharedPreferences.getInt("TIMESTAMP_CATEGORY", 0);
    }

    public void setTimestampCategory(int value) {
        sharedPreferences.edit().putInt("TIMESTAMP_CATEGORY", value).apply();
    }

    public long getTimestampEntry() {
        return sharedPreferences.getInt("TIMESTAMP_ENTRY", 0);
    }

    public void setTimestampEntry(int value) {
        sharedPreferences.edit().putInt("TIMESTAMP_ENTRY", value).apply();
    }

    public boolean needUpdateOldNotebook() {
        return sharedPreferences.getBoolean("UpdateOldNoteBook", true);
    }

    public void setUpdateOldNotebook(boolean value) {
        sharedPreferences.edit().putBoolean("UpdateOldNoteBook", value).apply();
    }

    public boolean isCameraCrop() {
        return sharedPreferences.getBoolean("isCameraCrop", true);
    }

    public void setCameraCrop(boolean value) {
        sharedPreferences.edit().putBoolean("isCameraCrop", value).apply();
    }

    public void setSuggestWord(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("SUGGEST_WORD", value).apply();
    }

    public String getSuggestWord() {
        if (sharedPreferences == null) return "";
        return sharedPreferences.getString("SUGGEST_WORD", "");
    }

    public void setSuggestExample(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("SUGGEST_EXAMPLE", value).apply();
    }

    public String getSuggestExample() {
        if (sharedPreferences == null) return "";
        return sharedPreferences.getString("SUGGEST_EXAMPLE", "");
    }

    public void setSuggestGrammar(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("SUGGEST_GRAMMAR", value).apply();
    }

    public String getSuggestGrammar() {
        if (sharedPreferences == null) return "";
        return sharedPreferences.getString("SUGGEST_GRAMMAR", "");
    }

    public void setSuggestImage(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("SUGGEST_IMAGE", value).apply();
    }

    public String getSuggestImage() {
        if (sharedPreferences == null) return "";
        return sharedPreferences.getString("SUGGEST_IMAGE", "");
    }

    /**
     * Builds a new list on each call, so callers may change it freely. Each label is padded with
     * one space on both sides.
     */
    public ArrayList<String> getListLevel() {
        ArrayList<String> listLevel = new ArrayList<>();
        listLevel.add(" A1 ");
        listLevel.add(" A2 ");
        listLevel.add(" B1 ");
        listLevel.add(" B2 ");
        listLevel.add(" C1 ");
        listLevel.add(" C2 ");
        return listLevel;
    }

    public String getLocationCountry() {
        if (sharedPreferences == null) return "";
        return sharedPreferences.getString("location_country", "");
    }

    public void setLocationCountry(String location) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("location_country", location).apply();
    }

    public void setListIdNews(String listIdNews) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("list_news", listIdNews).apply();
    }

    public String getListIdNews() {
        if (sharedPreferences == null) return "";
        return sharedPreferences.getString("list_news", "");
    }

    public void setCountPlayGameConnect(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("play_game_connect", value).apply();
    }

    public int getCountPlayGameConnect() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("play_game_connect", 0);
    }

    /**
     * A saved value defaults to true, but a null store returns false.
     */
    public boolean isAutoSpeakFlashCard() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("isAutoSpeakFlashCard", true);
    }

    public void setAutoSpeakFlashCard(Boolean isAuto) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("isAutoSpeakFlashCard", isAuto).apply();
    }

    /**
     * Only type 0 returns anything, namely the remember token of the stored User when it is
     * present. Other types, a missing user and a null token all give "".
     */
    public String getInfoUser(int type) {
        if (sharedPreferences == null) return "";
        User userData = getUserData();

        if(type == 0 && userData !=null && userData.getRememberToken()!= null && userData.getRememberToken()!= null) return userData.getRememberToken();

        return "";
    }
    public long getTimeStartUseApp() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getLong("time_start_use_app", 0);
    }

    public void setTimeStartUseApp(long value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putLong("time_start_use_app", value).apply();
    }

    public boolean isShowPopupSale() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("show_popup_sale", false);
    }

    public void setShowPopupSale(boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("show_popup_sale", value).apply();
    }

    public Boolean isOnboardingCompleted() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("setup_onboarding", false);
    }

    public void setOnboardingCompleted(boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("setup_onboarding", value).apply();
    }

    public void setWithButtonNote(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("with_button_note", value).apply();
    }

    public int getWithButtonNote() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("with_button_note", 0);
    }

    public void setHeightNavBottom(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt("height_nav_bottom", value).apply();
    }

    public int getHeightNavBottom() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt("height_nav_bottom", 0);
    }

    public void setLearnLockScreen(Boolean value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean("learn_lock_screen", value).apply();
    }

    public Boolean getLearnLockScreen() {
        if (sharedPreferences == null) return false;
        return sharedPreferences.getBoolean("learn_lock_screen", false);
    }

    public String getUriImageLockScreen() {
        if (sharedPreferences == null) return "0";
        return sharedPreferences.getString("uri_image_lock_screen", "0");
    }

    public void setUriImageLockScreen(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("uri_image_lock_screen", value).apply();
    }

    public String getRecentVocabularyPacks() {
        if (sharedPreferences == null) return "toeic-1";
        return sharedPreferences.getString("recent_vocabulary_packs", "toeic-1");
    }

    public void setRecentVocabularyPacks(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("recent_vocabulary_packs", value).apply();
    }

    public String getAutoStartLastUpgrade() {
        if (sharedPreferences == null) return "";
        return sharedPreferences.getString("auto_start_last_update", "");
    }

    public void setAutoStartLastUpgrade(String value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putString("auto_start_last_update", value).apply();
    }

    /**
     * Stored as a raw long, so the unit and meaning come from the caller. 0 means it was never
     * set.
     */
    public long getDialogShownDate() {
        return sharedPreferences.getLong(PREF_KEY_DIALOG_SHOWN_DATE, 0);
    }

    public void setDialogShownDate(long date) {
        sharedPreferences.edit().putLong(PREF_KEY_DIALOG_SHOWN_DATE, date).apply();
    }

    public int getDialogShownCount() {
        return sharedPreferences.getInt(PREF_KEY_DIALOG_SHOWN_COUNT, 0);
    }

    public void setDialogShownCount(int count) {
        sharedPreferences.edit().putInt(PREF_KEY_DIALOG_SHOWN_COUNT, count).apply();
    }

    /**
     * Gives direct access to the store and returns null when the helper was built with a null
     * Context.
     */
    public SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    public int getTotalPremium() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt(TOTAL_PREMIUM, 0);
    }
    public void setTotalPremium(int value) {
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putInt(TOTAL_PREMIUM, value).apply();
    }

    public int getCrossAppBannerDismissCount() {
        if (sharedPreferences == null) return 0;
        return sharedPreferences.getInt(CROSS_APP_BANNER_DISMISS_COUNT, 0);
    }

    /**
     * Read-then-write. A stored 2 becomes 3.
     */
    public void incrementCrossAppBannerDismissCount() {
        if (sharedPreferences == null) return;
        int current = getCrossAppBannerDismissCount();
        sharedPreferences.edit().putInt(CROSS_APP_BANNER_DISMISS_COUNT, current + 1).apply();
    }

    public int getMaxShowsPerDay() {
        return MAX_SHOWS_PER_DAY;
    }

    public boolean shouldShowCrossAppBanner() {
        return false;
    }
}
