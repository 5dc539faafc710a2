/*
 * Shows one exam question item: an optional image, a cleaned HTML title, the 1-based question
 * number, answer options laid out two per row, and an optional explanation. Behaviour depends on
 * whether the hosting context is ExplainHSKExamActivity. There, answers are coloured as results,
 * taps are ignored, and the explanation or a premium prompt is shown. Elsewhere, tapping an answer
 * records it on the item and fires the next-question callback. The selection lives in the item's
 * chosenView and chosenPosition, so calling setAnswer again restores it.
 */
package mobi.belmevex.easyenglish.custom_view.hsk_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide

import java.io.File

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.activity.hsk.ExplainHSKExamActivity
import mobi.belmevex.easyenglish.model.hsk.HSKExam
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.language.StringHelper
import mobi.belmevex.easyenglish.viewmodel.HSKViewModel

class MiniAnswerView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private var tvAnswer: TextView? = null
    private var lnAnswer: LinearLayout? = null
    private var tvPosition: TextView? = null
    private var imgContent: ImageView? = null
    private var tvContent: TextView? = null
    private var constraintContent: ConstraintLayout? = null
    private var tvExplain: TextView? = null
    private var tvCorrectAnswer: TextView? = null
    private var startIndex: Int = 0
    private var preferenceHelper: PreferenceHelper? = null
    /**
     * Defaults to a no-op. The click handler reads this property at tap time, so calling
     * setOnNextQuestion after setAnswer still takes effect.
     */
    private var nextQuestionCallback: () -> Unit = {}

    init {
        initLayout()
        // When context is null this stays null, isFlying() is then not true, and the premium
        // prompt is shown instead of the explanation.
        preferenceHelper = context?.let { PreferenceHelper(it, "eup.mobi.englishnews") }
    }

    private fun initLayout() {
        // Inflating attaches the layout to this view, and the lookups below only find their views
        // after it runs.
        inflate(context, R.layout.layout_mini_answer_view, this)

        lnAnswer = findViewById(R.id.lnAnswer)
        constraintContent = findViewById(R.id.constraintContent)
        tvPosition = findViewById(R.id.tvPosition)
        imgContent = findViewById(R.id.imgContent)
        tvAnswer = findViewById(R.id.tvAnswer)
        tvContent = findViewById(R.id.tvContent)
        tvExplain = findViewById(R.id.tvExplain)
        tvCorrectAnswer = findViewById(R.id.tvCorrectAnswer)
    }

    fun setAnswer(item: HSKExam.Children, position: Int) {
        startIndex = position
        // An image value of "0" is treated the same as no image.
        if (item.image.isNullOrEmpty() || item.image == "0") {
            imgContent?.visibility = View.GONE
        } else {
            imgContent?.visibility = View.VISIBLE

            val image = item.image!!
            // Prefer the offline copy when it has been downloaded
            val path = context.filesDir.absolutePath + "/${HSKViewModel.DATA_DIR}/${StringHelper.convertOfflinePathByUrl(image)}"
            Glide.with(context).load(if (File(path).exists()) path else image).into(
                imgContent ?: return
            )
        }

        // Collapses runs of three or more newlines into one, and runs of three or more br tags
        // into a single br. For example, "a<br><br><br>b" becomes "a<br>b", while two br tags in a
        // row are kept.
        val html = StringHelper.getFuriganaTextFromHtml(item.title ?: "")
            .replace("\n{3,}".toRegex(), "\n")
            .replace("(<br(.*?)>){3,}".toRegex(), "<br>")
            .trim()

        if (html.isNotEmpty()) {
            constraintContent?.visibility = View.VISIBLE
            tvContent?.text = StringHelper.prettyString(html)
        } else {
            constraintContent?.visibility = View.GONE
        }

        // Position is zero-based but shown one-based, so 0 is displayed as "1".
        tvPosition?.text = (position + 1).toString()

        setAnswerForType152(item)

        val explains = item.getExplains()
        if (context !is ExplainHSKExamActivity || (explains.isNullOrEmpty())) {
            tvExplain?.visibility = View.GONE
        } else {
            // The HTML is reduced to plain text, so the explanation is shown without styling, and
            // text that is empty after conversion hides the view.
            var spanned = HtmlCompat.fromHtml(explains, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            if (spanned.isEmpty()) {
                tvExplain?.visibility = View.GONE
            } else {
                tvExplain?.visibility = View.VISIBLE
                // Only when isFlying() is true does the user see the explanation; otherwise a
                // premium-upgrade string is rendered from HTML.
                tvExplain?.text =
                    if (preferenceHelper?.isFlying() == true) spanned
                    else (HtmlCompat.fromHtml(context.getString(R.string.update_premium_to_see_explain), HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
    }

    fun setOnNextQuestion(callback: () -> Unit) {
        nextQuestionCallback = callback
    }

    private fun setAnswerForType152(item: HSKExam.Children) {
        // Clears any earlier answer rows so that binding a new item does not append to the old
        // options.
        lnAnswer?.removeAllViews()

        lnAnswer?.orientation = VERTICAL
        val answerViewList: MutableList<TextView> = mutableListOf()
        // The correct answer is found by comparing the zero-based index with item.correctAnswer.
        // On tap, the previous choice is deactivated and greyed before the new one is activated
        // and stored on the item.
        item.getAnswerList().forEachIndexed { index, ans ->
            val tv = createAnswer(
                title = ans,
                position = index,
                item = item,
                isCorrectAnswer = index == item.correctAnswer,
                onClick = { tv ->
                    item.chosenView?.isActivated = false
                    if (item.chosenView != null && item.chosenView is TextView) {
                        (item.chosenView as TextView).setTextColor(getColor(R.color.colorTextGray))
                    }
                    tv.isActivated = true
                    tv.setTextColor(getColor(R.color.colorTextLight))
                    item.chosenView = tv
                    item.chosenPosition = index
                    nextQuestionCallback()
                })

            answerViewList.add(tv)

            // Answers are laid out two per row
            if (answerViewList.size == 2) {
                val linear = createLinearAnswer()
                answerViewList.forEach { linear.addView(it) }
                lnAnswer?.addView(linear)

                answerViewList.clear()
            }
        }

        // With an odd count one answer is left over. For example, 5 answers give rows of 2, 2 and
        // 1, and the single view fills the last row because of its weight.
        if (answerViewList.isNotEmpty()) {
            val linear = createLinearAnswer()
            answerViewList.forEach { linear.addView(it) }
            lnAnswer?.addView(linear)

            answerViewList.clear()
        }

        tvAnswer?.visibility = View.GONE
    }

    private fun createAnswer(
        title: String,
        position: Int,
        item: HSKExam.Children,
        isCorrectAnswer: Boolean,
        onClick: ((TextView) -> Unit?)? = null
    ): TextView {
        val tv = TextView(context)
        tv.text = title
        tv.setBackgroundResource(
            if (context is ExplainHSKExamActivity) R.drawable.bg_hsk_exam_result
            else R.drawable.bg_hsk_exam_selector
        )

        // In explain mode the correct answer is always activated and becomes chosenView. It turns
        // green only if the user picked it, and a wrongly picked answer gets a red border.
        if (context is ExplainHSKExamActivity) {
            if (isCorrectAnswer) {
                tv.isActivated = true
                item.chosenView = tv
                if (item.chosenPosition == null || item.chosenPosition != position) {
                    tv.setTextColor(getColor(R.color.color_11))
                } else {
                    tv.setBackgroundResource(R.drawable.bg_round_green_card)
                    tv.setTextColor(getColor(R.color.colorTextLight))
                }
            } else {
                if (item.chosenPosition == null || item.chosenPosition != position) {
                    tv.isActivated = false
                    tv.setTextColor(getColor(R.color.colorTextGray))
                } else {
                    tv.setBackgroundResource(R.drawable.bg_border_round_red_card)
                    tv.setTextColor(getColor(R.color.colorTypeWord))
                }
            }
        } else {
            // Outside explain mode, a stored chosenPosition re-activates the matching new
            // TextView, and chosenView is pointed at it because the old views were removed.
            if (item.chosenPosition == null || item.chosenPosition != position) {
                tv.isActivated = false
                tv.setTextColor(getColor(R.color.colorTextGray))
            } else {
                tv.isActivated = true
                item.chosenView = tv
                tv.setTextColor(getColor(R.color.colorTextLight))
            }
        }
        tv.gravity = Gravity.CENTER
        // Converts 8dp to pixels for both padding and margins. For example, at display density 2.0
        // this gives 16px.
        val padding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
                .toInt()
        tv.setPadding(padding, padding, padding, padding)
        // Zero width with weight 1 makes the answers in a row share its width equally.
        val param = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        )
        param.weight = 1f
        param.setMargins(padding, padding, padding, padding)
        tv.layoutParams = param
        tv.setOnClickListener {
            // Taps are ignored in explain mode, so results cannot be changed there.
            if (context is ExplainHSKExamActivity) return@setOnClickListener
            onClick?.invoke(tv)
        }
        return tv
    }

    private fun createLinearAnswer(): LinearLayout {
        val linearAnswer = LinearLayout(context)
        linearAnswer.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        linearAnswer.gravity = Gravity.CENTER
        return linearAnswer
    }

    private fun getColor(resColor: Int) = ContextCompat.getColor(context, resColor)
}
