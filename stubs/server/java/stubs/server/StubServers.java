/*
 * Stand-in servers (stub): the maker's servers and the public services the app calls can't be reached here, so
 * this one HTTPS server (port 443) and HTTP server (port 80) on this machine's loopback answer for all of them.
 * The JVM's hosts file (-Djdk.net.hosts.file=stubs/server/hosts) points the hosts that the code names at
 * 127.0.0.1 and a trust store made at build time trusts the certificate; no URL in the app is edited.
 * Started by surefire's JUnit run listener in a process of its own, so with the tests and with the start command
 * (-Dtest=StartApp).
 * Each stand-in is a Route below: a host and a path prefix, answered from the request and the data in
 * stubs/server/data.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServers extends RunListener {

    /** One stand-in: the requests to host whose path starts with prefix. */
    public interface Route {
        String host();

        String prefix();

        void serve(Request request) throws IOException;
    }

    /** The stand-ins, each answering its own host and paths. */
    static List<Route> routes() {
        List<Route> routes = new ArrayList<>();
        for (String host : new String[]{DictionaryServer.EXAMPLES, DictionaryServer.DOWNLOAD}) routes.add(new DictionaryServer(host));
        for (String host : new String[]{"translate.google.com", "www.google.com", "inputtools.google.com", "vision.googleapis.com"}) routes.add(new GoogleServer(host));
        NewsServer news = new NewsServer();
        routes.add(news);
        routes.add(new NewsServer.Media(news));
        for (String host : VideoServer.HOSTS) routes.add(new VideoServer(host));
        routes.add(new ExploreServer());
        routes.add(new NotebookServer());
        routes.add(new GameServer());
        routes.add(new AccountServer());
        routes.addAll(SaleServer.routes());
        routes.add(new PromoServer());
        routes.addAll(PodcastServer.routes());
        routes.add(new TranslateServer(news));
        routes.addAll(ExamServer.routes());
        return routes;
    }

    private static HttpServer https;
    private static List<Route> routes;

    private static Process process;

    /**
     * Starts the stand-ins in a process of their own: the tests' JVM has Robolectric's Conscrypt as its first security
     * provider, which the JDK's HTTPS server can't work with. The process ends when this JVM does.
     */
    @Override
    public synchronized void testRunStarted(Description description) throws Exception {
        if (process != null) return;
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        List<String> command = new ArrayList<>(List.of(java, "-cp", System.getProperty("java.class.path")));
        for (String name : new String[]{"stubs.keystore", "stubs.dictionary", "stubs.data", "stubs.address"}) {
            if (System.getProperty(name) != null) command.add("-D" + name + "=" + System.getProperty(name));
        }
        command.add(StubServers.class.getName());
        process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.INHERIT)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            process.destroy();
            try {
                process.waitFor(); // the port is free again for the next test JVM
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }));
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            try (Socket probe = new Socket(address(), 443)) {
                return;
            } catch (IOException notYet) {
                if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("the stand-in servers did not start", notYet);
                }
                Thread.sleep(100);
            }
        }
    }

    /** The stand-ins' own process: serves until its parent closes its input. */
    public static void main(String[] args) throws Exception {
        start();
        while (System.in.read() >= 0) {
            // the parent holds the pipe open while it runs
        }
        System.exit(0);
    }

    static synchronized void start() throws Exception {
        if (https != null) return;
        routes = routes();
        InetAddress loopback = address();
        HttpsServer secure = HttpsServer.create(new InetSocketAddress(loopback, 443), 50);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls()));
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 50);
        for (HttpServer server : new HttpServer[]{secure, http}) {
            server.createContext("/", StubServers::dispatch);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        https = secure;
    }

    /** The loopback address the stand-ins listen on, the one stubs/server/hosts names. */
    private static InetAddress address() throws IOException {
        return InetAddress.getByName(System.getProperty("stubs.address", "127.0.0.1"));
    }

    private static SSLContext tls() throws Exception {
        char[] password = "changeit".toCharArray(); // the store password pom.xml's keytool gives
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/stub-tls.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            Request request = new Request(exchange);
            Route best = null;
            for (Route route : routes) {
                if (route.host().equalsIgnoreCase(request.host) && request.path.startsWith(route.prefix())
                        && (best == null || route.prefix().length() > best.prefix().length())) {
                    best = route;
                }
            }
            if (best == null) {
                request.send(404, "text/plain", "no stand-in for " + request.host + request.path);
            } else {
                best.serve(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /** The stand-ins' data folder. */
    public static Path data(String name) {
        return Paths.get(System.getProperty("stubs.data", "stubs/server/data"), name);
    }

    /** A JSON object from the stand-ins' data folder. */
    public static JsonObject json(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The string field name of object; "" when it is absent or null. */
    public static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    /** One request, with its query and form parameters, and the way to answer it. */
    public static class Request {
        public static final Gson GSON = new Gson();
        public final HttpExchange exchange;
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
            path = exchange.getRequestURI().getRawPath();
            parse(exchange.getRequestURI().getRawQuery());
            body = exchange.getRequestBody().readAllBytes();
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(text());
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(key, value);
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public void send(int status, String contentType, byte[] bytes) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }

        public void send(int status, String contentType, String text) throws IOException {
            send(status, contentType, text.getBytes(StandardCharsets.UTF_8));
        }

        public void json(Object value) throws IOException {
            send(200, "application/json; charset=utf-8", GSON.toJson(value));
        }

        /** A refusal: status with {"message": message}. */
        public void error(int status, String message) throws IOException {
            send(status, "application/json", GSON.toJson(Map.of("message", message)));
        }

        /** The caller's token (the raw Authorization value); without one the request is refused with message. */
        public String token(String message) throws IOException {
            String token = header("Authorization");
            if (token == null || token.isBlank()) {
                error(401, message);
                return null;
            }
            return token;
        }

        public void file(Path file, String contentType) throws IOException {
            if (Files.isRegularFile(file)) {
                send(200, contentType, Files.readAllBytes(file));
            } else {
                send(404, "text/plain", "not found");
            }
        }
    }
}
