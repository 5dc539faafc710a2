/*
 * Stand-in (stub) for the Google services the app calls, answered from the word list
 * stubs/server/data/dictionary/dictionary.json (see DictionaryServer.java):
 * - translate.google.com /translate_a/single (util/helper/GetTranslateHelper.kt, util/word/GetGoogleTranslateHelper.java):
 *   the keyed JSON reply (dj=1): sentences, dictionary meanings and synonym sets of a listed word;
 * - www.google.com /async/translate and translate.google.com /_/TranslateWebserverUi/data/batchexecute
 *   (GetTranslateHelper.kt): the same translation in the page spans and the batch reply those clients scrape;
 * - translate.google.com /translate_tts (util/SpeakTextHelper.kt, util/app/AudioHelper.kt): silent MP3 frames, longer
 *   for a longer text;
 * - www.google.com /search?tbm=isch (util/app/GetGoogleImageHelper.java): a result page whose first image, in the
 *   form the app's stored pattern reads, is a listed word's picture; /images/stand-in/<word>.png: a tiny PNG;
 * - inputtools.google.com /request (util/word/GetWordByPathHelper.java): handwriting candidates, the listed words whose
 *   length is closest to the number of strokes drawn;
 * - vision.googleapis.com /v1/images:annotate (camera/TextRecognizer.java): text detection in the photo sent, as Cloud
 *   Vision's textAnnotations (the whole text, then each word with its box): listed words laid out in three lines over
 *   the picture's width and height, starting at a word picked by the picture's bytes.
 * Translation is word by word: a listed word becomes its first meaning, any other word stays.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class GoogleServer implements StubServers.Route {

    private final String host;

    public GoogleServer(String host) {
        this.host = host;
    }

    @Override public String host() { return host; }

    @Override public String prefix() { return "/"; }

    @Override
    public void serve(StubServers.Request request) throws IOException {
        switch (request.path) {
            case "/translate_a/single":
                request.json(translateJson(request));
                break;
            case "/async/translate":
                asyncTranslate(request);
                break;
            case "/_/TranslateWebserverUi/data/batchexecute":
                batchTranslate(request);
                break;
            case "/translate_tts":
                request.send(200, "audio/mpeg", silence(request.param("q", "").length()));
                break;
            case "/search":
                imagePage(request);
                break;
            case "/request":
                handwriting(request);
                break;
            case "/v1/images:annotate":
                textDetection(request);
                break;
            default:
                if (request.path.startsWith("/images/stand-in/")) {
                    request.send(200, "image/png", png());
                } else {
                    request.send(404, "text/plain", "no stand-in for " + request.path);
                }
        }
    }

    private static Map<String, Object> translateJson(StubServers.Request request) {
        String sl = request.param("sl", "auto");
        String tl = request.param("tl", "en");
        String q = request.param("q", "");
        String query = request.exchange.getRequestURI().getRawQuery();
        // The reply takes this keyed form whether or not dj=1 is in the query, whereas Google
        // Translate answers in nested arrays when dj=1 is absent.
        Map<String, Object> reply = new LinkedHashMap<>();
        if (query.contains("dt=t")) {
            reply.put("sentences", List.of(Map.of("trans", DictionaryServer.translate(q, sl, tl), "orig", q)));
        }
        JsonObject entry = DictionaryServer.words(q).size() == 1 ? DictionaryServer.entry(q) : null;
        if (entry != null) {
            JsonArray means = DictionaryServer.means(entry, tl);
            if (means != null && query.contains("dt=bd")) {
                List<Map<String, Object>> dict = new ArrayList<>();
                for (JsonElement pair : means) {
                    List<String> terms = new ArrayList<>();
                    pair.getAsJsonArray().get(1).getAsJsonArray().forEach(m -> terms.add(m.getAsString()));
                    dict.add(Map.of("pos", pair.getAsJsonArray().get(0).getAsString(), "terms", terms));
                }
                reply.put("dict", dict);
            }
            if (query.contains("dt=ss")) {
                // The other words of the same kind in English stand for its synonyms.
                List<Map<String, Object>> synsets = new ArrayList<>();
                for (JsonElement pair : DictionaryServer.means(entry, "en")) {
                    String kind = pair.getAsJsonArray().get(0).getAsString();
                    List<String> synonyms = new ArrayList<>();
                    for (JsonElement other : DictionaryServer.data().getAsJsonArray("words")) {
                        String word = other.getAsJsonObject().get("word").getAsString();
                        for (JsonElement p : DictionaryServer.means(other.getAsJsonObject(), "en")) {
                            if (!word.equals(entry.get("word").getAsString()) && p.getAsJsonArray().get(0).getAsString().equals(kind)
                                    && !synonyms.contains(word) && synonyms.size() < 3) synonyms.add(word);
                        }
                    }
                    synsets.add(Map.of("pos", kind, "base_form", entry.get("word").getAsString(),
                            "entry", List.of(Map.of("synonym", synonyms, "definition_id", kind + "-1"))));
                }
                reply.put("synsets", synsets);
            }
        }
        // src is the sl that was sent, so a request with sl=auto gets auto back, whereas Google
        // Translate puts the code of the language it detected here.
        reply.put("src", sl);
        return reply;
    }

    /** The body: async=translate,sl:<sl>,tl:<tl>,st:<URL-encoded text>,... */
    private static void asyncTranslate(StubServers.Request request) throws IOException {
        String sl = "auto", tl = "en", text = "";
        for (String field : request.text().replaceFirst("^async=", "").split(",")) {
            if (field.startsWith("sl:")) sl = field.substring(3);
            if (field.startsWith("tl:")) tl = field.substring(3);
            if (field.startsWith("st:")) text = URLDecoder.decode(field.substring(3), StandardCharsets.UTF_8);
        }
        request.send(200, "text/html; charset=utf-8", "<div><span id=\"tw-answ-spelling\"></span>"
                + "<span id=\"tw-answ-target-text\">" + DictionaryServer.translate(text, sl, tl) + "</span>"
                + "<span id=\"tw-answ-source-romanization\"></span><span id=\"tw-answ-romanization\"></span></div>");
    }

    /** f.req = [[["MkEWBc","[[\"<text>\",\"<sl>\",\"<tl>\",true],[null]]",null,"generic"]]] */
    private static void batchTranslate(StubServers.Request request) throws IOException {
        JsonArray inner = JsonParser.parseString(JsonParser.parseString(request.param("f.req", "[[[]]]"))
                .getAsJsonArray().get(0).getAsJsonArray().get(0).getAsJsonArray().get(1).getAsString()).getAsJsonArray();
        JsonArray args = inner.get(0).getAsJsonArray();
        String translation = DictionaryServer.translate(args.get(0).getAsString(), args.get(1).getAsString(), args.get(2).getAsString());
        // [[source romanisation], [[[null, target transliteration, null, null, null, [[translation]]]]]]
        String payload = StubServers.Request.GSON.toJson(List.of(java.util.Collections.singletonList(null),
                List.of(List.of(java.util.Arrays.asList(null, null, null, null, null, List.of(List.of(translation)))))));
        String envelope = StubServers.Request.GSON.toJson(List.of(java.util.Arrays.asList("wrb.fr", "MkEWBc", payload, null, null, null, "generic")));
        request.send(200, "application/json; charset=utf-8", ")]}'\n\n" + envelope.length() + "\n" + envelope + "\n");
    }

    /** Silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, 26 ms each), three per character. */
    private static byte[] silence(int characters) {
        int frames = Math.max(4, characters * 3);
        byte[] mp3 = new byte[frames * 417];
        for (int i = 0; i < frames; i++) {
            mp3[i * 417] = (byte) 0xFF;
            mp3[i * 417 + 1] = (byte) 0xFB;
            mp3[i * 417 + 2] = (byte) 0x90;
            mp3[i * 417 + 3] = (byte) 0xC4;
        }
        return mp3;
    }

    private static void imagePage(StubServers.Request request) throws IOException {
        String q = request.param("q", "").trim();
        JsonObject entry = DictionaryServer.entry(q);
        StringBuilder page = new StringBuilder("<html><body><div id=\"search\">");
        if ("isch".equals(request.param("tbm", "")) && entry != null) {
            String word = entry.get("word").getAsString();
            page.append("<img class=\"yWs4tf\" alt=\"\" src=\"https://www.google.com/images/stand-in/")
                    .append(word).append(".png\"/>");
        }
        request.send(200, "text/html; charset=utf-8", page.append("</div></body></html>").toString());
    }

    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void textDetection(StubServers.Request request) throws IOException {
        byte[] picture;
        int width, height;
        try {
            JsonObject body = JsonParser.parseString(request.text()).getAsJsonObject();
            picture = java.util.Base64.getDecoder().decode(body.getAsJsonArray("requests").get(0).getAsJsonObject()
                    .getAsJsonObject("image").get("content").getAsString());
            BufferedImage image = ImageIO.read(new java.io.ByteArrayInputStream(picture));
            width = image.getWidth();
            height = image.getHeight();
        } catch (RuntimeException | IOException e) {
            request.send(400, "application/json", "{\"error\":{\"code\":400,\"message\":\"Bad image data.\"}}");
            return;
        }
        JsonArray words = DictionaryServer.data().getAsJsonArray("words");
        int next = Math.floorMod(java.util.Arrays.hashCode(picture), words.size());
        int charWidth = Math.max(1, width / 40), lineHeight = Math.max(1, height / 12);
        List<Object> annotations = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (int line = 1; line <= 3; line++) {
            int top = height * line / 4 - lineHeight / 2, left = charWidth;
            while (true) {
                String word = words.get(next).getAsJsonObject().get("word").getAsString();
                int right = left + word.length() * charWidth;
                if (right > width - charWidth) break;
                annotations.add(annotation(word, left, top, right, top + lineHeight));
                text.append(word).append(' ');
                left = right + charWidth;
                next = (next + 1) % words.size();
            }
            text.setCharAt(text.length() - 1, '\n');
        }
        // The whole-text entry carries no locale, and the reply has no fullTextAnnotation, though
        // Cloud Vision's text detection includes both.
        annotations.add(0, annotation(text.toString(), 0, 0, width, height));
        request.json(Map.of("responses", List.of(Map.of("textAnnotations", annotations))));
    }

    /** A text and its box, the vertices clockwise from the top left. */
    private static Map<String, Object> annotation(String text, int left, int top, int right, int bottom) {
        return Map.of("description", text, "boundingPoly", Map.of("vertices", List.of(Map.of("x", left, "y", top),
                Map.of("x", right, "y", top), Map.of("x", right, "y", bottom), Map.of("x", left, "y", bottom))));
    }

    private static void handwriting(StubServers.Request request) throws IOException {
        int strokes = 0;
        try {
            JsonObject body = JsonParser.parseString(request.text()).getAsJsonObject();
            strokes = body.getAsJsonArray("requests").get(0).getAsJsonObject().getAsJsonArray("ink").size();
        } catch (RuntimeException e) {
            request.json(List.of("FAILED_TO_PARSE_REQUEST_BODY"));
            return;
        }
        List<String> words = new ArrayList<>();
        DictionaryServer.data().getAsJsonArray("words").forEach(w -> words.add(w.getAsJsonObject().get("word").getAsString()));
        int n = strokes;
        words.sort(Comparator.comparingInt((String w) -> Math.abs(w.length() - n)).thenComparing(w -> w));
        request.json(List.of("SUCCESS", List.of(List.of("stand-in", words.subList(0, Math.min(10, words.size())), List.of(), Map.of()))));
    }
}
