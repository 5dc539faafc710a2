/*
 * Stand-in (stub) for the account and premium server api.premium-service.example/api/, written for this project.
 * Accounts live in this process's memory, seeded from stubs/server/data/account/accounts.json: register, sign in with
 * e-mail and password (a wrong password refused), Google/Apple sign-in by the e-mail an id token names, sign out one
 * device or all, a new avatar or name, a new e-mail and password for the signed-in account (no old password asked,
 * as the app's dialog has none). Each sign-in is a session with its own remember token and device id;
 * the user's device list is the devices of its sessions. Nobody is ever premium here: every user is sent with
 * is_premium "0", and premium verification always refuses.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every request under /api/ goes through the synchronized serve. Avatar fetches and the login,
 * register and social sign-in paths need no token. Any other path looks up its session by the raw
 * Authorization header, which is used directly as the key of the sessions map. Accounts are keyed
 * by lower-cased e-mail, so an e-mail change removes and re-adds the entry. Each sign-in stores a
 * new session under a fresh random token. user() rebuilds the reply by scanning the sessions for
 * the account's devices and this session's token. The constructor stores itself in the static
 * running field, which userOf reads under that instance's lock.
 */
public class AccountServer implements StubServers.Route {
    static final String HOST = "api.premium-service.example";
    /** The form of an e-mail that register and the e-mail change take. */
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private static class Account {
        int id;
        String name, email, password, image;
        Integer levelIelts, levelToeic;
        byte[] avatar;
    }

    private static class Session {
        final Account account;
        final String device;

        Session(Account account, String device) {
            this.account = account;
            this.device = device;
        }
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private int nextId = 1;
    /** The running stand-in, for the stand-ins that take its remember tokens. */
    private static AccountServer running;

