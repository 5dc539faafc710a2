/*
 * Stand-in (stub) for the news server that viewmodel/NewsViewModel.kt calls at https://api.newsreader.example/api/:
 * the feed (news?type&page&limit), the filtered feed (POST news/filter with RequestFilterNews), an article
 * (news/detail?id, in the DetailNews shape) and news of the same topic (news/other?id&kind&type). Articles are read
 * from stubs/server/data/news/articles.json, the words' levels from word_levels.txt. NewsServer.Media serves the
 * articles' images and audio on https://admin.newsapp.example/ (NewsActivity prefixes relative audio paths with it)
 * as the placeholder PNG and MP3 of the same folder.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsServer implements StubServers.Route {

    static final String FILES_HOST = "admin.newsapp.example";
    private static final Pattern WORD = Pattern.compile("[A-Za-z]+(?:['-][A-Za-z]+)*");
    private static final String[] MODES = {"level_toeic", "level_ielts", "level_toefl"};
    private static final int WORD_MILLIS = 400;

    private final List<JsonObject> articles = new ArrayList<>();
    private final JsonObject sources;
    /** word -> its level per mode (TOEIC, IELTS, TOEFL) */
    private final Map<String, int[]> levels = new LinkedHashMap<>();

    public NewsServer() {
        try {
            JsonObject data = StubServers.json("news/articles.json");
            sources = data.getAsJsonObject("sources");
            for (JsonElement article : data.getAsJsonArray("articles")) articles.add(article.getAsJsonObject());
            // Sorted once at load by the date string, newest first; select keeps this order.
            articles.sort(Comparator.comparing((JsonObject a) -> a.get("date").getAsString()).reversed());
            for (String line : Files.readAllLines(StubServers.data("news/word_levels.txt"), StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] columns = line.split("\t");
                levels.put(columns[0].trim(), new int[]{Integer.parseInt(columns[1].trim()),
                        Integer.parseInt(columns[2].trim()), Integer.parseInt(columns[3].trim())});
            }
        } catch (IOException e) {
            throw new IllegalStateException("news stand-in data", e);
        }
    }

    @Override
    public String host() {
        return "api.newsreader.example";
    }

    @Override
    public String prefix() {
        return "/api/news";
    }

    @Override
    public void serve(StubServers.Request request) throws IOException {
        switch (request.path) {
            case "/api/news":
                request.json(page(select(request.param("type", ""), null, null),
                        request.intParam("page", 1), request.intParam("limit", 10)));
                break;
            case "/api/news/filter": {
                JsonObject filter = JsonParser.parseString(request.text()).getAsJsonObject();
                request.json(page(select(StubServers.string(filter, "type"), list(filter, "source"), list(filter, "topic")),
                        filter.has("page") ? filter.get("page").getAsInt() : 1,
                        filter.has("limit") ? filter.get("limit").getAsInt() : 10));
                break;
            }
            case "/api/news/detail": {
                JsonObject article = find(request.param("id", ""));
                if (article == null) request.send(404, "application/json", "{\"error\":\"no such news\"}");
                else request.json(detail(article));
                break;
            }
            case "/api/news/other": {
                String id = request.param("id", "");
                String kind = request.param("kind", "");
                List<JsonObject> same = new ArrayList<>();
                for (JsonObject article : select(request.param("type", ""), null, List.of(kind))) {
                    if (!article.get("id").getAsString().equals(id)) same.add(article);
                }
                // This list ignores any page or limit in the request: it is always the first five
                // other articles of the topic, newest first.
                request.json(page(same, 1, 5));
                break;
            }
            default:
                request.send(404, "text/plain", "no such news path " + request.path);
        }
    }

    /** Articles of the type, limited to the sources and topics when given, latest first. */
    private List<JsonObject> select(String type, List<String> sources, List<String> topics) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject article : articles) {
            if (!type.isEmpty() && !article.get("type").getAsString().equals(type)) continue;
            if (sources != null && !sources.isEmpty() && !sources.contains(article.get("source").getAsString())) continue;
            if (topics != null && !topics.isEmpty() && !topics.contains(article.get("topic").getAsString())) continue;
            result.add(article);
        }
        return result;
    }

    /** Page counts from 1; the list rows in the shape of model/news/News.kt. */
    private JsonArray page(List<JsonObject> selected, int page, int limit) {
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(limit, 0));
        for (int i = from; i < Math.min(selected.size(), from + limit); i++) {
            JsonObject article = selected.get(i);
            JsonObject value = new JsonObject();
            value.addProperty("title", article.get("title").getAsString());
            value.addProperty("body", String.join(" ", strings(article.getAsJsonArray("body"))));
            // Each article's image points at Media, which answers any stored id with the same
            // placeholder PNG.
            value.addProperty("image", image(article));
            value.addProperty("source", sourceName(article));
            JsonObject statistics = new JsonObject();
            // views is sent as a double, so 120 in the data goes out as 120.0.
            statistics.addProperty("total_views", article.get("views").getAsDouble());
            value.add("statistics", statistics);
            JsonObject[] maps = levelMaps(article);
            for (int m = 0; m < MODES.length; m++) value.add(MODES[m], maps[m]);
            JsonObject row = new JsonObject();
            row.addProperty("id", article.get("id").getAsString());
            row.addProperty("key", article.get("date").getAsString());
            row.add("value", value);
            // Every row has type 0 and uses the article's date as its key.
            row.addProperty("type", 0);
            rows.add(row);
        }
        return rows;
    }

    /** The article in the shape of model/news/DetailNews.kt. */
    private JsonObject detail(JsonObject article) {
        String id = article.get("id").getAsString();
        JsonObject detail = new JsonObject();
        detail.addProperty("_id", id);
        detail.addProperty("title", article.get("title").getAsString());
        detail.addProperty("link", "https://newsapp.example/new/detail/" + id);
        detail.addProperty("image", image(article));
        detail.addProperty("kind", article.get("topic").getAsString());
        detail.addProperty("date", article.get("date").getAsString());
        detail.addProperty("type", article.get("type").getAsString());
        JsonObject content = new JsonObject();
        // The audio path is relative, and Media serves it only for articles not marked "audio":
        // false.
        if (hasFile(id, true)) content.addProperty("audio", "audio/" + id + ".mp3");
        content.addProperty("body", body(article));
        content.add("marks", marks(article));
        detail.add("content", content);
        JsonObject[] maps = levelMaps(article);
        for (int m = 0; m < MODES.length; m++) detail.add(MODES[m], maps[m]);
        detail.addProperty("source", sourceName(article));
        return detail;
    }

    /**
     * One paragraph per body string; each word a span of its TOEIC level ("toeic-2") or "unknown", as the app's own
     * tagger (WordTagsHelper.convertResultDetail) marks pasted text and the article screen's quiz reads it.
     */
    private String body(JsonObject article) {
        StringBuilder html = new StringBuilder();
        for (String paragraph : strings(article.getAsJsonArray("body"))) {
            html.append("<p>");
            Matcher matcher = WORD.matcher(paragraph);
            int last = 0;
            while (matcher.find()) {
                html.append(paragraph, last, matcher.start());
                int[] level = levels.get(matcher.group().toLowerCase(Locale.ROOT));
                // Only the TOEIC column (level[0]) marks the spans; the IELTS and TOEFL columns
                // feed levelMaps alone.
                html.append("<span class=\"").append(level == null ? "unknown" : "toeic-" + level[0]).append("\">")
                        .append(matcher.group()).append("</span>");
                last = matcher.end();
            }
            html.append(paragraph.substring(last)).append("</p>");
        }
        return html.toString();
    }

    /** One mark per sentence, timed as if each word took WORD_MILLIS to read. */
    private JsonArray marks(JsonObject article) {
        JsonArray marks = new JsonArray();
        int time = 0;
        for (String paragraph : strings(article.getAsJsonArray("body"))) {
            for (String sentence : paragraph.split("(?<=[.!?])\\s+")) {
                JsonObject mark = new JsonObject();
                mark.addProperty("time", time);
                mark.addProperty("value", sentence);
                marks.add(mark);
                // Times are estimated from word counts, not from the audio: a five-word sentence
                // moves the next mark 2000 ms later.
                time += sentence.split("\\s+").length * WORD_MILLIS;
            }
        }
        return marks;
    }

    /** Per mode, level key ("1".."6") -> the article's words of that level, each once. */
    private JsonObject[] levelMaps(JsonObject article) {
        JsonObject[] maps = new JsonObject[MODES.length];
        for (int m = 0; m < MODES.length; m++) maps[m] = new JsonObject();
        String text = article.get("title").getAsString() + " " + String.join(" ", strings(article.getAsJsonArray("body")));
        Matcher matcher = WORD.matcher(text);
        while (matcher.find()) {
            String word = matcher.group().toLowerCase(Locale.ROOT);
            int[] level = levels.get(word);
            if (level == null) continue;
            for (int m = 0; m < MODES.length; m++) {
                String key = String.valueOf(level[m]);
                if (!maps[m].has(key)) maps[m].add(key, new JsonArray());
                JsonArray words = maps[m].getAsJsonArray(key);
                if (!words.contains(new JsonPrimitive(word))) words.add(word);
            }
        }
        return maps;
    }

    /** The list rows of the articles of these ids, in that order (the translation stand-in's list of a reader's). */
    JsonArray rows(List<String> ids) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            JsonObject article = find(id);
            if (article != null) found.add(article);
        }
        return page(found, 1, found.size());
    }

    private JsonObject find(String id) {
        for (JsonObject article : articles) {
            if (article.get("id").getAsString().equals(id)) return article;
        }
        return null;
    }

    /** Whether the article of the id has an image (every article) or audio (those not marked without). */
    boolean hasFile(String id, boolean audio) {
        JsonObject article = find(id);
        return article != null && (!audio || !article.has("audio") || article.get("audio").getAsBoolean());
    }

    private String image(JsonObject article) {
        return "https://" + FILES_HOST + "/images/" + article.get("id").getAsString() + ".png";
    }

    private String sourceName(JsonObject article) {
        String code = article.get("source").getAsString();
        return sources.has(code) ? sources.get(code).getAsString() : code;
    }

    private static List<String> list(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonArray() ? strings(object.getAsJsonArray(name)) : null;
    }

    private static List<String> strings(JsonArray array) {
        List<String> result = new ArrayList<>();
        for (JsonElement element : array) result.add(element.getAsString());
        return result;
    }

    /** images/<id>.png and audio/<id>.mp3 of the stored articles, as the placeholder files. */
    public static class Media implements StubServers.Route {
        private static final Pattern FILE = Pattern.compile("/(images|audio)/([A-Za-z0-9_-]+)\\.(png|mp3)");
        private final NewsServer news;

        Media(NewsServer news) {
            this.news = news;
        }

        @Override
        public String host() {
            return FILES_HOST;
        }

        @Override
        public String prefix() {
            return "/";
        }

        @Override
        public void serve(StubServers.Request request) throws IOException {
            Matcher matcher = FILE.matcher(request.path);
            if (!matcher.matches() || matcher.group(1).equals("images") != matcher.group(3).equals("png")
                    || !news.hasFile(matcher.group(2), matcher.group(3).equals("mp3"))) {
                request.send(404, "text/plain", "not found");
            } else if (matcher.group(3).equals("png")) {
                request.file(StubServers.data("news/placeholder.png"), "image/png");
            } else {
                request.file(StubServers.data("news/placeholder.mp3"), "audio/mpeg");
            }
        }
    }
}
