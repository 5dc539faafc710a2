/*
 * Splits an article's HTML into sentences and shows one at a time in a WebView. The learner can
 * have SpeakTextHelper read it repeatCount times, or say it to the platform SpeechRecognizer. Two
 * flags, isHearing and isRecording, keep the modes apart: starting one stops the other, and
 * selectSentence, onPause and stopAll stop both. Repeats are driven by callback: every finished
 * utterance calls onSpeakCompleted, which speaks again while repeatLeft is above zero. A
 * recognition result is compared word by word with the sentence, and the coloured words are kept
 * in recognizedHtml and drawn under the sentence until another sentence is selected.
 */
package mobi.belmevex.easyenglish.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.databinding.ItemTextviewBinding;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.BannerEvent;
import mobi.belmevex.easyenglish.model.news.DetailNews;
import mobi.belmevex.easyenglish.util.SpeakTextHelper;
import mobi.belmevex.easyenglish.viewmodel.NewsViewModel;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * Listen-and-repeat practice on an article, one sentence at a time: the sentence is read aloud as
 * many times as chosen, then the learner says it and sees which words were recognised. The
 * article comes as "sentences" (HTML) with its "source", or is loaded by "NewsIdItem".
 */
public class ListenRepeatActivity extends BaseActivity implements BannerEvent {

