/*
 * Stand-in (stub) for the explore vocabulary packs of the learning server (api.learning-host.example/api/explore),
 * as ExploreViewModel reads them: the list of packs in the requested language paged by page and limit, and the words
 * of one pack (or of one of the profile's level lists) by slug, paged the same way. Data: stubs/server/data/words/explore.json.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExploreServer implements StubServers.Route {
    /**
     * Every pack and word reports this one fixed time as both created_at and updated_at; nothing
     * in the data file sets it.
     */
    private static final String DATE = "2026-01-05 08:00:00";

    private final JsonObject data;

    ExploreServer() {
        try {
            data = StubServers.json("words/explore.json");
        } catch (IOException e) {
            throw new IllegalStateException("explore stand-in data", e);
        }
    }

    @Override
    public String host() {
        return "api.learning-host.example";
    }

    @Override
    public String prefix() {
        return "/api/explore";
    }

    @Override
    public void serve(StubServers.Request request) throws IOException {
        JsonArray packs = data.getAsJsonArray("packs");
        if (request.path.equals("/api/explore")) {
            List<Object> items = new ArrayList<>();
            for (JsonElement pack : packs) items.add(pack(pack.getAsJsonObject()));
            request.json(page(request, "explore", items));
        } else if (request.path.equals("/api/explore/detail")) {
            String slug = request.param("slug", "");
            JsonArray all = new JsonArray();
            all.addAll(packs);
            all.addAll(data.getAsJsonArray("levels"));
            for (JsonElement element : all) {
                JsonObject pack = element.getAsJsonObject();
                if (!pack.get("slug").getAsString().equals(slug)) continue;
                List<Object> words = new ArrayList<>();
                JsonArray list = pack.getAsJsonArray("words");
                for (int i = 0; i < list.size(); i++) words.add(word(pack, list.get(i).getAsJsonObject(), i));
                request.json(page(request, "explore/detail", words));
                return;
            }
            request.error(404, "no pack " + slug);
        } else {
            request.send(404, "text/plain", "not found");
        }
    }

    /** A Laravel-style page of items: page and limit from the request (1 and 20 when absent). */
    private static Map<String, Object> page(StubServers.Request request, String path, List<Object> items) {
        int limit = Math.max(1, request.intParam("limit", 20));
        int page = Math.max(1, request.intParam("page", 1));
        int last = Math.max(1, (items.size() + limit - 1) / limit);
        int from = (page - 1) * limit;
        List<Object> slice = from < items.size() ? items.subList(from, Math.min(items.size(), from + limit)) : List.of();
        String url = "https://api.learning-host.example/api/" + path;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("current_page", page);
        out.put("data", slice);
        out.put("first_page_url", url + "?page=1");
        out.put("from", slice.isEmpty() ? null : from + 1);
        out.put("last_page", last);
        out.put("last_page_url", url + "?page=" + last);
        out.put("next_page_url", page < last ? url + "?page=" + (page + 1) : null);
        out.put("path", url);
        // per_page goes out as a string, such as "20", while current_page, last_page and total are
        // numbers.
        out.put("per_page", String.valueOf(limit));
        out.put("prev_page_url", page > 1 ? url + "?page=" + (page - 1) : null);
        out.put("to", slice.isEmpty() ? null : from + slice.size());
        out.put("total", items.size());
        return out;
    }

    private static Map<String, Object> pack(JsonObject pack) {
        Map<String, Object> out = new LinkedHashMap<>();
        int id = pack.get("id").getAsInt();
        out.put("id", id);
        out.put("slug", pack.get("slug").getAsString());
        out.put("created_at", DATE);
        out.put("updated_at", DATE);
        out.put("order", pack.get("order").getAsInt());
        // Always "en": serve reads no language parameter, so every request gets the same packs.
        out.put("language", "en");
        out.put("level", pack.get("level").getAsInt());
        out.put("status", pack.get("status").getAsInt());
        Map<String, Object> trans = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> name : pack.getAsJsonObject("names").entrySet()) {
            trans.put(name.getKey(), Map.of("language", name.getKey(), "name", name.getValue().getAsString(),
                    "vocabulary_id", id));
        }
        out.put("trans_all", trans);
        out.put("word_count", pack.getAsJsonArray("words").size());
        return out;
    }

    private static Map<String, Object> word(JsonObject pack, JsonObject word, int index) {
        Map<String, Object> out = new LinkedHashMap<>();
        int packId = pack.get("id").getAsInt();
        String pronounce = word.get("pronounce").getAsString();
        out.put("created_at", DATE);
        out.put("example", word.get("example").getAsString());
        // Word ids are built from the pack id and the word's place, so the first and second words
        // of pack 3 get 301 and 302.
        out.put("id", packId * 100 + index + 1);
        // image and note are always empty strings.
        out.put("image", "");
        out.put("kind", word.get("kind").getAsString());
        out.put("level", word.get("level").getAsInt());
        out.put("note", "");
        out.put("pronounce", pronounce);
        out.put("pronounce_uk", pronounce);
        out.put("pronounce_us", pronounce);
        out.put("trans_all", Map.of("vi", Map.of("language", "vi", "mean", word.get("mean").getAsString(),
                "example", word.get("example").getAsString())));
        out.put("updated_at", DATE);
        Map<String, Object> vocabulary = pack(pack);
        vocabulary.remove("trans_all");
        out.put("vocabulary", vocabulary);
        out.put("vocabulary_id", packId);
        out.put("word", word.get("word").getAsString());
        return out;
    }
}
