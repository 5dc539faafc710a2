/*
 * Stand-in (stub) for the dictionary servers, from the small word list stubs/server/data/dictionary/dictionary.json:
 * - the online example search (api/dictionary/online/DictionaryRepository.kt):
 *   GET https://api.learning-host.example/api/dictionary/example?query=&lang=&table=&page=&limit= gives one page of the
 *   example sentences that hold every word of the query, as rows {id, e, m, p} of the offline tables e_envi / e_vien;
 * - the offline dictionary download (util/news/DownloadOfflineDBHelper.java):
 *   GET https://admin.newsapp.example/dictionary/en_<lang>.zip gives the zip holding en_<lang>.db, the file the app's
 *   lookups read, made from the word list at build time by stubs/server/dictionary_db.py into target/stub-dictionary;
 *   a language the list has no meanings in has no file (404).
 * The Google stand-ins (GoogleServer.java) translate with the same list.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DictionaryServer implements StubServers.Route {

    private static JsonObject data;

    /** The word list of stubs/server/data/dictionary/dictionary.json. */
    static synchronized JsonObject data() {
        if (data == null) {
            try {
                data = StubServers.json("dictionary/dictionary.json");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return data;
    }

    /** The online example search. */
    static final String EXAMPLES = "api.learning-host.example";
    /** The offline dictionary download. */
    static final String DOWNLOAD = "admin.newsapp.example";

    private final String host;

    public DictionaryServer(String host) {
        this.host = host;
    }

    @Override public String host() { return host; }

    @Override public String prefix() { return DOWNLOAD.equals(host) ? "/dictionary/" : "/api/dictionary/"; }

    @Override
    public void serve(StubServers.Request request) throws IOException {
        if (DOWNLOAD.equals(host)) {
            String name = request.path.substring(prefix().length());
            // Made by dictionary_db.py in the folder pom.xml names, in the build directory.
            Path folder = Paths.get(System.getProperty("stubs.dictionary", "target/stub-dictionary"));
            if (name.matches("en_[a-z]{2,3}\\.zip")) {
                request.file(folder.resolve(name), "application/zip");
            } else {
                request.send(404, "text/plain", "not found");
            }
            return;
        }
        if (!request.path.equals("/api/dictionary/example")) {
            request.send(404, "text/plain", "no such dictionary path");
            return;
        }
        String lang = request.param("lang", "en");
        boolean english = !"e_vien".equals(request.param("table", "e_envi"));
        List<String> terms = words(request.param("query", ""));
        int limit = Math.max(1, request.intParam("limit", 20));
        int skip = (Math.max(1, request.intParam("page", 1)) - 1) * limit;

        List<Map<String, Object>> rows = new ArrayList<>();
        int id = 0;
        for (JsonElement element : data().getAsJsonArray("examples")) {
            id++;
            JsonObject example = element.getAsJsonObject();
            JsonObject means = example.getAsJsonObject("m");
            String sentence = english ? example.get("e").getAsString() : StubServers.string(means, lang);
            String mean = english ? StubServers.string(means, lang) : example.get("e").getAsString();
            if (terms.isEmpty() || sentence.isEmpty() || !words(sentence).containsAll(terms)) continue;
            if (skip-- > 0) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id);
            row.put("e", sentence);
            row.put("m", mean);
            row.put("p", example.get("p").getAsString());
            rows.add(row);
            if (rows.size() == limit) break;
        }
        request.json(rows);
    }

    /** The lower-case words of text. */
    static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+")) {
            if (!word.isEmpty()) words.add(word);
        }
        return words;
    }

    /** The entry of an English word, found by its headword or one of its other spellings; null when not listed. */
    static JsonObject entry(String word) {
        String wanted = word.trim().toLowerCase(Locale.ROOT);
        for (JsonElement element : data().getAsJsonArray("words")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("word").getAsString().equals(wanted)) return entry;
            if (entry.has("keyword") && List.of(entry.get("keyword").getAsString().split(",")).contains(wanted)) {
                return entry;
            }
        }
        return null;
    }

    /** The [kind, [meanings]] pairs of entry in lang; null when it has none in that language. */
    static JsonArray means(JsonObject entry, String lang) {
        JsonObject means = entry.getAsJsonObject("means");
        return means.has(lang) ? means.getAsJsonArray(lang) : null;
    }

    /**
     * text translated word by word between English and lang with the word list: each listed word becomes its
     * first meaning, any other word stays as it is.
     */
    static String translate(String text, String sl, String tl) {
        if (sl.equals(tl)) return text;
        StringBuilder out = new StringBuilder();
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[\\p{L}']+").matcher(text);
        int last = 0;
        while (matcher.find()) {
            out.append(text, last, matcher.start());
            String word = matcher.group();
            String found = null;
            if (!"en".equals(sl) && "en".equals(tl)) {
                found = english(word, sl);
            } else if ("en".equals(sl) || "auto".equals(sl)) {
                JsonObject entry = entry(word);
                JsonArray means = entry == null ? null : means(entry, tl);
                if (means != null) found = means.get(0).getAsJsonArray().get(1).getAsJsonArray().get(0).getAsString();
            }
            out.append(found == null ? word : found);
            last = matcher.end();
        }
        return out.append(text.substring(last)).toString();
    }

    /** The English word one of whose meanings in lang is mean; null when none. */
    private static String english(String mean, String lang) {
        for (JsonElement element : data().getAsJsonArray("words")) {
            JsonArray means = means(element.getAsJsonObject(), lang);
            if (means == null) continue;
            for (JsonElement pair : means) {
                for (JsonElement m : pair.getAsJsonArray().get(1).getAsJsonArray()) {
                    if (m.getAsString().equalsIgnoreCase(mean)) return element.getAsJsonObject().get("word").getAsString();
                }
            }
        }
        return null;
    }
}
