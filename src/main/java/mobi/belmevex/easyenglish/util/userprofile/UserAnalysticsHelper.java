package mobi.belmevex.easyenglish.util.userprofile;

import android.os.AsyncTask;

import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.listener.ArrayStringCallback;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds the learning statistics of the profile, in the order articles read, translations
 * written, words looked up, time on app. Arguments: the remember token, then the formatted time
 * on app. Articles and words are counted on this device; the translations the user wrote are the
 * news server's list of the articles they translated, counted (0 when it does not answer). A
 * database error gives an empty list.
 */
public class UserAnalysticsHelper extends AsyncTask<String, Void, List<String>> {
    private static final String NEWS_API = "https://api.newsreader.example/api/";
    private final ArrayStringCallback callback;

    public UserAnalysticsHelper(ArrayStringCallback callback) {
        this.callback = callback;
    }

    @Override
    protected List<String> doInBackground(String... strings) {
        String token = strings.length > 0 ? strings[0] : null;
        String timeOnApp = strings.length > 1 && strings[1] != null ? strings[1] : "";

        List<String> result = new ArrayList<>();
        try {
            long newsRead = SQLite.selectCountOf().from(SeenNewsItem.class).count();
            long words = SQLite.selectCountOf().from(HistoryWord.class).count();
            result.add(String.valueOf(newsRead));
            result.add(String.valueOf(countTranslations(token)));
            result.add(String.valueOf(words));
            result.add(timeOnApp);
        } catch (RuntimeException e) {
            e.printStackTrace();
            result.clear();
        }
        return result;
    }

    /**
     * The call of NewsViewModel.loadNewsHasMyOwnTranslation without a page: all the articles.
     */
    private long countTranslations(String token) {
        if (token == null || token.isEmpty()) return 0;
        Request request = new Request.Builder()
                .url(NEWS_API + "translate/user")
                .header("Authorization", token)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return JsonParser.parseString(response.body().string()).getAsJsonArray().size();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    protected void onPostExecute(List<String> list) {
        super.onPostExecute(list);
        if (callback != null) {
            callback.execute(list);
        }
    }
}
