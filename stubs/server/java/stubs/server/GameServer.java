/*
 * Stand-in (stub) for the match game's scores on the learning server (api.learning-host.example/api/game), as
 * GameRepository posts them: the remember score of a word (by server id) kept per Authorization token in this
 * server's memory; a GET of game/remember-word?id= reads a kept score back. A request without a token is refused.
 */
package stubs.server;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GameServer implements StubServers.Route {
    private static final Map<String, Map<Integer, Integer>> SCORES = new HashMap<>();

    @Override
    public String host() {
        return "api.learning-host.example";
    }

    @Override
    public String prefix() {
        return "/api/game/remember-word";
    }

    @Override
    public void serve(StubServers.Request request) throws IOException {
        String token = request.token("Unauthenticated.");
        if (token == null) return;
        int id = request.intParam("id", -1);
        synchronized (SCORES) {
            Map<Integer, Integer> scores = SCORES.computeIfAbsent(token, t -> new HashMap<>());
            if (request.method.equals("POST")) {
                int remember = request.intParam("remember", Integer.MIN_VALUE);
                if (id < 0 || remember < -3 || remember > 3) {
                    request.error(422, "id and remember are required");
                    return;
                }
                scores.put(id, remember);
                request.json(Map.of("id", id, "remember", remember));
            } else if (scores.containsKey(id)) {
                request.json(Map.of("id", id, "remember", scores.get(id)));
            } else {
                request.error(404, "no score");
            }
        }
    }
}
