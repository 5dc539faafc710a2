/*
 * Checks that the download button on the player sheet depends on the premium state, and that a
 * premium download writes the episode's audio to the app's external music directory, adds a row to
 * the podcast database and is played from that file when offline. The steps share one sheet, one
 * music directory and one database. They must run in order: the checks made before the user is
 * premium are repeated after, and the offline part needs the earlier download. episodeAudio() in
 * @Before gives every media source a 10 s length that prepares at once. SpeedPlayer is installed
 * as a shadow for the whole class.
 */
package mobi.belmevex.easyenglish.podcast;

import static mobi.belmevex.easyenglish.account.Ui.fragment;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.close;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.episodes;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.icon;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.offline;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.openChannel;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.openEpisode;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.row;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.tap;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.text;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.audio.SpeedPlayer;
import mobi.belmevex.easyenglish.activity.PodcastDetailActivity;
import mobi.belmevex.easyenglish.database.podcast.PodcastDB;
import mobi.belmevex.easyenglish.fragment.PodcastBSDF;
import mobi.belmevex.easyenglish.fragment.podcast.PodcastDownloadBSDF;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.rssparser.Article;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.view.progressdialog.MyProgressDialog;

/** Downloading an episode from the player sheet: premium only; a download plays offline. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedPlayer.class)
public class PodcastDownloadTest {

    /**
     * The file and database checks use this context, so they see the same storage the app writes
     * to.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void episodeAudio() {
        // This has to be set before any sheet prepares audio, so that every data source, remote or
        // a local file, gets a known length.
        PodcastScreens.episodeAudio();
    }

    @After
    public void leave() {
        close();
    }

    @Test
    public void downloadIsPremiumOnlyAndADownloadPlaysOffline() throws Exception {
        PodcastDetailActivity detail = openChannel("The English We Speak");
        // Position 1 is the second item of the feed.
        PodcastBSDF player = openEpisode(detail, 1);
        assertEquals("On the fence", text(player.getView(), R.id.tvTitlePodcastBSDF));
        View sheet = player.getView();
        // ic_download marks an episode that is not downloaded. After a successful download the
        // same button shows ic_delete_file, which is checked further down.
        assertEquals(R.drawable.ic_download, icon(sheet, R.id.download_audio_btn));

        // A user who is not premium gets the premium-only prompt, and nothing is downloaded or stored.
        tap(sheet, R.id.download_audio_btn);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(detail.getString(R.string.update_premium_to_use_this_feature),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // No download sheet was added among the player sheet's child fragments.
        assertNull(fragment(player.getChildFragmentManager(), PodcastDownloadBSDF.class));
        File music = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // list() returns null when the directory does not exist yet, so either null or an empty
        // list means nothing was written.
        assertTrue(music.list() == null || music.list().length == 0);
        PodcastDB db = new PodcastDB(app);
        // The downloaded rows are read under the key "bbc", both here and after the download.
        assertTrue(db.getGetPodcastHelper().getAllArticle("bbc").isEmpty());
        prompt.dismiss();

        // The test makes its own user premium, as a verified purchase would: the episode downloads and is stored.
        new PreferenceHelper(app, "eup.mobi.englishnews").setUserData(User.Companion.create("{\"is_premium\":\"1\"}"));
        tap(sheet, R.id.download_audio_btn);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyProgressDialog);
        File[] files = music.listFiles();
        // Exactly one file is written, and it is the downloaded episode.
        assertEquals(1, files.length);
        File stored = files[0];
        // The stored file must match, byte for byte, the test data file under the path in the
        // "stubs.data" system property.
        assertArrayEquals(Files.readAllBytes(Paths.get(System.getProperty("stubs.data"), "podcasts", "episode.mp3")),
                Files.readAllBytes(stored.toPath()));
        List<Article> rows = db.getGetPodcastHelper().getAllArticle("bbc");
        assertEquals(1, rows.size());
        assertEquals("On the fence", rows.get(0).getTitle());
        // The row keeps the episode's remote link and its length text. The audio itself lives in
        // the file.
        assertEquals("https://open.live.bbc.co.uk/podcasts/tews-50.mp3", rows.get(0).getLink());
        assertEquals("03:01", rows.get(0).getTime());
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.download_audio_successful),
                ((TextView) result.findViewById(R.id.desc_tv)).getText().toString());
        assertEquals(R.drawable.ic_delete_file, icon(sheet, R.id.download_audio_btn));
        result.dismiss();

        // Offline the channel lists what was downloaded, and the episode plays from its file.
        offline(app);
        PodcastDetailActivity offlineDetail = openChannel("The English We Speak");
        // With the feed unreachable, the list shows only what the database holds, which is one
        // row.
        assertEquals(1, episodes(offlineDetail).getAdapter().getItemCount());
        assertEquals("On the fence", text(row(episodes(offlineDetail), 0), R.id.title_tv));
        openEpisode(offlineDetail, 0);
        // The sheet keeps its MediaPlayer in the static field "mp", which is read here by
        // reflection.
        MediaPlayer playing = ReflectionHelpers.getStaticField(PodcastBSDF.class, "mp");
        ShadowMediaPlayer shadow = Shadow.extract(playing);
        // The shadow records the data source it was given. Matching the stored file's path shows
        // that playback used the file, not the remote link.
        assertEquals(DataSource.toDataSource(stored.getPath()), shadow.getDataSource());
        // Playback starts only after preparing runs on the looper, so the test polls until
        // isPlaying is true.
        waitFor(playing::isPlaying);
    }
}
