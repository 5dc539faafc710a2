/*
 * Stand-in (stub) for the exam packages API that api/hsk/HSKClient.kt calls, written for this project:
 * GET https://api.packages-host.example/api/test/get-list-test lists the exams of stubs/server/data/exams/exam-*.json;
 * GET https://api.learning-host.example/api/test/detail?id=&lang= gives one exam with its skills, parts and questions
 * (answers and explanations as the JSON strings the app parses, translations in the asked language, media as full
 * URLs of /media/exams/<name>, served from data/exams/media); POST test/history keeps a finished attempt of the user
 * the Authorization token names, under a new server id, and GET test/history-exam?exam_id= gives that user's attempts,
 * newest first; GET api/api/gethsk/history-write/{exam}/{question} gives the written answers kept for a question.
 * Attempts live in this process's memory; history needs a token, exams do not.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * routes() fills the static EXAMS map from the exam files unless it is already filled, then
 * returns four instances, one per host and path prefix. All four share the same serve, which
 * chooses its answer by the path alone. EXAMS, ATTEMPTS and nextId are static, so every instance
 * and request shares them, and ATTEMPTS is touched only inside blocks synchronized on that list.
 * detail() builds each reply on deep copies of the skills, so the loaded exams stay unchanged.
 * Attempts are matched to their owner by the trimmed token from request.token. Written answers are
 * parsed back out of each attempt's part_write string.
 */
public class ExamServer implements StubServers.Route {
    static final String PACKAGES = "api.packages-host.example";
    static final String LEARNING = "api.learning-host.example";
    static final String MEDIA = "/media/exams/";

    private final String host;
    private final String prefix;

    /** The exams by id, as written in the data files. */
    private static final Map<Integer, JsonObject> EXAMS = new TreeMap<>();
    /** One attempt kept, with the token of the user who sent it. */
    private record Attempt(String owner, JsonObject json) {}

    /** The attempts kept. */
    private static final List<Attempt> ATTEMPTS = new ArrayList<>();
    private static int nextId = 1;

    private ExamServer(String host, String prefix) {
        this.host = host;
        this.prefix = prefix;
    }

    static List<StubServers.Route> routes() {
        load();
        return List.of(new ExamServer(PACKAGES, "/api/test/get-list-test"), new ExamServer(LEARNING, "/api/test/"),
                new ExamServer(LEARNING, "/api/api/gethsk/history-write/"), new ExamServer(LEARNING, MEDIA));
    }

