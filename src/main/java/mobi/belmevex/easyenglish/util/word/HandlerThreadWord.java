package mobi.belmevex.easyenglish.util.word;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.database.dictionary.DictionarySQLiteDatabase;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.offline_dictionary.Word;
import mobi.belmevex.easyenglish.util.app.GlobalHelperKT;
import mobi.belmevex.easyenglish.util.app.MyHandlerMessage;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.language.StringHelper;

/**
 * Looks up meaning, phonetic and kind of the words shown on word cards/rows, on its own looper
 * thread, and delivers each result for its target (a view holder) on the response handler's thread.
 * A word of the list given to setHandlerWordListener (an explore pack) that already has a meaning
 * is answered from that list; any other word from the downloaded offline dictionary.
 */
public class HandlerThreadWord<T> extends HandlerThread {
    private static final String TAG = "HandlerThreadWord";
    private static final int MESSAGE_GET_MEAN = 4;
    private static final int MAX_MEANS = 6;

    private final ConcurrentMap<T, String> mRequestMap = new ConcurrentHashMap<>();
    private final Context context;
    private final Handler mResponseHandler;
    private final PreferenceHelper preferenceHelper;
    private final String noMean;

    private Handler mRequestHandler;
    private HandlerWordListener<T> mHandlerListener;
    private List<WordReview> listWordReview;

    public HandlerThreadWord(Context context, Handler responseHandler) {
        super(TAG);
        this.context = context.getApplicationContext();
        mResponseHandler = responseHandler;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
        noMean = context.getString(R.string.three_dot);
    }

    public interface HandlerWordListener<T> {
        /**
         * rawData is "word_meaning_phonetic_kind" (meanings joined by "; "), the format the
         * cards' setMean splits; when nothing is found the meaning is the "..." placeholder.
         */
        void onResult(T target, String word, String rawData, String phonetic, String mean, boolean isFavorite, int remember);
    }

    public void setHandlerWordListener(List<WordReview> listWordReview, HandlerWordListener<T> listener) {
        this.listWordReview = listWordReview;
        mHandlerListener = listener;
    }

    @Override
    protected void onLooperPrepared() {
        mRequestHandler = new MyHandlerMessage(msg -> {
            if (msg.what == MESSAGE_GET_MEAN) {
                handleRequest((T) msg.obj);
            }
        });
        for (T target : mRequestMap.keySet()) {
            mRequestHandler.obtainMessage(MESSAGE_GET_MEAN, target).sendToTarget();
        }
    }

    /**
     * Only the latest word per target is kept; a null word cancels the target's pending lookup.
     */
    public void queueGetMean(T target, String word) {
        if (target == null) return;
        if (word == null) {
            mRequestMap.remove(target);
            return;
        }
        mRequestMap.put(target, word);
        if (mRequestHandler != null) {
            mRequestHandler.obtainMessage(MESSAGE_GET_MEAN, target).sendToTarget();
        }
    }

    public void clearQueue() {
        if (mRequestHandler != null) mRequestHandler.removeMessages(MESSAGE_GET_MEAN);
    }

    private void handleRequest(T target) {
        if (target == null) return;
        final String word = mRequestMap.get(target);
        if (word == null) return;

        // [meaning, phonetic, kind]
        String[] data = findInList(word);
        if (data == null) data = findInDictionary(word);
        final String mean = data != null && !data[0].isEmpty() ? data[0] : noMean;
        final String phonetic = data != null ? data[1] : "";
        final String kind = data != null ? data[2] : "";
        final String rawData = clean(word) + "_" + clean(mean) + "_" + clean(phonetic) + "_" + clean(kind);
        final boolean isFavorite = Boolean.TRUE.equals(WordReviewDB.isFavorite(word));
        final int remember = WordReviewDB.getRemember(word);

        mResponseHandler.post(() -> {
            // The target may have been re-queued with another word meanwhile.
            if (!word.equals(mRequestMap.get(target))) return;
            mRequestMap.remove(target);
            if (mHandlerListener != null) {
                mHandlerListener.onResult(target, word, rawData, phonetic, mean, isFavorite, remember);
            }
        });
    }

    private String[] findInList(String word) {
        List<WordReview> list = listWordReview;
        if (list == null) return null;
        for (WordReview item : list) {
            if (item == null || item.getWord() == null || !item.getWord().trim().equalsIgnoreCase(word.trim())) continue;
            String mean = item.getMean();
            if (mean == null || mean.trim().isEmpty() || mean.equals(noMean)) return null;
            return new String[]{mean.trim(), nonNull(item.getPhonetic()), nonNull(item.getKind())};
        }
        return null;
    }

    /**
     * Looks the word up in the offline dictionary of the language chosen for it. Nothing is
     * opened when that dictionary is not downloaded (a file under 100 KB counts as missing, as in
     * OfflineDictionaryDF), so no empty database file is created.
     */
    private String[] findInDictionary(String word) {
        String lang = preferenceHelper.getOfflineDict();
        if (lang == null) return null;
        String dbName = GlobalHelperKT.INSTANCE.getDbName(lang);
        File dbFile = context.getDatabasePath(dbName);
        if (!dbFile.exists() || dbFile.length() / 1024 < 100) return null;

        List<Word> words;
        try {
            DictionarySQLiteDatabase database = DictionarySQLiteDatabase.Companion.getInstance(context, dbName);
            if (lang.equals("en")) {
                words = database.getGetWordHelper().searchEnEnObservable(word).blockingFirst();
            } else {
                List<? extends List<Word>> result = database.getGetWordHelper().searchWordObservable(word, 1, lang, true).blockingFirst();
                words = result == null || result.isEmpty() ? null : result.get(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
        if (words == null || words.isEmpty()) return null;

        Word found = null;
        for (Word item : words) {
            if (item != null && StringHelper.Companion.isMatch(word, item.getWord())) {
                found = item;
                break;
            }
        }
        if (found == null || found.getContents() == null) return null;

        StringBuilder means = new StringBuilder();
        String kind = "";
        int count = 0;
        for (Word.Content content : found.getContents()) {
            if (content == null) continue;
            if (kind.isEmpty() && content.getKind() != null) kind = content.getKind().trim();
            if (content.getMeans() == null) continue;
            for (Word.Mean mean : content.getMeans()) {
                if (mean == null || mean.getMean() == null || mean.getMean().trim().isEmpty()) continue;
                if (count >= MAX_MEANS) break;
                if (means.length() > 0) means.append("; ");
                means.append(mean.getMean().trim());
                count++;
            }
        }
        if (means.length() == 0) return null;
        return new String[]{means.toString(), nonNull(found.getPronounceStr()), kind};
    }

    private static String nonNull(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * "_" separates the fields of rawData, so it cannot appear inside one.
     */
    private static String clean(String value) {
        return value == null ? "" : value.replace("_", " ").replace("\n", " ").trim();
    }
}
