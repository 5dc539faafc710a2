/*
 * Binds one word-family row of the dictionary list, which shows a bold family label, a circle
 * marker and an explanation text. bindView first resets the row height from forceHidden and
 * returns early when the row is forced hidden. Otherwise it applies the item's own isShow flag.
 * WordFamily carries the row data, and its isShow and color are mutable so a caller can change
 * them and bind again.
 */
package mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.word

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseViewHolder
import mobi.belmevex.easyenglish.listener.StringCallback

class WordFamilyContentViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val tvMeanExplain: TextView = itemView.findViewById(R.id.tv_mean_explain)
    private val tvFamilyKind: TextView = itemView.findViewById(R.id.tv_family_kind)
    private val viewCircleLabel: View = itemView.findViewById(R.id.viewCircleLabel)

    fun bindView(
        wordFamily: WordFamily,
        textClickCallback: StringCallback?,
        forceHidden: Boolean = false
    ) {

        // Assigning the params back through the setter makes the view lay itself out again. It
        // also restores WRAP_CONTENT on a recycled holder that an earlier bind left at zero
        // height.
        itemView.layoutParams = itemView.layoutParams.apply {
            height = if (forceHidden) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (forceHidden) return

        itemView.layoutParams.apply {
            if (wordFamily.isShow) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT

                // Only whether color is null or empty matters here: any non-empty value picks the
                // tense marker, and the color string itself is never applied.
                viewCircleLabel.setBackgroundResource(
                    if (!wordFamily.color.isNullOrEmpty()) R.drawable.ic_circle_indicator_tense else R.drawable.ic_circle_indicator_word_family
                )

                // familyKind is placed into the markup unescaped, so tags inside it are rendered
                // rather than shown literally.
                tvFamilyKind.text =
                    HtmlCompat.fromHtml("""<b>${wordFamily.familyKind}</b>""", HtmlCompat.FROM_HTML_MODE_LEGACY)

                if (wordFamily.text.isNotEmpty()) {
                    // The Spanned text is assigned as is, so its styling survives.
                    tvMeanExplain.text = wordFamily.text
                } else {
                    tvMeanExplain.text = "..."
                }
                tvMeanExplain.setSelectable(textClickCallback)
                tvFamilyKind.setSelectable(textClickCallback)
            } else {
                // Only the height collapses, so the views keep whatever text an earlier bind left
                // in them.
                height = 0
            }
        }
    }

    class WordFamily {
        val text: Spanned
        val familyKind: String
        var isShow: Boolean
        var color: String?

        constructor(text: Spanned, familyKind: String, isShow: Boolean, color: String? = null) {
            this.text = text
            this.familyKind = familyKind
            this.isShow = isShow
            this.color = color
        }
    }
}
