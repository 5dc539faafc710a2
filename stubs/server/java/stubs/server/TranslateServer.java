/*
 * Stand-in (stub) for the users' translations of the news server, https://api.newsreader.example/api/translate,
 * written for this project. The translations live in this process's memory, seeded from
 * stubs/server/data/translate/translations.json: the list for a JSON array of article ids in one language (what
 * NewsViewModel, TranslateActivity and HandlerThreadGetNumTranslate read), a new translation, an update of one's
 * own, and a like or dislike (the same vote again takes it back); and the articles a reader translated (translate/user,
 * what NewsViewModel lists and UserAnalysticsHelper counts), as NewsServer's list rows. The Authorization header is a
 * remember token of the account stand-in; writing, voting and one's own list need one, reading marks the reader's own
 * votes.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranslateServer implements StubServers.Route {

    /** One translation, in the fields of the data file and of model/news/translation/NewsTranslation.kt. */
    private static class Translation {
        int id, like, dislike;
        String news_id, country, content;
        Author user;
        /** user id -> 1 like, 2 dislike */
        final transient Map<Integer, Integer> votes = new HashMap<>();
    }

    private static class Author {
        int id;
        String name;
    }

    private final List<Translation> translations = new ArrayList<>();
    private final NewsServer news;
    private int nextId = 1;

    TranslateServer(NewsServer news) {
        this.news = news;
        try {
            JsonObject data = StubServers.json("translate/translations.json");
            for (JsonElement element : data.getAsJsonArray("translations")) {
                Translation translation = StubServers.Request.GSON.fromJson(element, Translation.class);
                translations.add(translation);
                nextId = Math.max(nextId, translation.id + 1);
            }
        } catch (IOException e) {
            throw new IllegalStateException("translation stand-in data", e);
        }
    }

    @Override
    public String host() {
        return "api.newsreader.example";
    }

    @Override
    public String prefix() {
        return "/api/translate";
    }

    @Override
    public synchronized void serve(StubServers.Request request) throws IOException {
        JsonObject user = AccountServer.userOf(request.header("Authorization"));
        int userId = user == null ? 0 : user.get("id").getAsInt();
        if (request.path.equals("/api/translate") && request.method.equals("GET")) {
            list(request, userId);
            return;
        }
        if (request.path.equals("/api/translate/user") && request.method.equals("GET")) {
            if (user == null) request.error(401, "Unauthenticated.");
            else translatedArticles(request, userId);
            return;
        }
        if (!request.method.equals("POST")) {
            request.send(404, "text/plain", "no such translation call " + request.method + " " + request.path);
            return;
        }
        if (user == null) {
            request.error(401, "Unauthenticated.");
            return;
        }
        switch (request.path) {
            case "/api/translate":
            case "/api/translate/update":
                save(request, user, request.path.endsWith("/update"));
                break;
            case "/api/translate/vote":
                vote(request, userId);
                break;
            default:
                request.send(404, "text/plain", "no such translation call " + request.path);
        }
    }

    /** The translations of the articles in one language, the best voted first. */
    private void list(StubServers.Request request, int userId) throws IOException {
        List<String> ids;
        try {
            ids = List.of(StubServers.Request.GSON.fromJson(request.param("news_id", "[]"), String[].class));
        } catch (JsonSyntaxException | NullPointerException e) {
            request.error(422, "news_id must be a JSON array of article ids.");
            return;
        }
        String country = request.param("country", "");
        List<Translation> found = new ArrayList<>();
        for (Translation translation : translations) {
            if (ids.contains(translation.news_id) && translation.country.equals(country)) found.add(translation);
        }
        found.sort(Comparator.comparingInt((Translation t) -> t.dislike - t.like).thenComparingInt(t -> t.id));
        List<JsonObject> result = new ArrayList<>();
        for (Translation translation : found) result.add(json(translation, userId));
        request.json(result);
    }

    /** The articles the user translated, latest translation first; the page (from 0) of limit rows, all without one. */
    private void translatedArticles(StubServers.Request request, int userId) throws IOException {
        List<String> ids = new ArrayList<>();
        for (int i = translations.size() - 1; i >= 0; i--) {
            Translation translation = translations.get(i);
            if (translation.user.id == userId && !ids.contains(translation.news_id)) ids.add(translation.news_id);
        }
        int limit = Math.max(request.intParam("limit", ids.size()), 0);
        int from = Math.min(ids.size(), Math.max(request.intParam("page", 0), 0) * limit);
        request.json(news.rows(ids.subList(from, Math.min(ids.size(), from + limit))));
    }

    /** A new translation, or the user's own one of that article and language (by id on update) rewritten. */
    private void save(StubServers.Request request, JsonObject user, boolean isUpdate) throws IOException {
        int userId = user.get("id").getAsInt();
        String newsId = request.param("news_id", "").trim();
        String country = request.param("country", "").trim();
        String content = request.param("content", "").trim();
        if (newsId.isEmpty() || country.isEmpty() || content.isEmpty()) {
            request.error(422, "news_id, country and content are required.");
            return;
        }
        Translation translation = null;
        for (Translation each : translations) {
            boolean same = isUpdate ? String.valueOf(each.id).equals(request.param("id", ""))
                    : each.user.id == userId && each.news_id.equals(newsId) && each.country.equals(country);
            if (same) translation = each;
        }
        if (isUpdate && (translation == null || translation.user.id != userId)) {
            request.error(403, "Only your own translation can be updated.");
            return;
        }
        if (translation == null) {
            translation = new Translation();
            translation.id = nextId++;
            translation.user = new Author();
            translation.user.id = userId;
            translation.news_id = newsId;
            translation.country = country;
            translations.add(translation);
        }
        translation.user.name = user.get("name").getAsString();
        translation.content = content;
        request.json(json(translation, userId));
    }

    private void vote(StubServers.Request request, int userId) throws IOException {
        String type = request.param("type", "");
        Translation translation = null;
        for (Translation each : translations) {
            if (String.valueOf(each.id).equals(request.param("id", ""))) translation = each;
        }
        if (translation == null || !(type.equals("like") || type.equals("dislike"))) {
            request.error(422, "A translation id and a type like or dislike are required.");
            return;
        }
        int vote = type.equals("like") ? 1 : 2;
        Integer old = translation.votes.remove(userId);
        if (old != null) {
            if (old == 1) translation.like--;
            else translation.dislike--;
        }
        if (old == null || old != vote) {
            translation.votes.put(userId, vote);
            if (vote == 1) translation.like++;
            else translation.dislike++;
        }
        request.json(json(translation, userId));
    }

    /** The translation as model/news/translation/NewsTranslation.kt reads it, with this reader's vote. */
    private static JsonObject json(Translation translation, int userId) {
        JsonObject json = StubServers.Request.GSON.toJsonTree(translation).getAsJsonObject();
        json.addProperty("user_id", translation.user.id);
        json.addProperty("voted", translation.votes.getOrDefault(userId, 0));
        return json;
    }
}
