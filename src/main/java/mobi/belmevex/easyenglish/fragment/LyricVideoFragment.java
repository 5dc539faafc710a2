/*
 * Shows the lyric sentences of one song. onViewCreated reads the song id from the arguments and
 * calls loadLyric, which either shows the no-network placeholder or shows the loading placeholder
 * and fetches the JSON on the shared thread pool. fetchLyric does the OkHttp call and the Gson
 * parse off the main thread and returns null on any failure. The result goes back through the
 * activity's UI thread to onLyricResult, which shows a placeholder for a failed call or an empty
 * list and otherwise hides it and installs a LyricAdapter. The placeholder and the list are never
 * visible together.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.databinding.ItemLyricVideoBinding;
import mobi.belmevex.easyenglish.model.videos.ListWordObject;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The lyric tab of a video: the song's sentences with their translation, one row each, from the
 * video API. A row's copy icon copies the sentence. Placeholders cover loading, no network, an
 * error and a song without lyrics.
 */
public class LyricVideoFragment extends BaseFragment {

    /**
     * Sentences of one song ({"Err", "Data": [sentence...]}, see ListWordObject); %d is the song
     * id.
     */
    static final String URL_LYRIC = "https://videos.example/api/Songs/sentences?song_id=%d";
    /**
     * Key of the song id in the arguments; newInstance writes it and onViewCreated reads it.
     */
    private static final String SONG_ID = "SONG_ID";

    @BindView(R.id.rv_lyric_video)
    RecyclerView recyclerView;
    @BindView(R.id.place_holder)
    RelativeLayout place_holder;
    @BindView(R.id.place_holder_tv)
    TextView tv_place_holder;
    @BindView(R.id.place_holder_iv)
    ImageView imv_place_holder;

    @BindDrawable(R.drawable.bg_no_connection)
    Drawable bg_no_connection;
    @BindDrawable(R.drawable.bg_no_lyric)
    Drawable bg_no_lyric;
    @BindDrawable(R.drawable.antenna)
    Drawable antenna;
    @BindDrawable(R.drawable.bg_error)
    Drawable bg_error;

    @BindString(R.string.loading)
    String loading;
    @BindString(R.string.text_no_network)
    String no_network;
    @BindString(R.string.text_no_lyric)
    String error;
    @BindString(R.string.text_no_lyric)
    String no_lyric;

    /**
     * Stays 0 when there are no arguments or no SONG_ID among them.
     */
    private int songId;

    public static LyricVideoFragment newInstance(int songId) {
        Bundle args = new Bundle();
        // Passed through arguments so the id is still there when the system recreates the
        // fragment.
        args.putInt(SONG_ID, songId);
        LyricVideoFragment fragment = new LyricVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lyric_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the view, drawable and string fields before loadLyric and showPlaceHolder use
        // them.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            songId = getArguments().getInt(SONG_ID, 0);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        loadLyric();
    }

