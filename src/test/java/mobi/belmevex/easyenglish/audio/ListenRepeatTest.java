/*
 * Goes from an article to its listen-and-repeat screen and drives it with Robolectric's speech
 * shadows. The text-to-speech engine is made ready by calling its init listener, and sentence
 * moves are checked through the HTML last loaded into the web view. The repeat counter decides how
 * many times the engine is asked to speak, and an injected recognition result makes the screen
 * colour the words said and missed. Recognition needs the microphone permission and a recognition
 * service known to the package manager, so both are set up before the microphone is tapped.
 */
package mobi.belmevex.easyenglish.audio;

import static mobi.belmevex.easyenglish.account.Ui.next;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.audio.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Collections;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.ListenRepeatActivity;
import mobi.belmevex.easyenglish.activity.NewsActivity;

/** Listen and repeat: the article sentence by sentence, read as often as chosen, then said back. */
@RunWith(RobolectricTestRunner.class)
public class ListenRepeatTest {

    @Test
    public void sentencesRepeatCountAndSayingBack() {
        NewsActivity article = Screens.openArticle(Screens.start(), "Leaders meet to talk about clean water");
        tap(article.findViewById(R.id.btnListenNews));
        ListenRepeatActivity practice = next(article, ListenRepeatActivity.class);
        // The device's speech engine has bound.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow engine does not call its listener by itself, so the test reports a successful
        // start before anything is read aloud.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        RecyclerView sentences = practice.findViewById(R.id.rv);
        // Four rows: the title and the article's three sentences.
        assertEquals(4, sentences.getAdapter().getItemCount());
        WebView sentence = practice.findViewById(R.id.web_view);
        assertTrue(shown(sentence).contains("Leaders meet to talk about clean water"));

        // Next and previous.
        tap(practice.findViewById(R.id.btn_next));
        assertTrue(shown(sentence).contains("Leaders from five countries met on Monday."));
        tap(practice.findViewById(R.id.btn_previous));
        assertTrue(shown(sentence).contains("Leaders meet to talk about clean water"));
        // Back on the first sentence, previous is disabled.
        assertTrue(!practice.findViewById(R.id.btn_previous).isEnabled());

        // Three repeats, then one fewer: the sentence is read twice.
        TextView repeat = practice.findViewById(R.id.tv_repeat_time);
        // The count starts at 1: two adds make 3, one minus makes 2.
        tap(practice.findViewById(R.id.btn_add));
        tap(practice.findViewById(R.id.btn_add));
        tap(practice.findViewById(R.id.btn_minus));
        assertEquals(practice.getString(R.string.repeat_number) + ": 2", repeat.getText().toString());
        tap(practice.findViewById(R.id.btn_hearing));
        ShadowTextToSpeech voice = shadowOf(engine);
        // Waits until the engine has been asked to speak twice, then checks both readings are the
        // shown sentence.
        waitFor("two readings", () -> voice.getSpokenTextList().size() == 2);
        assertEquals(Collections.nCopies(2, "Leaders meet to talk about clean water"), voice.getSpokenTextList());

        // Saying it back, with the microphone allowed and a speech recognition service on the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A service component registered with the recognition intent filter, so the device appears
        // to have a recognition service.
        ComponentName service = new ComponentName("com.example.speech", "com.example.speech.Recognizer");
        shadowOf(practice.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(practice.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        tap(practice.findViewById(R.id.btn_micro));
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The screen asks the recognizer for US English.
        assertEquals("en-US", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE"));
        Bundle results = new Bundle();
        // A single hypothesis that leaves out "clean" from the first sentence.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(
                Collections.singletonList("leaders meet to talk about water")));
        shadowOf(recognizer).triggerOnResults(results);
        Screens.idle(100);
        // The word said back and the word missed are each wrapped in a different font colour.
        assertTrue(shown(sentence).contains("<font color='#2E7D32'>water</font>"));
        assertTrue(shown(sentence).contains("<font color='#C62828'>clean</font>"));
    }

    /**
     * The HTML of the view's last loadDataWithBaseURL call; it throws if the view has loaded
     * nothing that way.
     */
    private static String shown(WebView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }
}
