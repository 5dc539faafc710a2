/*
 * Stand-in (stub) for the eight podcast RSS feeds that fragment/PodCastFragment.java names and for their episodes'
 * audio. Each feed (host + path) is rendered as RSS 2.0 from stubs/server/data/podcasts/feeds.json, episodes newest
 * first, each with its enclosure at https://<audioHost>/podcasts/<id>.mp3; that URL serves the placeholder
 * stubs/server/data/podcasts/episode.mp3 for the episodes of the feeds that name audioHost. Anything else is a 404.
 */
package stubs.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PodcastServer implements StubServers.Route {

    private static final String AUDIO_PREFIX = "/podcasts/";

    static class Episode {
        String id, title, pubDate, duration, description;
    }

    static class Feed {
        String host, path, title, author, audioHost;
        List<Episode> episodes;
    }

    static class Data {
        List<Feed> feeds;
    }

    /** The feeds of feeds.json, read once. */
    private static final List<Feed> FEEDS = data().feeds;

    /** One route a host: the feed hosts and the audio hosts of feeds.json. */
    static List<StubServers.Route> routes() {
        Set<String> hosts = new LinkedHashSet<>();
        for (Feed feed : FEEDS) {
            hosts.add(feed.host);
            hosts.add(feed.audioHost);
        }
        List<StubServers.Route> routes = new ArrayList<>();
        for (String host : hosts) routes.add(new PodcastServer(host));
        return routes;
    }

    private static Data data() {
        try {
            return StubServers.Request.GSON.fromJson(StubServers.json("podcasts/feeds.json"), Data.class);
        } catch (IOException e) {
            throw new IllegalStateException("podcast stand-in data", e);
        }
    }

    private final String host;

    PodcastServer(String host) {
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
        for (Feed feed : FEEDS) {
            if (feed.host.equalsIgnoreCase(request.host) && feed.path.equals(request.path)) {
                request.send(200, "application/rss+xml; charset=utf-8", rss(feed));
                return;
            }
            if (feed.audioHost.equalsIgnoreCase(request.host) && request.path.startsWith(AUDIO_PREFIX)) {
                for (Episode episode : feed.episodes) {
                    if (request.path.equals(AUDIO_PREFIX + episode.id + ".mp3")) {
                        request.file(audio(), "audio/mpeg");
                        return;
                    }
                }
            }
        }
        request.send(404, "text/plain", "no podcast feed or episode at " + request.host + request.path);
    }

    private static Path audio() {
        return StubServers.data("podcasts/episode.mp3");
    }

    private static String rss(Feed feed) throws IOException {
        List<Episode> episodes = new ArrayList<>(feed.episodes);
        episodes.sort(Comparator.comparingLong((Episode e) -> time(e.pubDate)).reversed());
        long length = Files.size(audio());
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<rss version=\"2.0\" xmlns:itunes=\"http://www.itunes.com/dtds/podcast-1.0.dtd\">\n<channel>\n")
                .append("<title>").append(escape(feed.title)).append("</title>\n")
                .append("<link>https://").append(feed.host).append(feed.path).append("</link>\n")
                .append("<itunes:author>").append(escape(feed.author)).append("</itunes:author>\n");
        for (Episode e : episodes) {
            String audio = "https://" + feed.audioHost + AUDIO_PREFIX + e.id + ".mp3";
            xml.append("<item>\n<title>").append(escape(e.title)).append("</title>\n")
                    .append("<link>https://").append(feed.host).append("/episodes/").append(e.id).append("</link>\n")
                    .append("<description><![CDATA[").append(e.description).append("]]></description>\n")
                    .append("<pubDate>").append(e.pubDate).append("</pubDate>\n")
                    .append("<itunes:author>").append(escape(feed.author)).append("</itunes:author>\n")
                    .append("<itunes:duration>").append(e.duration).append("</itunes:duration>\n")
                    .append("<enclosure url=\"").append(audio).append("\" length=\"").append(length)
                    .append("\" type=\"audio/mpeg\"/>\n</item>\n");
        }
        return xml.append("</channel>\n</rss>\n").toString();
    }

    private static long time(String rfc822) {
        try {
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(rfc822).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
