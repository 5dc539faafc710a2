/*
 * A blank word returns at once; otherwise the trimmed word and the language codes go into the
 * query string and one GET is made. The body must be a JSON object with a "synsets" array, which
 * Gson maps onto GoogleTranslateJSONObject.Synset. Failed requests, non-2xx answers, other shapes
 * and parse errors all end in the same empty list, so callers never receive null.
 */
package mobi.belmevex.easyenglish.util.word;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.model.word.GoogleTranslateJSONObject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Synonym sets of a word from Google Translate: the translate_a/single endpoint that
 * util/helper/GetTranslateHelper.kt uses for translations, asked here for the synset part only
 * (dt=ss). Blocking; call it off the UI thread.
 */
public class GetGoogleTranslateHelper {
    private static final String TRANSLATE_URL = "https://translate.google.com/translate_a/single";

    /**
     * An empty list when the call fails or the word has no synsets.
     */
    public static List<GoogleTranslateJSONObject.Synset> getSynsetsWithWord(String sl, String tl, String word) {
        // This one list is returned on every path, filled only when parsing succeeds.
        List<GoogleTranslateJSONObject.Synset> synsets = new ArrayList<>();
        // No request is made for a null or blank word; "  run " is sent as "run".
        if (word == null || word.trim().isEmpty()) return synsets;

        // addQueryParameter percent-encodes each value, so a word with spaces or "&" stays a
        // single q parameter.
        HttpUrl url = HttpUrl.get(TRANSLATE_URL).newBuilder()
                .addQueryParameter("client", "gtx")
                .addQueryParameter("dt", "ss")
                .addQueryParameter("dj", "1")
                .addQueryParameter("sl", sl)
                .addQueryParameter("tl", tl)
                .addQueryParameter("q", word.trim())
                .build();
        Request request = new Request.Builder().url(url)
                .header("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/42.0.2311.135 Safari/537.36")
                .build();
        try {
            // A new client is built for every call; nothing is shared between calls.
            Response response = new OkHttpClient.Builder().build().newCall(request).execute();
            if (!response.isSuccessful() || response.body() == null) {
                // Closing here releases the connection on the early-return path; string() below
                // consumes and closes the body on the other path.
                response.close();
                return synsets;
            }

            JsonElement root = JsonParser.parseString(response.body().string());
            // A JSON array or primitive at the top level gives the empty list.
            if (!root.isJsonObject()) return synsets;
            JsonObject object = root.getAsJsonObject();
            // A missing or non-array "synsets", as for a word with no synonyms, gives the empty
            // list rather than an error.
            if (!object.has("synsets") || !object.get("synsets").isJsonArray()) return synsets;

            // The TypeToken keeps the element type so Gson builds Synset objects, not generic
            // maps.
            List<GoogleTranslateJSONObject.Synset> parsed = new Gson().fromJson(object.get("synsets"),
                    new TypeToken<List<GoogleTranslateJSONObject.Synset>>() {
                    }.getType());
            if (parsed != null) synsets.addAll(parsed);
        } catch (IOException | JsonParseException | IllegalStateException e) {
            e.printStackTrace();
        }
        return synsets;
    }
}
