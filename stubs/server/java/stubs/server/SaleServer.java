/*
 * Stand-in (stub) for the sale-offer API, written for this project: GET /api/sale?version=...&lang=... on
 * api.sale-service.example (BillingRepository) and api.promo-server.example (CheckSaleOff). Answers the offer of
 * stubs/server/data/promo/sales.json for that platform and language whose start..end holds the request's time, or
 * status 0 (no sale) when there is none.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SaleServer implements StubServers.Route {
    private final String host;
    private final JsonObject data;

    SaleServer(String host) {
        this.host = host;
        try {
            data = StubServers.json("promo/sales.json");
        } catch (IOException e) {
            throw new IllegalStateException("sale stand-in data", e);
        }
    }

    static List<StubServers.Route> routes() {
        return List.of(new SaleServer("api.sale-service.example"), new SaleServer("api.promo-server.example"));
    }

    @Override public String host() { return host; }

    @Override public String prefix() { return "/api/sale"; }

    @Override
    public void serve(StubServers.Request request) throws IOException {
        String version = request.param("version", "");
        String lang = request.param("lang", "en");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        for (JsonElement element : data.getAsJsonArray("sales")) {
            JsonObject sale = element.getAsJsonObject();
            if (sale.get("version").getAsString().equals(version) && sale.get("lang").getAsString().equals(lang)
                    && sale.get("start").getAsString().compareTo(now) <= 0 && now.compareTo(sale.get("end").getAsString()) < 0) {
                request.json(sale);
                return;
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("lang", lang);
        none.addProperty("sale", 0);
        none.addProperty("status", 0);
        request.json(none);
    }
}
