package mobi.belmevex.easyenglish.util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.net.URLEncoder
import java.util.Locale

import mobi.belmevex.easyenglish.util.app.NetworkHelper
import mobi.belmevex.easyenglish.util.app.PreferenceHelper

/**
 * Reads English text aloud with the voice chosen in settings (US or UK accent, talk id 0 or 1):
 * talk id 0 is the device's text-to-speech engine, which also works offline; talk id 1 is the
 * online Google voice, used only when there is a network. onComplete runs on the main thread each
 * time a text has been read to the end.
 */
class SpeakTextHelper @JvmOverloads constructor(
    context: Context,
    private val onComplete: (() -> Unit)? = null
) : TextToSpeech.OnInitListener {
    private val appContext: Context = context.applicationContext ?: context
    private val preferenceHelper = PreferenceHelper(context, "eup.mobi.englishnews")
    private val mainHandler = Handler(Looper.getMainLooper())
    private var ttsFailed = false
    private var textToSpeech: TextToSpeech? = TextToSpeech(appContext, this)
    private var isTtsReady = false
    // A text asked for before the engine was ready; read as soon as it is.
    private var pendingText: Pair<String, Locale>? = null
    private var mediaPlayer: MediaPlayer? = null

    /**
     * True from the moment a text is sent until it has been read; callers may clear it to let the
     * next text through.
     */
    @Volatile
    var isPlaying: Boolean = false

    override fun onInit(status: Int) {
        isTtsReady = status == TextToSpeech.SUCCESS
        ttsFailed = !isTtsReady
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                isPlaying = true
            }

            override fun onDone(utteranceId: String?) {
                finished()
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                finished()
            }
        })
        val pending = pendingText
        pendingText = null
        if (pending != null) {
            if (isTtsReady) speakOffline(pending.first, pending.second) else isPlaying = false
        }
    }

    /**
     * language is a tag such as "en-US"; null takes the accent chosen in settings.
     */
    fun speakText(text: String?, language: String?) {
        if (text.isNullOrBlank()) return
        val locale = if (language.isNullOrEmpty()) {
            if (preferenceHelper.lastTalkUS) Locale.US else Locale.UK
        } else Locale.forLanguageTag(language)
        isPlaying = true
        if (preferenceHelper.talkId != 0 && NetworkHelper.isNetWork(appContext)) {
            speakOnline(text, locale)
        } else {
            speakOffline(text, locale)
        }
    }

    private fun speakOffline(text: String, locale: Locale) {
        val tts = textToSpeech
        if (tts == null) {
            isPlaying = false
            return
        }
        if (!isTtsReady) {
            if (ttsFailed) {
                finished()
                return
            }
            pendingText = Pair(text, locale)
            return
        }
        stopOnline()
        tts.language = locale
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
    }

    private fun speakOnline(text: String, locale: Locale) {
        textToSpeech?.stop()
        stopOnline()
        val url = GOOGLE_TTS_URL + URLEncoder.encode(text, "UTF-8") + "&tl=" + locale.toLanguageTag()
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener { finished() }
            player.setOnErrorListener { _, _, _ ->
                finished()
                true
            }
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            stopOnline()
            // The device voice reads it instead.
            speakOffline(text, locale)
        }
    }

    private fun stopOnline() {
        mediaPlayer?.let {
            it.setOnCompletionListener(null)
            it.release()
        }
        mediaPlayer = null
    }

    private fun finished() {
        isPlaying = false
        mainHandler.post { onComplete?.invoke() }
    }

    /**
     * Stops reading and frees the engine; the helper cannot be used afterwards.
     */
    fun shutdown() {
        pendingText = null
        stopOnline()
        textToSpeech?.let {
            it.stop()
            it.shutdown()
        }
        textToSpeech = null
        isPlaying = false
    }

    companion object {
        private const val UTTERANCE_ID = "speak_text"
        private const val GOOGLE_TTS_URL = "https://translate.google.com/translate_tts?ie=UTF-8&client=tw-ob&q="
    }
}
