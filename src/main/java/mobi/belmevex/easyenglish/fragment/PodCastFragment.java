/*
 * Shows a fixed list of eight podcast channels in a RecyclerView. Tapping a channel serializes it
 * to JSON with Gson and opens PodcastDetailActivity, passing the JSON under "CHANNEL". Views are
 * bound in onViewCreated and released in onDestroyView, so the list is rebuilt with each new view.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import java.util.ArrayList;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.PodcastDetailActivity;
import mobi.belmevex.easyenglish.adapter.PodcastAdapter;
import mobi.belmevex.easyenglish.model.podcast.PodcastChannel;

public class PodCastFragment extends BaseFragment {

    @BindView(R.id.container)
    RelativeLayout conteainerView;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    private Unbinder unbinder;

    /**
     * Takes no arguments; the channel list is built in code rather than passed in.
     */
    public static PodCastFragment NewInstance() {
        PodCastFragment fragment = new PodCastFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pod_cast, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        setupRecycerView();
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding drops the fragment's references to the destroyed view. The null
        // check makes a repeated call do nothing.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initUI(){
        setupTheme();
    }

    /**
     * A new list is built on each call, and the add order is the display order. Each entry pairs a
     * drawable with text fields and a feed address.
     */
    private ArrayList<PodcastChannel> initChannels(){
        ArrayList<PodcastChannel> podcastChannels = new ArrayList<>();
        podcastChannels.add(new PodcastChannel(R.drawable.img_6mins,"6 Minute English - BBC","Learn and practise useful English language for everyday situations with the BBC","https://podcasts.files.bbci.co.uk/p02pc9tn.rss","Education","bbc"));
        podcastChannels.add(new PodcastChannel(R.drawable.img_allears,"All Ears English","Are you looking for a new and fun way to learn American English?","https://allearsenglish.libsyn.com/rss","Education","allears"));
        podcastChannels.add(new PodcastChannel(R.drawable.img_ted,"TED Talks Daily","Every weekday, TED Talks Daily brings you the latest talks in audio.","http://feeds.feedburner.com/TEDTalks_audio","Education","ted"));
        podcastChannels.add(new PodcastChannel(R.drawable.img_crime,"Crime Junkie","If you can never get enough true crime... Congratulations, you’ve found your people.","https://feeds.megaphone.fm/ADL9840290619","True Crime","crime"));
        podcastChannels.add(new PodcastChannel(R.drawable.img_overheard,"Overheard at National Geographic","Come dive into one of the curiously delightful conversations overheard at National Geographic’s headquarters","https://feeds.megaphone.fm/ESP6921732651","Science","overheard"));
        podcastChannels.add(new PodcastChannel(R.drawable.img_podcast_bbc,"The English We Speak","Every week, we look at a different everyday English phrase or piece of slang in this fun three-minute programme","https://podcasts.files.bbci.co.uk/p02pc9zn.rss","Education","bbc"));
        podcastChannels.add(new PodcastChannel(R.drawable.img_podcast_curious,"English Learning for Curious Minds","Learn from fascinating stories","https://feeds.transistor.fm/leonardo-english-english-language-learning-for-curious-minds","Education","curious"));
        podcastChannels.add(new PodcastChannel(R.drawable.img_podcast_comedy,"Comedy Bang Bang","Join host Scott Aukerman (“Comedy Bang! Bang!” on IFC, “Mr. Show”) for a weekly podcast that blends conversation and character work from today’s funniest comedians","https://feeds.simplecast.com/byb4nhvN","Funny","comedy"));

        return podcastChannels;
    }

    private void setupRecycerView(){
        // Taps with a null channel are ignored. The JSON string must be parsed back into a
        // PodcastChannel by the receiving activity.
        PodcastAdapter podcastAdapter = new PodcastAdapter(getActivity(), initChannels(), (channel, position) -> {
            if (channel == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), PodcastDetailActivity.class);
            intent.putExtra("CHANNEL", new Gson().toJson(channel));
            startActivity(intent);
        });
        // A vertical linear layout shows the channels one per row, in list order.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(podcastAdapter);
    }
}