    /**
     * Request code matched again in onRequestPermissionsResult so that recording resumes once the
     * permission is granted.
     */
    private static final int REQUEST_RECORD_AUDIO = 321;
    /**
     * Bounds of repeatCount; the minus and add buttons keep it between them.
     */
    private static final int MIN_REPEAT = 1;
    private static final int MAX_REPEAT = 10;

    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.btn_hearing)
    FrameLayout hearingBtn;
    @BindView(R.id.hear_ib)
    ImageButton hearIb;
    @BindView(R.id.btn_micro)
    FrameLayout microBtn;
    @BindView(R.id.micro_ib)
    ImageButton microIb;
    @BindView(R.id.img_sound_wave_left)
    ImageView soundWaveLeftImg;
    @BindView(R.id.img_sound_wave_right)
    ImageView soundWaveRightImg;
    @BindView(R.id.btn_next)
    AppCompatButton nextBtn;
    @BindView(R.id.btn_previous)
    AppCompatButton previousBtn;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.headset_btn)
    ImageButton headsetBtn;
    @BindView(R.id.name_voice_selected_tv)
    TextView nameVoiceSelected;
    @BindView(R.id.pulsator_micro)
    PulsatorLayout pulsatorMicro;
    @BindView(R.id.pulsator_hearing)
    PulsatorLayout pulsatorHearing;
    @BindView(R.id.adView)
    LinearLayout containerAdView;
    @BindView(R.id.btn_minus)
    TextView btnMinus;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.tv_repeat_time)
    TextView tvRepeat;

    /**
     * Label printed in front of the count, as "label: 3".
     */
    @BindString(R.string.repeat_number)
    String repeatNum;

    /**
     * Filled only by setSentences; SentenceAdapter reads this list directly, so the adapter is
     * notified after every change.
     */
    private final List<String> sentences = new ArrayList<>();
    private final SentenceAdapter sentenceAdapter = new SentenceAdapter();
    private String source = "";
    /**
     * Index into sentences; selectSentence clamps it to the list's range.
     */
    private int currentPosition = 0;
    private int repeatCount = MIN_REPEAT;
    /**
     * Readings still owed in the current run; speakCurrent lowers it before each reading.
     */
    private int repeatLeft = 0;
    private boolean isHearing = false;
    private boolean isRecording = false;
    /**
     * Coloured result of the last attempt on the current sentence; emptied whenever a sentence is
     * selected.
     */
    private String recognizedHtml = "";

    private SpeakTextHelper speakTextHelper;
    private SpeechRecognizer speechRecognizer;
    private NewsViewModel newsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_and_repeat);
        // The generated binding is what ButterKnife.bind(this) would look up for this class.
        new ListenRepeatActivity_ViewBinding(this);

        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The completion callback is what chains the repeated readings.
        speakTextHelper = new SpeakTextHelper(this, this::onSpeakCompleted);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(sentenceAdapter);

        // Initial labels, with both the read and record buttons idle.
        updateRepeatText();
        updateVoiceText();
        setListening(false);
        setRecording(false);

        // A banner is built only when isFlying is false.
        if (!preferenceHelper.isFlying()) {
            adsBanner = new AdsBanner(this, getLifecycle());
            adsBanner.createBanner(containerAdView, false, true);
        }

        // Runs after the views are bound, because loading uses pb, webView and the buttons.
        loadSentences();
    }

    private void loadSentences() {
        String html = getIntent().getStringExtra("sentences");
        // The sentences extra takes priority over NewsIdItem; a missing source becomes "" so no
        // source line is drawn.
        if (html != null) {
            String sourceExtra = getIntent().getStringExtra("source");
            source = sourceExtra != null ? sourceExtra : "";
            setSentences(html);
            return;
        }

        String newsId = getIntent().getStringExtra("NewsIdItem");
        // With neither extra, the buttons are disabled and the no-data page is shown.
        if (newsId == null || newsId.isEmpty()) {
            showContent(false);
            return;
        }
        pb.setVisibility(View.VISIBLE);
        newsViewModel = NewsViewModel.Companion.newInstance(this);
        // Fires with the fetch result; a null value means the article could not be loaded.
        newsViewModel.getDetailNewsLiveData().observe(this, detailNews -> {
            pb.setVisibility(View.GONE);
            if (detailNews == null) {
                Toast.makeText(this, R.string.loading_news_detail_error, Toast.LENGTH_SHORT).show();
                showContent(false);
                return;
            }
            source = detailNews.getSource();
            // The title is put in as its own paragraph, so it becomes the first sentence or
            // sentences.
            setSentences("<p>" + detailNews.getTitle() + "</p>" + detailNews.getContent().getComponentsBody());
        });
        newsViewModel.fetchNewsDetail(newsId);
    }

    /**
     * Paragraphs are split into sentences after ".", "!" or "?".
     */
    private void setSentences(String html) {
        sentences.clear();
        // The HTML is flattened to text; block breaks become newlines, which the outer split
        // treats as paragraph bounds.
        String text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        for (String paragraph : text.split("\\n+")) {
            // The lookbehind splits on whitespace after ".", "!" or "?" and keeps the mark with
            // its sentence: "Hi. How are you? Fine" gives "Hi.", "How are you?" and "Fine".
            for (String sentence : paragraph.trim().split("(?<=[.!?])\\s+")) {
                // Blank pieces, such as empty lines, are dropped.
                if (!sentence.trim().isEmpty()) sentences.add(sentence.trim());
            }
        }
        // Also hides the bar on the extras path, where it was never shown.
        pb.setVisibility(View.GONE);
        sentenceAdapter.notifyDataSetChanged();
        showContent(!sentences.isEmpty());
        // With no sentences, selectSentence returns at once.
        selectSentence(0);
    }

    private void showContent(boolean hasContent) {
        getAdContentState().report(contentLayout, hasContent);
        hearingBtn.setEnabled(hasContent);
        microBtn.setEnabled(hasContent);
        if (!hasContent) {
            // A null base URL loads the markup as it is.
            webView.loadDataWithBaseURL(null, "<p>" + getString(R.string.no_data) + "</p>", "text/html", "utf-8", null);
        }
    }

    private void selectSentence(int position) {
        // Guards the sentences.get calls below when nothing was loaded.
        if (sentences.isEmpty()) return;
        // Reading and recording stop first so neither carries on over a different sentence.
        stopAll();
        // Clamped into range: with 5 sentences, 7 becomes 4 and -1 becomes 0.
        currentPosition = Math.max(0, Math.min(position, sentences.size() - 1));
        recognizedHtml = "";
        showSentence();
        // The whole list is rebound so both the old and the new current rows change colour.
        sentenceAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(currentPosition);
        // The previous and next buttons are disabled at the two ends.
        previousBtn.setEnabled(currentPosition > 0);
        nextBtn.setEnabled(currentPosition < sentences.size() - 1);
    }

    private void showSentence() {
        boolean isNightMode = preferenceHelper.isNightMode();
        // Text colour follows night mode.
        String color = isNightMode ? "#ffffff" : "#151515";
        StringBuilder html = new StringBuilder()
                .append("<html><body style='color:").append(color).append(";font-size:20px'>")
                .append("<p>").append(TextUtils.htmlEncode(sentences.get(currentPosition))).append("</p>");
        if (!recognizedHtml.isEmpty()) {
            html.append("<p style='font-size:18px'>").append(recognizedHtml).append("</p>");
        }
        if (!source.isEmpty()) {
            html.append("<p style='font-size:12px;color:gray'>").append(getString(R.string.source))
                    .append(": ").append(TextUtils.htmlEncode(source)).append("</p>");
        }
        html.append("</body></html>");
        webView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }

    @OnClick({R.id.btn_hearing, R.id.hear_ib, R.id.btn_micro, R.id.micro_ib, R.id.btn_next,
            R.id.btn_previous, R.id.headset_btn, R.id.btn_minus, R.id.btn_add})
    public void onClick(View view) {
        int id = view.getId();
        // The frame and its image button share one toggle.
        if (id == R.id.btn_hearing || id == R.id.hear_ib) {
            if (isHearing) stopHearing();
            else startHearing();
        } else if (id == R.id.btn_micro || id == R.id.micro_ib) {
            if (isRecording) stopRecording();
            else startRecording();
        } else if (id == R.id.btn_next) {
            // Moving past either end is clamped by selectSentence.
            selectSentence(currentPosition + 1);
        } else if (id == R.id.btn_previous) {
            selectSentence(currentPosition - 1);
        } else if (id == R.id.headset_btn) {
            // Switches the reading voice between the US and the UK accent.
            preferenceHelper.setLastTalkUS(!preferenceHelper.getLastTalkUS());
            updateVoiceText();
        } else if (id == R.id.btn_minus) {
            // The count stays within bounds: minus at 1 leaves 1, and add at 10 leaves 10.
            if (repeatCount > MIN_REPEAT) repeatCount--;
            updateRepeatText();
        } else if (id == R.id.btn_add) {
            if (repeatCount < MAX_REPEAT) repeatCount++;
            updateRepeatText();
        }
    }

    private void updateRepeatText() {
        tvRepeat.setText(String.format(Locale.getDefault(), "%s: %d", repeatNum, repeatCount));
    }

    private void updateVoiceText() {
        nameVoiceSelected.setText(preferenceHelper.getLastTalkUS() ? "US" : "UK");
    }

    /*#####################
     Listening
    ##################### */

    private void startHearing() {
        if (sentences.isEmpty()) return;
        // Recording stops before reading starts; the two modes never run together.
        stopRecording();
        // With repeatCount 3, speakCurrent lowers this to 2, the completions speak again at 2→1
        // and 1→0, and the third completion finds 0 and ends the run: three readings.
        repeatLeft = repeatCount;
        setListening(true);
        speakCurrent();
    }

    private void speakCurrent() {
        repeatLeft--;
        speakTextHelper.speakText(sentences.get(currentPosition), null);
    }

    /**
     * Reads the sentence again until the chosen number of repeats is reached.
     */
    private kotlin.Unit onSpeakCompleted() {
        // isHearing becomes false in stopHearing, which ends the chain; isFinishing stops it while
        // the activity is closing.
        if (isHearing && repeatLeft > 0 && !isFinishing()) {
            speakCurrent();
        } else {
            setListening(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    private void stopHearing() {
        // Zeroed first, so a completion callback that is still pending cannot start another
        // reading.
        repeatLeft = 0;
        if (isHearing && speakTextHelper != null && speakTextHelper.isPlaying()) {
            // The helper has no stop of its own: it is shut down and a fresh one takes its place.
            speakTextHelper.shutdown();
            // The replacement gets the same callback, so the next startHearing works as before.
            speakTextHelper = new SpeakTextHelper(this, this::onSpeakCompleted);
        }
        setListening(false);
    }

    private void setListening(boolean hearing) {
        isHearing = hearing;
        hearIb.setActivated(hearing);
        if (hearing) pulsatorHearing.start();
        else pulsatorHearing.stop();
    }

    /*#####################
     Speaking back
    ##################### */

    private void startRecording() {
        if (sentences.isEmpty()) return;
        // Without the permission, it asks and returns; a grant brings control back here through
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            return;
        }
        // No recognition service on the device means nothing can be recorded.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reading stops before listening starts.
        stopHearing();

        // Created once and reused for later attempts; onDestroy destroys it.
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            speechRecognizer.setRecognitionListener(recognitionListener);
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognition language follows the same US/UK choice as the reading voice.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, preferenceHelper.getLastTalkUS() ? "en-US" : "en-GB");
        speechRecognizer.startListening(intent);
        // Set after startListening; the listener callbacks clear it again.
        setRecording(true);
    }

    private void stopRecording() {
        // stopListening ends capture but still lets a result arrive; stopAll uses cancel to
        // discard it.
        if (speechRecognizer != null && isRecording) speechRecognizer.stopListening();
        setRecording(false);
    }

    private void setRecording(boolean recording) {
        isRecording = recording;
        microIb.setActivated(recording);
        // INVISIBLE keeps the waves' space in the layout, so the buttons do not move.
        soundWaveLeftImg.setVisibility(recording ? View.VISIBLE : View.INVISIBLE);
        soundWaveRightImg.setVisibility(recording ? View.VISIBLE : View.INVISIBLE);
        if (recording) pulsatorMicro.start();
        else pulsatorMicro.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request was interrupted.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        }
    }

    private final RecognitionListener recognitionListener = new RecognitionListener() {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            // Only the button is reset here; onResults may still follow the end of speech.
            setRecording(false);
        }

        @Override
        public void onError(int error) {
            setRecording(false);
        }

        @Override
        public void onResults(Bundle results) {
            setRecording(false);
            // Only the first match, the recogniser's top guess, is compared.
            ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (matches == null || matches.isEmpty()) return;
            // Compares against the sentence that is current when the result arrives.
            recognizedHtml = compare(sentences.get(currentPosition), matches.get(0));
            showSentence();
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    };

    /**
     * The sentence's words in green when they were heard and in red when they were not; case and
     * punctuation are ignored.
     */
    private static String compare(String sentence, String spoken) {
        List<String> heard = new ArrayList<>();
        for (String word : spoken.toLowerCase(Locale.US).split("\\s+")) {
            // Lowercases and keeps only a-z, digits and apostrophes: "Don't!" becomes "don't", and
            // a token of punctuation alone becomes "".
            heard.add(word.replaceAll("[^a-z0-9']", ""));
        }
        StringBuilder html = new StringBuilder();
        // Splits the original sentence so each word is shown as written.
        for (String word : sentence.split("\\s+")) {
            String key = word.toLowerCase(Locale.US).replaceAll("[^a-z0-9']", "");
            // remove consumes one heard word, so a repeated word needs as many hits and order is
            // ignored; "the cat saw the dog" spoken as "the cat saw dog" leaves the second "the"
            // red. A word with an empty key, such as "—", is always red.
            boolean isHeard = !key.isEmpty() && heard.remove(key);
            html.append("<font color='").append(isHeard ? "#2E7D32" : "#C62828").append("'>")
                    .append(TextUtils.htmlEncode(word)).append("</font> ");
        }
        // Drops the space left after the last word.
        return html.toString().trim();
    }

    private void stopAll() {
        stopHearing();
        // cancel discards any result still pending, unlike stopRecording.
        if (speechRecognizer != null) speechRecognizer.cancel();
        setRecording(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateContentViewWithBanner(int height) {
        // Bottom padding keeps the sentence list clear of the banner.
        recyclerView.setPadding(0, 0, 0, height);
    }

    @Override
    public void onAdsmobEvent(AdsHelper adsHelper) {
        super.onAdsmobEvent(adsHelper);
        // When ads are removed, the banner area and its padding go away.
        if (adsHelper.getState() == AdsHelper.State.REMOVE_ADS) {
            containerAdView.setVisibility(View.GONE);
            updateContentViewWithBanner(0);
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops both reading and recording.
        stopAll();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        if (speakTextHelper != null) {
            speakTextHelper.shutdown();
        }
        if (newsViewModel != null) newsViewModel.clearDisposable();
        super.onDestroy();
    }

    /**
     * Reads the activity's sentences and currentPosition directly.
     */
    private class SentenceAdapter extends RecyclerView.Adapter<SentenceAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemTextviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.wordTv.setText(sentences.get(position));
            holder.binding.wordTv.setTextColor(ContextCompat.getColor(ListenRepeatActivity.this,
                    position == currentPosition ? R.color.colorPrimary : R.color.colorTextGray));
            // The position is read at tap time, because rows are rebound; NO_POSITION (-1) would
            // be clamped to 0 by selectSentence.
            holder.itemView.setOnClickListener(v -> selectSentence(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return sentences.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemTextviewBinding binding;

            ViewHolder(ItemTextviewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
