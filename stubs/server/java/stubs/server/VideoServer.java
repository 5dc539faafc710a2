/*
 * Stand-in (stub) for the video API that the app calls under three host spellings (videos.example,
 * video-api.example, video-service.example; util/videos/GetListVideoHelper and fragment/LyricVideoFragment read it):
 * lists of videos in the ListVideoObject shape ({"Err", "Song": [...]}) - Songs/listnew (video_type, limit, skip,
 * optional type 0/1/2 = hot of the week/month/all), albumSongs/listSongInAlbum (album_id), Singers/topvideo
 * (id_singer), Songs/topViewVideo (video_type, type, limit, skip), Songs/search (key) - and a video's lines with their
 * words in the ListWordObject shape (Songs/sentences?song_id). Videos come from stubs/server/data/videos/videos.json,
 * lines from sentences.json; /thumbs/<id>.png serves the folder's placeholder PNG as each video's thumbnail.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class VideoServer implements StubServers.Route {

    static final String[] HOSTS = {"videos.example", "video-api.example", "video-service.example"};
    /** The period views behind the hot tabs and the chart's type: 0 the week, 1 the month, otherwise all. */
    private static final String[] PERIOD_VIEWS = {"view_week", "view_month", "view"};
    private static final String[] OWN_FIELDS = {"genre", "singer_id", "album_id", "view_week", "view_month"};

    /** The videos, newest first, and the lines by video id: read once for the three hosts. */
    private static final List<JsonObject> VIDEOS = new ArrayList<>();
    private static final JsonObject SENTENCES;

    static {
        try {
            JsonObject data = StubServers.json("videos/videos.json");
            for (JsonElement video : data.getAsJsonArray("videos")) VIDEOS.add(video.getAsJsonObject());
            VIDEOS.sort(Comparator.comparing((JsonObject v) -> v.get("created_at").getAsString()).reversed());
            SENTENCES = StubServers.json("videos/sentences.json").getAsJsonObject("sentences");
        } catch (IOException e) {
            throw new IllegalStateException("video stand-in data", e);
        }
    }

    private final String host;

    public VideoServer(String host) {
        this.host = host;
    }

    @Override
    public String host() {
        return host;
    }

    @Override
    public String prefix() {
        return "/";
    }

    @Override
    public void serve(StubServers.Request request) throws IOException {
        int limit = Math.max(0, request.intParam("limit", 10));
        int skip = Math.max(0, request.intParam("skip", 0));
        switch (request.path) {
            case "/api/Songs/listnew": {
                String type = request.params.get("type");
                List<JsonObject> found = select(v -> ofType(v, request.param("video_type", "")));
                request.json(songs(type == null ? found : hot(found, request.intParam("type", 2)), limit, skip));
                break;
            }
            case "/api/albumSongs/listSongInAlbum": {
                int album = request.intParam("album_id", -1);
                List<JsonObject> found = select(v -> number(v, "album_id") == album);
                found.sort(Comparator.comparing(v -> number(v, "id")));
                request.json(songs(found, limit, skip));
                break;
            }
            case "/api/Singers/topvideo": {
                int singer = request.intParam("id_singer", -1);
                request.json(songs(hot(select(v -> number(v, "singer_id") == singer), 2), limit, skip));
                break;
            }
            case "/api/Songs/topViewVideo": {
                String type = request.param("video_type", "");
                request.json(songs(hot(select(v -> type.equals(StubServers.string(v, "genre")) || ofType(v, type)),
                        request.intParam("type", 0)), limit, skip));
                break;
            }
            case "/api/Songs/search": {
                String key = request.param("key", "").trim().toLowerCase(Locale.ROOT);
                request.json(songs(key.isEmpty() ? new ArrayList<>() : select(v -> StubServers.string(v, "name")
                        .toLowerCase(Locale.ROOT).contains(key)
                        || StubServers.string(v, "name_en").toLowerCase(Locale.ROOT).contains(key)), limit, skip));
                break;
            }
            case "/api/Songs/sentences":
                request.json(lines(request.intParam("song_id", -1)));
                break;
            default:
                if (request.path.matches("/thumbs/\\d+\\.png")) {
                    request.file(StubServers.data("videos/thumbnail.png"), "image/png");
                } else {
                    request.send(404, "application/json", "{\"Err\":\"not found\"}");
                }
        }
    }

    private List<JsonObject> select(Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : VIDEOS) if (test.test(video)) found.add(video);
        return found;
    }

    /** "English" takes every "English Voice_…" list; a full name takes that list only. */
    private static boolean ofType(JsonObject video, String type) {
        String own = StubServers.string(video, "video_type");
        return type.isEmpty() || own.equals(type) || own.startsWith(type + " ");
    }

    /** The videos viewed in the period, most viewed first. */
    private static List<JsonObject> hot(List<JsonObject> found, int type) {
        String views = PERIOD_VIEWS[type == 0 || type == 1 ? type : 2];
        List<JsonObject> viewed = new ArrayList<>();
        for (JsonObject video : found) if (number(video, views) > 0) viewed.add(video);
        viewed.sort(Comparator.comparing((JsonObject v) -> number(v, views)).reversed());
        return viewed;
    }

    private JsonObject songs(List<JsonObject> found, int limit, int skip) {
        JsonArray page = new JsonArray();
        for (int i = skip; i < found.size() && i < skip + limit; i++) {
            JsonObject video = found.get(i).deepCopy();
            for (String field : OWN_FIELDS) video.remove(field);
            video.addProperty("thumbnail", "https://" + host + "/thumbs/" + number(video, "id") + ".png");
            video.addProperty("updated_at", StubServers.string(video, "created_at"));
            video.addProperty("check_download", 0);
            page.add(video);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Err", "");
        answer.add("Song", page);
        return answer;
    }

    private JsonObject lines(int songId) {
        JsonArray data = new JsonArray();
        JsonArray stored = SENTENCES.has(String.valueOf(songId)) ? SENTENCES.getAsJsonArray(String.valueOf(songId)) : new JsonArray();
        for (int i = 0; i < stored.size(); i++) {
            JsonObject line = stored.get(i).getAsJsonObject();
            int id = songId * 100 + i + 1;
            JsonObject sentence = new JsonObject();
            sentence.addProperty("id", id);
            sentence.addProperty("song_id", songId);
            sentence.addProperty("song_period_id", 1);
            sentence.addProperty("sentence_value", StubServers.string(line, "text"));
            sentence.addProperty("sentence_trans", StubServers.string(line, "trans"));
            sentence.addProperty("start_time", StubServers.string(line, "start"));
            sentence.addProperty("end_time", StubServers.string(line, "end"));
            JsonArray words = new JsonArray();
            JsonArray storedWords = line.getAsJsonArray("words");
            for (int w = 0; w < storedWords.size(); w++) {
                JsonObject one = storedWords.get(w).getAsJsonObject();
                JsonObject word = new JsonObject();
                word.addProperty("word_id", id * 10 + w + 1);
                word.addProperty("song_sentence_id", id);
                word.addProperty("level_id", number(one, "level"));
                word.addProperty("phonetic", StubServers.string(one, "phonetic"));
                word.addProperty("meaning", StubServers.string(one, "meaning"));
                word.addProperty("component_value", StubServers.string(one, "word"));
                words.add(word);
            }
            sentence.add("listword", words);
            data.add(sentence);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Err", "");
        answer.add("Data", data);
        return answer;
    }

    private static int number(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsInt() : -1;
    }
}
