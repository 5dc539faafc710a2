/*
 * Stand-in (stub) for the promo server api.promo-server.example/api/, written for this project. In-house ads: GET
 * ads-inhouse?platform=&lang= lists the partner apps of stubs/server/data/promo/ads_inhouse.json for that platform and
 * language (icons: a placeholder PNG at ads-inhouse/icon/<name>.png); POST ads-inhouse/click counts the taps per
 * action in memory and never gives a premium gift. Promo codes: POST code/active always refuses (no code exists here).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PromoServer implements StubServers.Route {
    static final String HOST = "api.promo-server.example";
    private final Map<String, Integer> clicks = new HashMap<>();
    private final JsonObject data;

    PromoServer() {
        try {
            data = StubServers.json("promo/ads_inhouse.json");
        } catch (IOException e) {
            throw new IllegalStateException("promo stand-in data", e);
        }
    }

    @Override
    public String prefix() {
        return "/api/";
    }

    @Override
    public String host() {
        return HOST;
    }

    @Override
    public void serve(StubServers.Request request) throws IOException {
        String path = request.path.substring("/api/".length());
        if (path.equals("ads-inhouse")) {
            String platform = request.param("platform", "android");
            String lang = request.param("lang", "en");
            JsonArray apps = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("apps")) {
                JsonObject app = element.getAsJsonObject().deepCopy();
                if (!app.remove("platform").getAsString().equals(platform)) continue;
                JsonElement only = app.remove("lang");
                if (only != null && !only.getAsString().equals(lang)) continue;
                String icon = "https://" + HOST + "/api/ads-inhouse/icon/" + app.get("name").getAsString() + ".png";
                app.addProperty("icon", icon);
                app.addProperty("image", icon);
                apps.add(app);
            }
            JsonObject ads = new JsonObject();
            ads.add("top2_" + platform, apps);
            JsonObject answer = new JsonObject();
            answer.add("ads", ads);
            request.json(answer);
        } else if (path.startsWith("ads-inhouse/icon/")) {
            request.file(StubServers.data("promo/app-icon.png"), "image/png");
        } else if (path.equals("ads-inhouse/click") && request.method.equals("POST")) {
            String action = request.param("action", "");
            int count;
            synchronized (clicks) {
                count = clicks.merge(action, 1, Integer::sum);
            }
            request.json(Map.of("action", action, "clicks", count, "gift_premium", false));
        } else if (path.equals("code/active") && request.method.equals("POST")) {
            String code = request.param("code", "").trim();
            request.error(code.isEmpty() ? 422 : 404,
                    code.isEmpty() ? "The code is required." : "The code " + code + " does not exist.");
        } else {
            request.send(404, "text/plain", "no such promo call: " + path);
        }
    }
}
