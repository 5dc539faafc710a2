package mobi.belmevex.easyenglish.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.PodcastDetailActivity;
import mobi.belmevex.easyenglish.adapter.PodcastAdapter;
import mobi.belmevex.easyenglish.fragment.PodcastBSDF;

/** The steps a user takes to the podcasts: from the app's start, the More tab, its Podcast tab, a channel. */
public final class PodcastScreens {

    private PodcastScreens() {
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /**
     * Every episode's audio, from the stand-in or from a downloaded file, prepares at once: it lasts 10 s, as the
     * stand-in feeds' episode.mp3 does.
     */
    static void episodeAudio() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    /** Starts the activity; close() ends it. */
    static <T extends Activity> T open(ActivityController<T> controller) {
        OPEN.add(controller);
        return controller.setup().get();
    }

    /**
     * Closes what is open, as leaving the app does: the sheets and dialogs (a bottom sheet still showing at a test's
     * end leaves the next test in the same sandbox without animation frames), then the activities that open()
     * started, last first, so nothing plays on.
     */
    static void close() {
        for (ActivityController<?> controller : OPEN) {
            for (Fragment fragment : ((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        idleFor(1000);
        for (int i = OPEN.size() - 1; i >= 0; i--) OPEN.get(i).pause().stop().destroy();
        OPEN.clear();
        online();
    }

    /** The main screen's More tab, Podcast page: the channel list. */
    static RecyclerView channelList(MainActivity main) {
        main.findViewById(R.id.tabMore).performClick();
        idle();
        main.findViewById(R.id.tabPodcast).performClick();
        waitFor(() -> find(main.getWindow().getDecorView(), PodcastAdapter.class) != null);
        return find(main.getWindow().getDecorView(), PodcastAdapter.class);
    }

    /** The row at position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    static int icon(View root, int id) {
        return shadowOf(((ImageButton) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** From the app's start to the channel titled title: the screen its tap opens, once its feed has loaded or failed. */
    static PodcastDetailActivity openChannel(String title) {
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        RecyclerView channels = channelList(main);
        for (int i = 0; i < channels.getAdapter().getItemCount(); i++) {
            View row = row(channels, i);
            if (title.equals(text(row, R.id.title_tv))) {
                row.performClick();
                idleFor(1000);
                Intent opened = shadowOf(main).getNextStartedActivity();
                assertEquals(PodcastDetailActivity.class.getName(), opened.getComponent().getClassName());
                PodcastDetailActivity detail = open(Robolectric.buildActivity(PodcastDetailActivity.class, opened));
                View placeHolder = detail.findViewById(R.id.layoutPlaceHolder);
                waitFor(() -> episodes(detail).getAdapter() != null
                        || !text(placeHolder, R.id.place_holder_tv).isEmpty());
                return detail;
            }
        }
        throw new AssertionError("no channel " + title);
    }

    static RecyclerView episodes(PodcastDetailActivity detail) {
        return detail.findViewById(R.id.rcvPodcastDetail);
    }

    /** Taps the episode at position: the player sheet it opens. */
    static PodcastBSDF openEpisode(PodcastDetailActivity detail, int position) {
        row(episodes(detail), position).performClick();
        idle();
        PodcastBSDF sheet = Ui.fragment(detail.getSupportFragmentManager(), PodcastBSDF.class);
        assertNotNull("a player sheet shows", sheet);
        return sheet;
    }

    /** The sheet, once its audio is prepared. */
    static PodcastBSDF prepared(PodcastBSDF sheet) {
        waitFor(() -> sheet.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return sheet;
    }

    /** Taps a view whose action runs after its press animation. */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idleFor(300);
    }

    /**
     * No network: the device reports none and connections fail, as they do with no route out. ProxySelector is the
     * JVM's hook into the connections OkHttp opens; online() restores it.
     */
    public static void offline(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    public static void online() {
        ProxySelector.setDefault(DEFAULT_PROXY);
    }

    private static final ProxySelector DEFAULT_PROXY = ProxySelector.getDefault();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until done holds, for up to 10 s: the app's background work runs for real. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static RecyclerView find(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }
}
