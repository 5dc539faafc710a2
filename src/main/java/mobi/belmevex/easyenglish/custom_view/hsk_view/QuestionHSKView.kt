/*
 * Shows one HSK exam question as a custom LinearLayout. After inflating its layout, setupQuestion
 * stores the question, picks a title from its HTML texts, and loads a single child image and any
 * extra images through Glide, preferring a downloaded copy over the remote url. It also shows the
 * audio player only when the question has audio. startAudioIfExist reads the stored question, so
 * it only plays once setupQuestion has run. The remaining public methods forward playback control
 * and listeners to the embedded Mp3View.
 */
package mobi.belmevex.easyenglish.custom_view.hsk_view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.activity.hsk.ExplainHSKExamActivity
import mobi.belmevex.easyenglish.custom_view.MyRecyclerView
import mobi.belmevex.easyenglish.model.hsk.HSKExam
import mobi.belmevex.easyenglish.util.language.StringHelper
import mobi.belmevex.easyenglish.viewmodel.HSKViewModel

/**
 * The only constructor takes a non-null AttributeSet, so the view is meant to be created from an
 * XML layout.
 */
class QuestionHSKView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private var mp3View: Mp3View? = null
    private var tvQuestion: TextView? = null
    private var rvQuestion: MyRecyclerView? = null
    private var lnOtherTypeQuestion: LinearLayout? = null
    private var lnOtherTypeQuestion2: LinearLayout? = null
    private var imgQuestion: RoundedImageView? = null
    private var constraintParent: ConstraintLayout? = null

    /**
     * Cancelled in onDetachedFromWindow, so it is tied to the time the view stays attached.
     */
    private var scope = CoroutineScope(Dispatchers.IO)

    /**
     * Stored by setOnNextQuestions; nothing in this class invokes it.
     */
    private var onNextQuestionsCallback: (() -> Unit)? = null
    private var question: HSKExam.Questions? = null
    private var isShowResultMode = false

    init {
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the inflated children to this view, which is what lets the
        // findViewById calls below find them.
        inflate(context, R.layout.layout_question_hsk_view, this)
        mp3View = findViewById(R.id.mp3View)
        tvQuestion = findViewById(R.id.tvQuestion)
        rvQuestion = findViewById(R.id.rvQuestion)
        lnOtherTypeQuestion = findViewById(R.id.lnOtherTypeQuestion)
        lnOtherTypeQuestion2 = findViewById(R.id.lnOtherTypeQuestion2)
        constraintParent = findViewById(R.id.constraintParent)
        imgQuestion = findViewById(R.id.imgQuestion)
    }

    /**
     * Returns false when no question is set or its audio is "0". If the player was already created
     * it resumes instead of restarting, and true is returned even when mp3View is null.
     */
    fun startAudioIfExist(): Boolean {
        question?.audio?.let {
            if (it == "0") {
                return false
            }
            if (mp3View != null && mp3View!!.isCreated) {
                mp3View?.resume()
            } else {
                mp3View?.playAudio(it)
            }
            return true
        }
        return false
    }

    fun setupQuestion(
        question: HSKExam.Questions,
        showResultMode: Boolean = false,
    ) {
        this.question = question
        isShowResultMode = showResultMode

        val q2Html = HtmlCompat.fromHtml(question.textAudio, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val qHtml = HtmlCompat.fromHtml(question.textRead, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // With audio, the title is textAudio only inside ExplainHSKExamActivity and is empty
        // elsewhere, so it gets hidden. Without audio, textRead wins, then textAudio. If both are
        // empty and there is exactly one child, that child's title is used.
        val title = if (question.audio.isNotEmpty()) {
            if (context is ExplainHSKExamActivity) q2Html else ""
        } else {
            (if (qHtml.isNotEmpty()) qHtml else q2Html).let {
                if (it.isEmpty() && question.children.size == 1) {
                    question.children.first().title
                } else {
                    it
                }
            }
        }
        if (title.isNotEmpty()) {
            tvQuestion?.visibility = View.VISIBLE
            tvQuestion?.text = title
        } else {
            tvQuestion?.visibility = View.GONE
        }

        // A question image is handled only when there is exactly one child; otherwise imgQuestion
        // keeps its previous visibility.
        if (question.children.size == 1) {
            if (question.children.first().image.isNullOrEmpty()) {
                imgQuestion?.visibility = View.GONE
            } else {
                imgQuestion?.visibility = View.VISIBLE
                val pathImageFull = question.children.first().image ?: ""
                // The local copy lives under filesDir/DATA_DIR, at the path StringHelper derives
                // from the image url.
                val offlinePath = context.filesDir.absolutePath + "/" + HSKViewModel.DATA_DIR + "/" + StringHelper.convertOfflinePathByUrl(
                    pathImageFull
                )
                val size: Int
                val dimen = resources.getDimensionPixelSize(R.dimen.dp300)
                // Relies on tvQuestion's visibility having just been set above. With no title, the
                // image is resized to a dp300 square and decoded at 400 px. With a title, the
                // layout size is left unchanged and the image is decoded at 300 px.
                if (tvQuestion != null && tvQuestion?.visibility == View.GONE) {
                    val params: ViewGroup.LayoutParams? = imgQuestion?.layoutParams
                    params?.width = dimen
                    params?.height = dimen
                    imgQuestion?.layoutParams = params
                    size = 400
                } else {
                    size = 300
                }

                // Use the downloaded copy when it exists, otherwise the remote url
                Glide.with(context).asBitmap()
                    .override(size)
                    .load(if (File(offlinePath).exists()) offlinePath else pathImageFull)
                    .into(BitmapImageViewTarget(imgQuestion!!))
            }
        }
        // Audio "0" counts as no audio here, the same as in startAudioIfExist.
        mp3View?.visibility =
            if (question.audio.isEmpty() || question.audio == "0") View.GONE else View.VISIBLE
        setImagesArray(question.images)
    }

    /**
     * Each url becomes a new ImageView appended to lnOtherTypeQuestion; earlier views in it are
     * not removed.
     */
    private fun setImagesArray(images: List<String>?) {
        if (!images.isNullOrEmpty()) {
            for (image in images) {
                val fullPathImage = image
                val imageView = ImageView(context)
                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                // dp200 only limits the decoded bitmap size; the view itself stays wrap_content
                // and centred.
                val dimen = resources.getDimensionPixelSize(R.dimen.dp200)
                layoutParams.gravity = Gravity.CENTER
                imageView.layoutParams = layoutParams
                val pathImage = context.filesDir.absolutePath + "/" + HSKViewModel.DATA_DIR + "/" + StringHelper.convertOfflinePathByUrl(fullPathImage)
                Glide.with(context).asBitmap()
                    .override(dimen)
                    .load(if (File(pathImage).exists()) pathImage else fullPathImage)
                    .into(BitmapImageViewTarget(imageView))

                lnOtherTypeQuestion?.addView(imageView)
            }
        }
    }

    fun setOnCompleteAudioListener(onComplete: () -> Unit) {
        mp3View?.setOnComplete(onComplete)
    }

    /**
     * Stops by default, or only pauses when isStop is false. Either way the player is marked not
     * alive until resumeView sets it back.
     */
    fun pauseView(isStop: Boolean = true) {
        if (isStop) mp3View?.stop()
        else mp3View?.pause()
        mp3View?.isAlive = false
    }

    fun setOnRequestAudio(onRequest: () -> Unit) {
        mp3View?.setOnRequestAudio(onRequest)
    }

    fun resumeView() {
        mp3View?.resume()
        mp3View?.isAlive = true
    }

    fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun setOnNextQuestions(onNext: () -> Unit) {
        onNextQuestionsCallback = onNext
    }

    override fun onDetachedFromWindow() {
        // The scope is cancelled before the superclass detaches the view.
        scope.cancel()
        super.onDetachedFromWindow()
    }
}
