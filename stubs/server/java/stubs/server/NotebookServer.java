/*
 * Stand-in (stub) for the notebook copies a premium account keeps on the learning server
 * (api.learning-host.example/api/notebook), as ExploreViewModel and SyncNoteWorker call it: add, rename and delete a
 * notebook, delete a word, and sync (the app's changes are kept, and every notebook and word changed since the app's
 * sync times is sent back). Kept in this server's memory per Authorization token; a request without one is refused.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NotebookServer implements StubServers.Route {

    /** One account's notebooks and words, by server id. */
    private static class Account {
        final Map<Integer, Map<String, Object>> categories = new LinkedHashMap<>();
        final Map<Integer, Map<String, Object>> entries = new LinkedHashMap<>();
    }

    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    /**
     * One counter numbers the notebooks and words of every account, so no two rows share an id,
     * even across tokens.
     */
    private static int nextId = 1;
    /** Sync times in seconds; each change gets a later one, so "changed since" is exact. */
    private static long clock = System.currentTimeMillis() / 1000;

    @Override
    public String host() {
        return "api.learning-host.example";
    }

    @Override
    public String prefix() {
        return "/api/notebook";
    }

    @Override
    public void serve(StubServers.Request request) throws IOException {
        String token = request.token("Unauthenticated.");
        if (token == null) return;
        synchronized (ACCOUNTS) {
            // A token not seen before gets an empty account; nothing is checked about the token
            // beyond its presence.
            Account account = ACCOUNTS.computeIfAbsent(token, t -> new Account());
            String path = request.path;
            if (path.equals("/api/notebook/category") && request.method.equals("POST")) {
                String name = request.param("name", "").trim();
                if (name.isEmpty()) {
                    request.error(422, "The name field is required.");
                    return;
                }
                Map<String, Object> category = null;
                for (Map<String, Object> c : account.categories.values()) {
                    if (name.equals(c.get("name")) && Integer.valueOf(0).equals(c.get("deleted"))) category = c;
                }
                if (category == null) category = category(account, nextId++, name);
                request.json(Map.of("id", category.get("id"), "name", name, "sync_time", category.get("sync_time")));
            } else if (path.equals("/api/notebook/category") && request.method.equals("PUT")) {
                JsonObject body = request.GSON.fromJson(request.text(), JsonObject.class);
                Map<String, Object> category = body == null || !body.has("id") ? null
                        : account.categories.get(body.get("id").getAsInt());
                if (category == null || !body.has("name")) {
                    request.error(404, "no such notebook");
                    return;
                }
                category.put("name", body.get("name").getAsString());
                category.put("sync_time", ++clock);
                request.json(category);
            } else if (path.startsWith("/api/notebook/category/") && request.method.equals("DELETE")) {
                delete(request, account.categories, path.substring("/api/notebook/category/".length()));
            } else if (path.startsWith("/api/notebook/entry/") && request.method.equals("DELETE")) {
                delete(request, account.entries, path.substring("/api/notebook/entry/".length()));
            } else if (path.equals("/api/notebook/sync") && request.method.equals("POST")) {
                request.json(sync(account, request.GSON.fromJson(request.text(), JsonObject.class)));
            } else {
                request.send(404, "text/plain", "not found");
            }
        }
    }

    private static Map<String, Object> category(Account account, int id, String name) {
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", id);
        category.put("name", name);
        category.put("deleted", 0);
        category.put("sync_time", ++clock);
        account.categories.put(id, category);
        return category;
    }

    private static void delete(StubServers.Request request, Map<Integer, Map<String, Object>> rows, String id)
            throws IOException {
        Map<String, Object> row;
        try {
            row = rows.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            row = null;
        }
        if (row == null) {
            request.error(404, "not found");
            return;
        }
        // A delete only marks the row: it stays kept and is sent by the next sync as changed, with
        // deleted 1.
        row.put("deleted", 1);
        row.put("sync_time", ++clock);
        request.json(Map.of("message", "deleted"));
    }

    /** Keeps the app's notebooks and words, then answers with all changed after the app's sync times. */
    private static Map<String, Object> sync(Account account, JsonObject body) {
        long sinceCategory = body != null && body.has("timestamp_category") ? body.get("timestamp_category").getAsLong() : 0;
        long sinceEntry = body != null && body.has("timestamp_entry") ? body.get("timestamp_entry").getAsLong() : 0;
        if (body != null && body.has("categories")) {
            for (JsonElement element : body.getAsJsonArray("categories")) {
                JsonObject sent = element.getAsJsonObject();
                if (!sent.has("name") || sent.get("name").isJsonNull()) continue;
                String name = sent.get("name").getAsString();
                Map<String, Object> category = account.categories.get(sent.get("id").getAsInt());
                if (category == null) {
                    for (Map<String, Object> c : account.categories.values()) if (name.equals(c.get("name"))) category = c;
                }
                if (category == null) category = category(account, nextId++, name);
                category.put("name", name);
                category.put("deleted", sent.get("deleted").getAsInt());
                category.put("sync_time", ++clock);
            }
        }
        if (body != null && body.has("entries")) {
            for (JsonElement element : body.getAsJsonArray("entries")) {
                JsonObject sent = element.getAsJsonObject();
                if (!sent.has("word") || sent.get("word").isJsonNull()) continue;
                Map<String, Object> entry = account.entries.get(sent.get("id").getAsInt());
                if (entry == null) {
                    for (Map<String, Object> e : account.entries.values()) {
                        if (sent.get("word").getAsString().equals(e.get("word"))) entry = e;
                    }
                }
                if (entry == null) {
                    entry = new LinkedHashMap<>();
                    entry.put("id", nextId);
                    account.entries.put(nextId++, entry);
                }
                for (String key : new String[]{"word", "mean", "phonetic", "note", "kind", "tag_color"}) {
                    entry.put(key, sent.has(key) && !sent.get(key).isJsonNull() ? sent.get(key).getAsString() : null);
                }
                for (String key : new String[]{"level", "remember", "deleted"}) {
                    entry.put(key, sent.has(key) ? sent.get(key).getAsInt() : 0);
                }
                entry.put("favorite", sent.has("favorite") && sent.get("favorite").getAsBoolean());
                List<String> names = new ArrayList<>();
                if (sent.has("categories") && sent.get("categories").isJsonArray()) {
                    for (JsonElement name : sent.getAsJsonArray("categories")) names.add(name.getAsString());
                }
                entry.put("categories", names);
                entry.put("sync_time", ++clock);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        // Both timestamps are the clock after this sync's own changes. An app that sends them back
        // gets only rows changed later, so a second sync with nothing new gets empty lists.
        out.put("timestamp_category", clock);
        out.put("timestamp_entry", clock);
        out.put("categories", changed(account.categories, sinceCategory));
        out.put("entries", changed(account.entries, sinceEntry));
        return out;
    }

    private static List<Map<String, Object>> changed(Map<Integer, Map<String, Object>> rows, long since) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows.values()) {
            if (((Number) row.get("sync_time")).longValue() > since) out.add(row);
        }
        return out;
    }
}
