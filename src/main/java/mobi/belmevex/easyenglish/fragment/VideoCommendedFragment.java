/*
 * newInstance puts the video's JSON into the arguments, and onCreate parses it back into the video
 * field. onViewCreated fills the page from that field, and openVideo turns it into JSON again as
 * an extra for WatchVideoActivity. A missing or malformed JSON leaves the field null; the page
 * then keeps its inflated layout and attaches no click handlers.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import mobi.belmevex.easyenglish.activity.videos.WatchVideoActivity;
import mobi.belmevex.easyenglish.databinding.FragmentVideoCommendedBinding;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;

/**
 * One page of the featured-video carousel of VideoFragment: thumbnail, play icon and name. A tap
 * opens the video as the video lists do.
 */
public class VideoCommendedFragment extends Fragment {

    private static final String VIDEO_JSON = "VIDEO_JSON";

    private FragmentVideoCommendedBinding binding;
    /**
     * The video is null when the JSON was absent or malformed, and every use checks for that.
     */
    private ListVideoObject.VideoObject video;

    /**
     * The video travels as Gson JSON of ListVideoObject.VideoObject.
     */
    public static VideoCommendedFragment newInstance(String videoJson) {
        Bundle args = new Bundle();
        args.putString(VIDEO_JSON, videoJson);
        VideoCommendedFragment fragment = new VideoCommendedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                // Gson returns null for a null string, so a missing key gives no video rather than
                // an exception. Only malformed JSON reaches the catch.
                video = new Gson().fromJson(getArguments().getString(VIDEO_JSON), ListVideoObject.VideoObject.class);
            } catch (JsonSyntaxException e) {
                video = null;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoCommendedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a video the views stay as inflated and taps do nothing.
        if (video == null) return;

        binding.tvNameVideoCommended.setText(video.getName());
        Glide.with(this).load(video.getThumbnail()).into(binding.imvItemCommended);
        binding.layoutVideoCommended.setOnClickListener(v -> openVideo());
        // The card and the play icon both start the same activity.
        binding.ivPlayVideo.setOnClickListener(v -> openVideo());
    }

    private void openVideo() {
        // getActivity is null once the fragment is detached, so a late tap starts nothing.
        if (getActivity() == null || video == null) return;
        Intent intent = new Intent(getActivity(), WatchVideoActivity.class);
        // Every featured video goes out with type music: its JSON under SONG and its id under
        // SONG_ID.
        intent.putExtra("SONG", new Gson().toJson(video));
        intent.putExtra("VIDEO_TYPE", "music");
        intent.putExtra("SONG_ID", video.getId());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
