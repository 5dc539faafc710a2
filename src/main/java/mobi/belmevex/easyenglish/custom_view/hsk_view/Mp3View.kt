/*
 * Plays one audio clip with MediaPlayer inside an inflated layout, using a Lottie animation as the
 * play/pause button and a circular progress bar for playback position. playAudio swaps in a fresh
 * player, rewires its listeners through setupView, picks a local copy if one exists and prepares
 * asynchronously. The prepared listener starts playback only while isAlive and launches a
 * coroutine that polls the position. stop, pause and resume act on the current player and swallow
 * IllegalStateException, and onDetachedFromWindow releases the player and cancels the polling.
 * initView must run first because initStyle and setupView use the views it finds.
 */
package mobi.belmevex.easyenglish.custom_view.hsk_view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.util.language.StringHelper
import mobi.belmevex.easyenglish.viewmodel.HSKViewModel

class Mp3View(context: Context, private val attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * playAudio releases and replaces this player, so any reference to an older instance goes
     * stale.
     */
    internal var mp: MediaPlayer = MediaPlayer()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private var source : String? = null
    private var lottieAnim: LottieAnimationView? = null
    private var mp3Size = 0
    internal var progressBar: CircularProgressBar? = null
    /**
     * Gates auto-start once the player is prepared, and if it turns false during playback the
     * polling loop calls stop.
     */
    var isAlive: Boolean = false
    var isCreated: Boolean = false

    private var onRequestAudio: (() -> Unit)? = null
    private var onAudioClick: (() -> Unit)? = null
    private var onCompleteAudio: (() -> Unit)? = null

    init {
        initView()
        initStyle()
        setupView()
    }

    private fun initStyle() {
        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.Mp3View)
            // Reads attribute index 0 with a 200f pixel default, truncated to Int, and with null
            // attrs mp3Size stays 0 and is still written below.
            this.mp3Size = styledAttrs.getDimension(0, 200f).toInt()
            styledAttrs.recycle()
        }

        progressBar?.layoutParams?.width = mp3Size
        progressBar?.layoutParams?.height = mp3Size
    }

    private fun setupView() {
        // Stays disabled until prepared, so taps cannot reach an unprepared player.
        lottieAnim?.isEnabled = false
        // Listeners attach to whichever mp exists now, which is why playAudio calls setupView
        // after creating a new player.
        mp.setOnPreparedListener {
            lottieAnim?.isEnabled = true
            isCreated = true
            lottieAnim?.playAnimation()
            if (isAlive) {
                mp.start()
            }
            progressBar?.progress = 0f

            // Poll the player every 200 ms to keep the progress bar in sync
            scope.launch {
                try {
                    withContext(Dispatchers.Main) {
                        // Both max and position are in milliseconds, so a 3000 ms clip at 1500 ms
                        // shows half full.
                        progressBar?.progressMax = mp.duration.toFloat()
                    }
                    delay(200)
                } catch (ex: java.lang.IllegalStateException) {
                    return@launch
                }
                while (true) {
                    try {
                        withContext(Dispatchers.Main) {
                            if (!isAlive && mp.isPlaying) this@Mp3View.stop() else if (mp.isPlaying) progressBar?.setProgressWithAnimation(
                                mp.currentPosition.toFloat()
                            )
                        }
                        delay(200)

                    } catch (ex: java.lang.IllegalStateException) {

                        // A call on a player in an illegal state, such as after release, throws
                        // and ends the loop.
                        break
                    }
                }
            }

        }

        mp.setOnCompletionListener {
            onCompleteAudio?.invoke()
            lottieAnim?.pauseAnimation()
            // Fills the bar, since the last poll can lag the real end by up to 200 ms.
            progressBar?.progress = progressBar?.progressMax ?: 0f
        }

        lottieAnim?.setOnClickListener {
            // Runs on every tap, and a set onAudioClick replaces the built-in toggle entirely.
            onRequestAudio?.invoke()
            if(onAudioClick != null){
                onAudioClick?.invoke()
            }else{
                try {
                    if (mp.isPlaying) {

                        mp.pause()
                        lottieAnim?.pauseAnimation()
                    } else {
                        // Set before start so the polling loop does not stop playback immediately.
                        isAlive = true
                        mp.start()
                        lottieAnim?.resumeAnimation()
                    }
                } catch (ex: java.lang.IllegalStateException) {

                }
            }
        }
    }

    fun setOnComplete(onComplete: () -> Unit) {
        onCompleteAudio = onComplete
    }

    fun playAudio(source: String?) {
        // "0" is treated like null: the view is hidden and nothing plays.
        if(source != null && source != "0"){
            mp.release()
            mp = MediaPlayer()
            setupView()
            this.source = source
            isAlive = true
            try {
                // Looks for a copy under filesDir/DATA_DIR, and if that file is missing the
                // original source is passed to the player.
                val filePath =
                    context.filesDir.absolutePath + "/" + HSKViewModel.DATA_DIR + "/" + StringHelper.convertOfflinePathByUrl(
                        source
                    )

                mp.reset()
                mp.setDataSource(
                    if (File(filePath).exists()) filePath else source
                )
                mp.prepareAsync()
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }else{
            this.visibility = GONE
        }

    }

    fun stop() {
        try {
            // Seeking to 0 before pausing makes the next start play from the beginning.
            mp.seekTo(0)
            lottieAnim?.pauseAnimation()
            mp.pause()
            progressBar?.setProgressWithAnimation(0f)
        } catch (ex: java.lang.IllegalStateException) {

        }
    }

    fun pause() {
        try {
            lottieAnim?.pauseAnimation()
            mp.pause()
        } catch (ex: java.lang.IllegalStateException) {

        }
    }

    fun resume() {
        try {
            isAlive = true
            mp.start()
            lottieAnim?.playAnimation()
        } catch (ex: java.lang.IllegalStateException) {
            // If start fails, the whole player is rebuilt from the last source through playAudio.
            source?.let {
                playAudio(it)
            }
        }

    }

    fun setOnRequestAudio(onRequest: () -> Unit) {
        this.onRequestAudio = onRequest
    }
    private fun initView() {
        inflate(context, R.layout.layout_mp3_view, this)
        lottieAnim = findViewById(R.id.lottieAnim)
        progressBar = findViewById(R.id.progress_bar)
    }

    override fun onDetachedFromWindow() {
        isCreated = false
        try {
            mp.stop()
        } catch (ex: java.lang.IllegalStateException) {

        }
        // mp is not replaced here, so later calls on it are caught in stop and pause, and resume
        // falls back to replaying the source.
        mp.release()
        // Cancelling the scope's jobs ends the polling coroutine.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

}