    private void loadLyric() {
        // Without a network no request is made, and since loadLyric is only called from
        // onViewCreated, this placeholder stays until the view is created again.
        if (!NetworkHelper.isNetWork(getContext())) {
            showPlaceHolder(bg_no_connection, no_network);
            return;
        }
        showPlaceHolder(antenna, loading);

        // Locale.US keeps the digits ASCII whatever the device locale; song id 42 ends the URL
        // with song_id=42.
        final String url = String.format(Locale.US, URL_LYRIC, songId);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            ListWordObject result = fetchLyric(url);
            // The activity is read on the worker thread after the fetch; if the fragment was
            // detached meanwhile the result is dropped, and onLyricResult checks again because the
            // fragment can go away before the posted task runs.
            FragmentActivity activity = getActivity();
            if (activity != null) activity.runOnUiThread(() -> onLyricResult(result));
        });
    }

    /**
     * Null for a failed call, a non-success response or an unreadable body.
     */
    static ListWordObject fetchLyric(String url) {
        // A new client for each call; the try-with-resources below closes the response.
        OkHttpClient client = new OkHttpClient.Builder().build();
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL, which is
            // caught below together with network and JSON errors.
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                // A non-success status or a missing body falls through to the null return, like an
                // exception.
                if (response.isSuccessful() && response.body() != null) {
                    return new Gson().fromJson(response.body().string(), ListWordObject.class);
                }
            }
        } catch (IOException | JsonSyntaxException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void onLyricResult(ListWordObject result) {
        // Stops when the fragment is no longer attached to a live activity or its views are not
        // bound.
        if (!isSafe() || recyclerView == null) return;
        if (result == null) {
            showPlaceHolder(bg_error, error);
            return;
        }
        // A missing Data array is treated as an empty one, so both show the no-lyric placeholder.
        List<ListWordObject.Data> sentences = result.getData() == null
                ? new ArrayList<>() : Arrays.asList(result.getData());
        if (sentences.isEmpty()) {
            showPlaceHolder(bg_no_lyric, no_lyric);
            return;
        }
        place_holder.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The language code chooses which translation getTranslation picks; "en" is used when
        // preferenceHelper is not set.
        recyclerView.setAdapter(new LyricAdapter(sentences, preferenceHelper == null ? "en" : preferenceHelper.getCurrentLanguageCode()));
    }

    /**
     * Counterpart of the success branch of onLyricResult: shows the placeholder and hides the
     * list.
     */
    private void showPlaceHolder(Drawable image, String text) {
        place_holder.setVisibility(View.VISIBLE);
        imv_place_holder.setImageDrawable(image);
        tv_place_holder.setText(text);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * One row per sentence: the sentence and its translation (hidden when there is none).
     */
    private static class LyricAdapter extends RecyclerView.Adapter<LyricAdapter.ViewHolder> {
        private final List<ListWordObject.Data> sentences;
        private final String languageCode;

        LyricAdapter(List<ListWordObject.Data> sentences, String languageCode) {
            this.sentences = sentences;
            this.languageCode = languageCode;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemLyricVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ListWordObject.Data sentence = sentences.get(position);
            // A null sentence becomes "", so neither the row nor the copied text holds null.
            String text = sentence.getSentenceValue() == null ? "" : sentence.getSentenceValue();
            holder.binding.lyricSubTv.setText(text);

            String translation = getTranslation(sentence.getSentenceTrans());
            holder.binding.lyricTrans.setText(translation);
            // Rows with no translation for the current language collapse the translation line.
            holder.binding.lyricTrans.setVisibility(translation.isEmpty() ? View.GONE : View.VISIBLE);

            // The listener is set again on every bind, so a recycled row copies the sentence it
            // now shows.
            holder.binding.ivCopyLyric.setOnClickListener(v -> {
                Context context = v.getContext();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // If the clipboard service is unavailable, the tap does nothing and no toast
                // appears.
                if (clipboard == null) return;
                clipboard.setPrimaryClip(ClipData.newPlainText("lyric", text));
                Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
            });
        }

        /**
         * The translation arrives either as plain text or as an object keyed by language code.
         */
        private String getTranslation(Object sentenceTrans) {
            // For example, {"en": "Hello", "fr": "Bonjour"} with languageCode "fr" gives
            // "Bonjour"; a missing key, a non-string value or any other type gives "", which hides
            // the translation line.
            if (sentenceTrans instanceof String) return (String) sentenceTrans;
            if (sentenceTrans instanceof Map) {
                Object value = ((Map<?, ?>) sentenceTrans).get(languageCode);
                if (value instanceof String) return (String) value;
            }
            return "";
        }

        @Override
        public int getItemCount() {
            return sentences.size();
        }

        /**
         * Holds the generated binding so onBindViewHolder reaches the row's views directly.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemLyricVideoBinding binding;

            ViewHolder(ItemLyricVideoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
