package mobi.belmevex.easyenglish.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.belmevex.easyenglish.listener.StringCallback
import kotlin.math.abs

/**
 * Row holder for dictionary entries: text can be selected and copied, and a tap on a word hands
 * that word to the row's callback.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context = itemView.context

    fun setSelectable(tv: TextView, callback: StringCallback?) {
        tv.setSelectable(callback)
    }

    /**
     * Long press still selects text as usual; a short tap that selects nothing reports the word
     * under the finger. With a null callback the text is only selectable.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmName("makeSelectable")
    fun TextView.setSelectable(callback: StringCallback?) {
        setTextIsSelectable(true)
        if (callback == null) {
            setOnTouchListener(null)
            return
        }
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var downTime = 0L
        setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downTime = event.eventTime
                }
                MotionEvent.ACTION_UP -> {
                    val isTap = abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop &&
                            event.eventTime - downTime < ViewConfiguration.getLongPressTimeout()
                    val tv = v as TextView
                    if (isTap && tv.selectionStart == tv.selectionEnd) {
                        wordAt(tv.text, tv.getOffsetForPosition(event.x, event.y))?.let { callback.execute(it) }
                    }
                }
            }
            false
        }
    }

    /**
     * The run of letters, digits, apostrophes and hyphens around offset, or null when the offset
     * is not on a word.
     */
    private fun wordAt(text: CharSequence, offset: Int): String? {
        fun isWordChar(c: Char) = c.isLetterOrDigit() || c == '\'' || c == '-'
        if (offset < 0 || offset > text.length) return null
        var start = offset
        var end = offset
        while (start > 0 && isWordChar(text[start - 1])) start--
        while (end < text.length && isWordChar(text[end])) end++
        if (start >= end) return null
        return text.subSequence(start, end).toString().trim('\'', '-').ifEmpty { null }
    }
}
