/*
 * Drives the word-meaning matching grid. setData copies both columns, and the row count is the
 * length of the shorter one. onCreateViewHolder builds each row in code as a horizontal
 * LinearLayout holding two equal-width cells. Binding resets each cell to shown and plain, then
 * sets click listeners that report the holder's current position with the bound item. The caller
 * then uses the reported position to drive selection, match and hiding through CoupleHolder's
 * methods.
 */
package mobi.belmevex.easyenglish.adapter.minigame.couple

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.model.couple.WordMeanID

/**
 * Rows of the word-meaning matching game: row i shows words[i] on the left and means[i] on the
 * right (the two lists are shuffled separately, so a row is rarely a pair). A tap on a cell reports
 * the row and that cell's item.
 */
class CoupleWordAdapter(
    private val context: Context,
    private val clickWord: (Int, WordMeanID) -> Unit,
    private val clickMean: (Int, WordMeanID) -> Unit
) : RecyclerView.Adapter<CoupleWordAdapter.CoupleHolder>() {

    /**
     * words and means are paired only by index at display time; nothing links a word to its
     * meaning here.
     */
    private val words = ArrayList<WordMeanID>()
    private val means = ArrayList<WordMeanID>()

    fun setData(words: List<WordMeanID>, means: List<WordMeanID>) {
        this.words.clear()
        this.words.addAll(words)
        this.means.clear()
        this.means.addAll(means)
        notifyDataSetChanged()
    }

    /**
     * Extra items in the longer list are never shown. For example, 5 words and 4 means give 4
     * rows.
     */
    override fun getItemCount(): Int = minOf(words.size, means.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoupleHolder {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // The row is the item view itself, so it takes RecyclerView's layout params and fills
            // the width.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val tvWord = createCell()
        val tvMean = createCell()
        row.addView(tvWord)
        row.addView(tvMean)
        return CoupleHolder(row, tvWord, tvMean)
    }

    override fun onBindViewHolder(holder: CoupleHolder, position: Int) {
        val word = words[position]
        val mean = means[position]
        holder.tvWord.text = word.word
        holder.tvMean.text = mean.mean
        // A rebound row starts fresh: shown and unselected.
        holder.showOrHideItemWord(true)
        holder.showOrHideItemMean(true)
        holder.setBackgroundItemWord(STATE_DEFAULT)
        holder.setBackgroundItemMean(STATE_DEFAULT)
        holder.tvWord.setOnClickListener {
            // The position is read at tap time, not captured at bind, so it matches the row's
            // current place. A holder being removed gives NO_POSITION and the tap is dropped. The
            // item reported is the one captured at bind.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) clickWord(pos, word)
        }
        holder.tvMean.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) clickMean(pos, mean)
        }
    }

    private fun createCell(): TextView {
        val margin = dp(6f)
        val padding = dp(12f)
        return TextView(context).apply {
            // Width 0 with weight 1 splits the row evenly between the two cells. The height is
            // fixed at 72dp, so long text is cut to at most 3 lines.
            layoutParams = LinearLayout.LayoutParams(0, dp(72f), 1f).apply {
                setMargins(margin, margin, margin, margin)
            }
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            maxLines = 3
        }
    }

    /**
     * Converts dp to pixels by screen density and truncates. For example, 12dp at density 2.0
     * gives 24px, and 6dp at density 1.5 gives 9px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

    /**
     * It is an inner class so setState can reach the adapter's context for colors.
     */
    inner class CoupleHolder(itemView: View, val tvWord: TextView, val tvMean: TextView) :
        RecyclerView.ViewHolder(itemView) {

        /** state: 1 selected, 2 matched, 3 wrong; any other value is the plain cell. */
        fun setBackgroundItemWord(state: Int) = setState(tvWord, state)

        fun setBackgroundItemMean(state: Int) = setState(tvMean, state)

        /** A hidden cell keeps its place, so the other column does not move. */
        fun showOrHideItemWord(isShow: Boolean) {
            tvWord.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        }

        fun showOrHideItemMean(isShow: Boolean) {
            tvMean.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        }

        private fun setState(cell: TextView, state: Int) {
            val background = when (state) {
                STATE_SELECTED -> R.drawable.bg_round_blue_card
                STATE_CORRECT -> R.drawable.bg_round_green_card
                STATE_WRONG -> R.drawable.bg_round_red_card
                else -> R.drawable.bg_round_white_card
            }
            cell.setBackgroundResource(background)
            // The text color follows the chosen background: the plain white card gets dark text,
            // and the blue, green and red cards get light text.
            val textColor = if (background == R.drawable.bg_round_white_card) R.color.colorTextDark else R.color.colorTextLight
            cell.setTextColor(ContextCompat.getColor(context, textColor))
        }
    }

    /**
     * These are the state values taken by setBackgroundItemWord and setBackgroundItemMean. Any
     * value other than 1, 2 or 3 gives the plain cell.
     */
    companion object {
        private const val STATE_DEFAULT = 0
        private const val STATE_SELECTED = 1
        private const val STATE_CORRECT = 2
        private const val STATE_WRONG = 3
    }
}