    private static synchronized void load() {
        if (!EXAMS.isEmpty()) return;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(StubServers.data("exams"), "exam-*.json")) {
            for (Path file : files) {
                JsonObject exam = StubServers.json("exams/" + file.getFileName());
                EXAMS.put(exam.get("id").getAsInt(), exam);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String host() {
        return host;
    }

    @Override
    public String prefix() {
        return prefix;
    }

    @Override
    public void serve(StubServers.Request request) throws IOException {
        String path = request.path;
        if (path.startsWith(MEDIA)) {
            String name = path.substring(MEDIA.length());
            if (name.isEmpty() || name.contains("/") || name.contains("..")) {
                request.send(404, "text/plain", "not found");
            } else {
                request.file(StubServers.data("exams/media").resolve(name), name.endsWith(".png") ? "image/png" : "audio/wav");
            }
        } else if (path.equals("/api/test/get-list-test")) {
            request.json(packages());
        } else if (path.equals("/api/test/detail")) {
            JsonObject exam = EXAMS.get(request.intParam("id", -1));
            if (exam == null) {
                request.error(404, "no such exam");
            } else {
                request.json(detail(exam, request.param("lang", "en"), "https://" + LEARNING + MEDIA));
            }
        } else if (path.equals("/api/test/history") || path.equals("/api/test/history-exam")) {
            String token = request.token("sign in first");
            if (token == null) return;
            if (path.endsWith("/history") && request.method.equals("POST")) {
                keep(request, token.trim());
            } else {
                request.json(history(token.trim(), request.intParam("exam_id", -1)));
            }
        } else if (path.startsWith("/api/api/gethsk/history-write/")) {
            String[] ids = path.substring("/api/api/gethsk/history-write/".length()).split("/");
            try {
                request.json(written(Integer.parseInt(ids[0]), Integer.parseInt(ids[1])));
            } catch (RuntimeException e) {
                request.send(404, "text/plain", "not found");
            }
        } else {
            request.send(404, "text/plain", "not found");
        }
    }

    private static JsonArray packages() {
        JsonArray list = new JsonArray();
        for (JsonObject exam : EXAMS.values()) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "name", "label", "type", "purchase"}) item.add(key, exam.get(key));
            item.addProperty("time", totalTime(exam));
            list.add(item);
        }
        return list;
    }

    private static int totalTime(JsonObject exam) {
        int minutes = 0;
        for (JsonElement skill : exam.getAsJsonArray("skills")) minutes += skill.getAsJsonObject().get("time").getAsInt();
        return minutes;
    }

    /** The exam as the app's HSKExam reads it, for the asked language, media under mediaUrl. */
    private static JsonObject detail(JsonObject source, String lang, String mediaUrl) {
        int examId = source.get("id").getAsInt();
        JsonObject exam = new JsonObject();
        for (String key : new String[]{"id", "name", "type", "purchase"}) exam.add(key, source.get(key));
        exam.addProperty("time", totalTime(source));
        JsonArray skills = new JsonArray();
        for (JsonElement s : source.getAsJsonArray("skills")) {
            JsonObject skill = s.getAsJsonObject().deepCopy();
            int skillId = skill.get("id").getAsInt();
            for (JsonElement p : skill.getAsJsonArray("parts")) {
                JsonObject part = p.getAsJsonObject();
                part.addProperty("e_skill_id", skillId);
                if (!part.has("intro")) part.add("intro", null);
                for (JsonElement q : part.getAsJsonArray("questions")) {
                    JsonObject question = q.getAsJsonObject();
                    question.addProperty("e_part_id", part.get("id").getAsInt());
                    question.addProperty("e_skill_id", skillId);
                    question.addProperty("e_exam_id", examId);
                    question.addProperty("audio", media(question.get("audio"), mediaUrl));
                    if (question.has("image")) question.addProperty("image", media(question.get("image"), mediaUrl));
                    for (String key : new String[]{"text_read_trans", "text_audio_trans"}) {
                        JsonElement trans = question.getAsJsonObject(key).get(lang);
                        question.addProperty(key, trans == null ? "" : trans.getAsString());
                    }
                    for (JsonElement c : question.getAsJsonArray("childrens")) {
                        JsonObject child = c.getAsJsonObject();
                        child.addProperty("e_question_id", question.get("id").getAsInt());
                        child.addProperty("answers", child.get("answers").toString());
                        child.addProperty("explains", child.get("explains").toString());
                        child.addProperty("image", child.has("image") ? media(child.get("image"), mediaUrl) : "");
                    }
                }
            }
            skills.add(skill);
        }
        exam.add("skills", skills);
        return exam;
    }

    private static String media(JsonElement name, String mediaUrl) {
        return name == null || name.getAsString().isEmpty() ? "" : mediaUrl + name.getAsString();
    }

    /** Keeps the attempt sent (a finished one of a known exam) under a new server id and answers it. */
    private static void keep(StubServers.Request request, String token) throws IOException {
        JsonObject attempt;
        try {
            attempt = JsonParser.parseString(request.text()).getAsJsonObject();
        } catch (RuntimeException e) {
            request.error(400, "not an attempt");
            return;
        }
        if (!attempt.has("exam_id") || !EXAMS.containsKey(attempt.get("exam_id").getAsInt())) {
            request.error(422, "no such exam");
            return;
        }
        synchronized (ATTEMPTS) {
            attempt.addProperty("id", nextId++);
            attempt.addProperty("doing", false);
            ATTEMPTS.add(new Attempt(token, attempt));
        }
        request.json(attempt);
    }

    private static List<JsonObject> history(String token, int examId) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (ATTEMPTS) {
            for (Attempt attempt : ATTEMPTS) {
                if (attempt.owner().equals(token) && attempt.json().get("exam_id").getAsInt() == examId) {
                    list.add(attempt.json());
                }
            }
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> a.has("time_stamp") ? a.get("time_stamp").getAsLong() : 0).reversed());
        return list;
    }

    /** The written answers kept for one question of an exam, from every user's attempts. */
    private static JsonArray written(int examId, int questionId) {
        JsonArray list = new JsonArray();
        synchronized (ATTEMPTS) {
            for (Attempt kept : ATTEMPTS) {
                JsonObject attempt = kept.json();
                JsonElement parts = attempt.get("part_write");
                if (attempt.get("exam_id").getAsInt() != examId || parts == null || parts.isJsonNull()) continue;
                for (JsonElement p : JsonParser.parseString(parts.getAsString()).getAsJsonArray()) {
                    JsonObject part = p.getAsJsonObject();
                    if (part.get("question_id").getAsInt() != questionId || part.get("answer").isJsonNull()) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("id", list.size() + 1);
                    item.addProperty("exam_id", examId);
                    item.addProperty("question_id", questionId);
                    item.add("content", part.get("answer"));
                    list.add(item);
                }
            }
        }
        return list;
    }
}
