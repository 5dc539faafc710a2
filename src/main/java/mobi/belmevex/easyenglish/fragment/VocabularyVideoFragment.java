/*
 * onViewCreated builds the lyric URL from the song id with LyricVideoFragment's template. It
 * fetches the lyric on a worker thread through LyricVideoFragment.fetchLyric and hands the result
 * to showWords on the UI thread. showWords groups each sentence's words under a HeaderVocabulary
 * and sets a new adapter. The speaker callback uses a SpeakTextHelper made in onViewCreated and
 * shut down in onDestroyView.
 */
package mobi.belmevex.easyenglish.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.belmevex.easyenglish.adapter.videos.VocabularyAdapter;
import mobi.belmevex.easyenglish.databinding.FragmentVocabularyVideoBinding;
import mobi.belmevex.easyenglish.model.videos.HeaderVocabulary;
import mobi.belmevex.easyenglish.model.videos.ListWordObject;
import mobi.belmevex.easyenglish.util.SpeakTextHelper;

/**
 * The vocabulary tab of a video: a collapsible header for each line of the song (the lines of
 * LyricVideoFragment) with that line's words under it; a word's speaker icon reads the word aloud.
 * Lines without words get no header.
 */
public class VocabularyVideoFragment extends BaseFragment {

    private static final String SONG_ID = "SONG_ID";

    private FragmentVocabularyVideoBinding binding;
    private SpeakTextHelper speakTextHelper;

    public static VocabularyVideoFragment newInstance(int songId) {
        Bundle args = new Bundle();
        args.putInt(SONG_ID, songId);
        VocabularyVideoFragment fragment = new VocabularyVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVocabularyVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        speakTextHelper = new SpeakTextHelper(requireContext());
        binding.rvVocabulary.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A missing argument gives song id 0, which is still formatted into the URL and fetched.
        int songId = getArguments() != null ? getArguments().getInt(SONG_ID, 0) : 0;
        final String url = String.format(Locale.US, LyricVideoFragment.URL_LYRIC, songId);
        // The fetch runs on the shared AsyncTask pool, so the network call stays off the main
        // thread. Its result can arrive after the view is gone, which is why showWords checks
        // again.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            ListWordObject result = LyricVideoFragment.fetchLyric(url);
            FragmentActivity activity = getActivity();
            // getActivity is read on the worker thread. If the fragment has been detached it is
            // null, and the result is dropped.
            if (activity != null) activity.runOnUiThread(() -> showWords(result));
        });
    }

    private void showWords(ListWordObject result) {
        // A null result or null data leaves the list with no adapter, so nothing is shown.
        if (!isSafe() || binding == null || result == null || result.getData() == null) return;
        List<MultiItemEntity> headers = new ArrayList<>();
        for (ListWordObject.Data sentence : result.getData()) {
            // Sentences with a null or empty word array are skipped. A song of three lines with
            // words in only two of them gives two headers.
            if (sentence.getListword() == null || sentence.getListword().length == 0) continue;
            HeaderVocabulary header = new HeaderVocabulary(sentence.getSentenceValue());
            for (ListWordObject.Listword word : sentence.getListword()) header.addSubItem(word);
            headers.add(header);
        }
        // Each showWords call replaces the adapter, and a tap on a word's speaker passes that word
        // to the helper.
        binding.rvVocabulary.setAdapter(new VocabularyAdapter(headers, getContext(),
                word -> speakTextHelper.speakText(word, null)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The speech helper is shut down with the view, and the next onViewCreated makes a new
        // one.
        speakTextHelper.shutdown();
        binding = null;
    }
}