    AccountServer() {
        running = this;
        try {
            JsonObject data = StubServers.json("account/accounts.json");
            for (JsonElement element : data.getAsJsonArray("accounts")) {
                JsonObject item = element.getAsJsonObject();
                Account account = new Account();
                account.id = item.get("id").getAsInt();
                account.name = item.get("name").getAsString();
                account.email = item.get("email").getAsString();
                account.password = item.get("password").getAsString();
                account.levelIelts = item.has("level_ielts") ? item.get("level_ielts").getAsInt() : null;
                account.levelToeic = item.has("level_toeic") ? item.get("level_toeic").getAsInt() : null;
                accounts.put(account.email.toLowerCase(), account);
                nextId = Math.max(nextId, account.id + 1);
                for (JsonElement device : item.getAsJsonArray("devices")) {
                    sessions.put(UUID.randomUUID().toString(), new Session(account, device.getAsString()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String host() {
        return HOST;
    }

    @Override
    public String prefix() {
        return "/api/";
    }

    @Override
    public synchronized void serve(StubServers.Request request) throws IOException {
        String path = request.path.substring("/api/".length());
        if (path.startsWith("avatar/")) {
            Account account = byId(path.substring("avatar/".length()));
            if (account == null || account.avatar == null) request.send(404, "text/plain", "no avatar");
            else request.send(200, "image/png", account.avatar);
            return;
        }
        switch (path) {
            case "login": login(request); return;
            case "register": register(request); return;
            case "login/social": social(request, bearerClaims(request.param("token", ""))); return;
            case "login/apple": social(request, bearerClaims(request.param("id_token", ""))); return;
            default:
        }
        Session session = sessions.get(request.header("Authorization") == null ? "" : request.header("Authorization"));
        if (session == null) {
            request.error(401, "Unauthenticated.");
            return;
        }
        Account account = session.account;
        switch (path) {
            case "logout":
                sessions.values().remove(session);
                request.json(Map.of("result", true));
                break;
            case "logout-all":
                String device = request.param("device_id", "");
                sessions.values().removeIf(s -> s.account == account && (device.isEmpty() || s.device.equals(device)));
                request.json(Map.of("result", device.isEmpty() ? "true" : device));
                break;
            case "user/avatar":
                try {
                    account.avatar = Base64.getMimeDecoder().decode(request.param("image", ""));
                } catch (IllegalArgumentException e) {
                    account.avatar = new byte[0];
                }
                if (account.avatar.length == 0) {
                    request.error(422, "The image is not valid.");
                    return;
                }
                account.image = "https://" + HOST + "/api/avatar/" + account.id + "?v=" + System.nanoTime();
                request.json(user(account, session));
                break;
            case "user/name":
                String name = request.param("name", "").trim();
                if (name.isEmpty()) {
                    request.error(422, "The name is required.");
                    return;
                }
                account.name = name;
                request.json(user(account, session));
                break;
            case "user/password":
                String email = request.param("email", "").trim().toLowerCase();
                String password = request.param("password", "");
                Account holder = accounts.get(email);
                if (!email.matches(EMAIL)) {
                    request.error(422, "The email must be a valid email address.");
                } else if (holder != null && holder != account) {
                    request.error(422, "The email has already been taken.");
                } else if (password.length() < 6) {
                    request.error(422, "The password must be at least 6 characters.");
                } else {
                    accounts.remove(account.email.toLowerCase());
                    account.email = email;
                    accounts.put(email, account);
                    account.password = password;
                    request.json(user(account, session));
                }
                break;
            case "premium/verify/android":
                request.error(403, "The purchase could not be verified.");
                break;
            default:
                request.send(404, "text/plain", "no such account call: " + path);
        }
    }

    private void login(StubServers.Request request) throws IOException {
        String email = request.param("email", "").trim().toLowerCase();
        String password = request.param("password", "");
        Account account = accounts.get(email);
        if (email.isEmpty() || password.isEmpty()) {
            request.error(422, "The email and password are required.");
        } else if (account == null || account.password == null || !account.password.equals(password)) {
            request.error(401, "The email or password is incorrect.");
        } else {
            request.json(user(account, signIn(account, request)));
        }
    }

    private void register(StubServers.Request request) throws IOException {
        String email = request.param("email", "").trim().toLowerCase();
        String password = request.param("password", "");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (!email.matches(EMAIL)) {
            errors.put("email", List.of("The email must be a valid email address."));
        } else if (accounts.containsKey(email)) {
            errors.put("email", List.of("The email has already been taken."));
        }
        if (password.length() < 6) errors.put("password", List.of("The password must be at least 6 characters."));
        if (!errors.isEmpty()) {
            request.send(422, "application/json", StubServers.Request.GSON.toJson(errors));
            return;
        }
        Account account = newAccount(email, email.substring(0, email.indexOf('@')));
        account.password = password;
        request.json(user(account, signIn(account, request)));
    }

    /** Signs in (or up) the account of the e-mail that the provider's id token names; a token naming none is refused. */
    private void social(StubServers.Request request, JsonObject claims) throws IOException {
        String email = claims != null && claims.has("email") ? claims.get("email").getAsString().toLowerCase()
                : request.param("email", "").trim().toLowerCase();
        if (claims == null || email.isEmpty()) {
            request.error(401, "The sign-in token could not be verified.");
            return;
        }
        Account account = accounts.get(email);
        if (account == null) {
            String name = claims.has("name") ? claims.get("name").getAsString() : request.param("name", "");
            account = newAccount(email, name.isEmpty() ? email.substring(0, email.indexOf('@')) : name);
        }
        request.json(user(account, signIn(account, request)));
    }

    /** The claims of a JWT id token (payload only), or null when the token is not one. */
    private static JsonObject bearerClaims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Account newAccount(String email, String name) {
        Account account = new Account();
        account.id = nextId++;
        account.email = email;
        account.name = name;
        accounts.put(email, account);
        return account;
    }

    private Session signIn(Account account, StubServers.Request request) {
        String device = request.param("device_id", "").trim();
        Session session = new Session(account, device.isEmpty() ? "device-" + UUID.randomUUID() : device);
        sessions.put(UUID.randomUUID().toString().replace("-", ""), session);
        return session;
    }

    /** The user (id, name, ...) signed in with this remember token, or null. */
    static JsonObject userOf(String token) {
        AccountServer server = running;
        if (server == null || token == null) return null;
        synchronized (server) {
            Session session = server.sessions.get(token);
            return session == null ? null : server.user(session.account, session);
        }
    }

    private Account byId(String id) {
        for (Account account : accounts.values()) {
            if (String.valueOf(account.id).equals(id)) return account;
        }
        return null;
    }

    /** The user as the app's model.user.User reads it, with the remember token of this session. */
    private JsonObject user(Account account, Session session) {
        Set<String> devices = new LinkedHashSet<>();
        String token = null;
        for (Map.Entry<String, Session> entry : sessions.entrySet()) {
            if (entry.getValue().account == account) devices.add(entry.getValue().device);
            if (entry.getValue() == session) token = entry.getKey();
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("name", account.name);
        user.addProperty("email", account.email);
        user.addProperty("image", account.image);
        user.addProperty("remember_token", token);
        JsonArray deviceIds = new JsonArray();
        devices.forEach(deviceIds::add);
        user.add("device_id", deviceIds);
        user.addProperty("level_ielts", account.levelIelts);
        user.addProperty("level_toeic", account.levelToeic);
        user.addProperty("is_premium", "0");
        return user;
    }
}
