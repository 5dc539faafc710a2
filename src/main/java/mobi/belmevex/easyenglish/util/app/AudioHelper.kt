/*
 * Speaks text by streaming an online text-to-speech URL through one MediaPlayer: readText loads
 * and prepares it, the prepared listener starts playback, and the completion listener resets it
 * for the next call.
 */
package mobi.belmevex.easyenglish.util.app

import android.media.MediaPlayer
import java.net.URLEncoder

class AudioHelper {
    private val mediaPlayer = MediaPlayer()
    private var isListening = false
    init {
        mediaPlayer.setOnCompletionListener {
            mediaPlayer.stop()
            // Reset returns the player to idle, which readText's setDataSource needs before the
            // next phrase.
            mediaPlayer.reset()
        }
        mediaPlayer.setOnPreparedListener {
            try {
                it.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun readText(textReader: String, language: String){
        val base = "https://translate.google.com/translate_tts?ie=UTF-8&client=tw-ob&q="
        val url = "$base${URLEncoder.encode(textReader, "UTF-8")}&tl=$language"
        try {
            if(!mediaPlayer.isPlaying) {
                mediaPlayer.setDataSource(url)
                mediaPlayer.prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Call last, as the player cannot be reused after release.
     */
    fun releaseSpeech(){
        mediaPlayer.release()
    }
}
