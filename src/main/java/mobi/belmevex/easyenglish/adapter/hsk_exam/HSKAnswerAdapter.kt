/*
 * Draws the answer choices of one HSK question, one row per answer string, with a letter label
 * taken by row position. Its mode depends on the context it was made with. In
 * ExplainHSKExamActivity it only reviews: the correct answer is green and a wrong chosen answer is
 * red, and taps do nothing. In any other context a tap stores the row in the shared
 * children.chosenPosition, redraws every row, and then asks for the next question. bindView reads
 * chosenPosition back, so that field is the only state linking taps to what is drawn.
 */
package mobi.belmevex.easyenglish.adapter.hsk_exam

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.CoroutineScope
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.activity.hsk.ExplainHSKExamActivity
import mobi.belmevex.easyenglish.base.BaseAdapter
import mobi.belmevex.easyenglish.model.hsk.HSKExam
import mobi.belmevex.easyenglish.util.app.GlobalHelper

class HSKAnswerAdapter(
    context: Context,
    scope: CoroutineScope,
    private val children: HSKExam.Children,
    private val onRequestNextQuestionCallback: (() -> Unit)? = null
) : BaseAdapter<HSKAnswerAdapter.ViewHolder, String>(context, scope) {
    /**
     * The position indexes GlobalHelper.answersName, so there can be no more answers than labels.
     */
    override fun bindView(holder: ViewHolder, position: Int, viewType: Int, itemData: String) {
        // Prefix the answer label unless the answer text is the label itself
        holder.tvAnswer.text = HtmlCompat.fromHtml(
            (if (HtmlCompat.fromHtml(itemData, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() != GlobalHelper.answersName[position]) GlobalHelper.answersName[position] + ". " else "") + "<b>" + itemData + "</b>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Only an answer whose stripped text equals its label gets no prefix, so only such
        // label-only rows are centred.
        holder.tvAnswer.gravity =
            if (holder.tvAnswer.text.toString() == GlobalHelper.answersName[position]) Gravity.CENTER else Gravity.START

        // Review mode is chosen from the context's type, not from a flag.
        if (context is ExplainHSKExamActivity) {
            // The correct row is always activated with a green tag, whether or not it was picked.
            if (position == children.correctAnswer) {
                holder.itemView.isActivated = true
                holder.tvLabelAnswer.setBackgroundResource(R.drawable.bg_tag_question_green)
                // Correct but not picked (or no answer at all) gets a green outline. Correct and
                // picked falls to the filled green style with light text and 5dp image padding.
                if (children.chosenPosition == null || children.chosenPosition != position) {
                    holder.lnImage.setBackgroundResource(R.drawable.bg_label_image_result)
                    holder.itemView.setBackgroundResource(R.drawable.bg_border_round_green_card)
                    holder.lnImage.isActivated = true
                    holder.tvAnswer.setTextColor(getColor(R.color.color_11))
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_round_green_card)
                    holder.tvAnswer.setTextColor(getColor(R.color.colorTextLight))
                    holder.lnImage.setBackgroundResource(R.drawable.bg_label_image_green)
                    val myPadding =
                        context.resources.getDimension(R.dimen.dp5)
                            .toInt()
                    holder.lnImage.setPadding(myPadding, myPadding, myPadding, myPadding)
                }
            } else {
                // Wrong rows look neutral unless they are the picked one, which turns red.
                if (children.chosenPosition == null || children.chosenPosition != position) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_answer_selector)
                    holder.itemView.isActivated = false
                    holder.lnImage.setBackgroundResource(R.drawable.bg_border_rounded_gray_20)
                    holder.lnImage.isActivated = false
                    holder.tvLabelAnswer.setBackgroundResource(R.drawable.bg_tag_question_image_group)
                    holder.tvLabelAnswer.isActivated = false
                    holder.tvAnswer.setTextColor(getColor(R.color.colorTextGray))
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_border_round_red_card)
                    holder.tvLabelAnswer.setBackgroundResource(R.drawable.bg_tag_question_red)
                    holder.tvAnswer.setTextColor(getColor(R.color.colorTypeWord))
                    holder.lnImage.setBackgroundResource(R.drawable.bg_label_image_result)
                    holder.lnImage.isActivated = false
                }
            }
        } else {
            // During the quiz, the selector background uses the activated flag to mark the picked
            // row.
            holder.itemView.setBackgroundResource(R.drawable.bg_answer_selector)
            if (children.chosenPosition == null || children.chosenPosition != position) {
                holder.itemView.isActivated = false
                holder.tvLabelAnswer.isActivated = false
                holder.imgAnswer.setBorderColor(getColor(R.color.colorTextGray))
                holder.tvAnswer.setTextColor(getColor(R.color.colorTextGray))
            } else {
                holder.itemView.isActivated = true
                holder.tvLabelAnswer.isActivated = true
                holder.imgAnswer.setBorderColor(getColor(R.color.colorTextDark))
                holder.tvAnswer.setTextColor(getColor(R.color.colorTextLight))
            }
        }

        holder.tvLabelAnswer.text = GlobalHelper.answersName[position]


        // Taps are ignored in review mode, so chosenPosition is fixed once the explanation is
        // shown.
        holder.itemView.setOnClickListener {
            if (context is ExplainHSKExamActivity) return@setOnClickListener
            children.chosenPosition = position
            // Every row is redrawn, so the row picked before loses its highlight.
            notifyDataSetChanged()
            // The callback runs after chosenPosition is stored, so it sees the new choice.
            onRequestNextQuestionCallback?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(getViewInflater(parent, R.layout.item_hsk_anwer_101))
    }

    /**
     * Views are looked up once per holder, and bindView reuses them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAnswer = itemView.findViewById<RoundedImageView>(R.id.imgAnswer)
        val tvAnswer = itemView.findViewById<TextView>(R.id.tvAnswer)
        val tvLabelAnswer = itemView.findViewById<TextView>(R.id.tvLabelAnswer)
        val lnImage = itemView.findViewById<LinearLayout>(R.id.lnImage)
        val lnAnswer = itemView.findViewById<LinearLayout>(R.id.lnAnswer)
    }
}
