/*
 * Binds one row of the synonyms list, showing its text behind a middle dot. The row collapses to
 * zero height when forceHidden is set or the item's isShow is false. SnymContent holds the row
 * data, and only isShow is mutable.
 */
package mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.word

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseViewHolder
import mobi.belmevex.easyenglish.listener.StringCallback

class WordSnymContentViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val tvSynonymsContent: TextView = itemView.findViewById(R.id.tv_synonyms_content)
    fun bindView(
        snymContent: SnymContent,
        textClickCallback: StringCallback?,
        forceHidden: Boolean = false
    ) {

        // Resetting to WRAP_CONTENT first undoes a zero height left on this recycled holder by an
        // earlier bind.
        itemView.layoutParams = itemView.layoutParams.apply {
            height = if (forceHidden) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (forceHidden) return

        itemView.layoutParams.apply {
            if (snymContent.isShow) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT

                // Empty text shows "..." without the dot. Other text, such as "quick", shows as "·
                // quick" but loses its spans, because concatenating it to a String yields plain
                // text.
                if (snymContent.text.isNotEmpty()) {
                    tvSynonymsContent.text = String.format(
                        "%s",
                        "\u00b7 " + snymContent.text
                    )
                } else {
                    tvSynonymsContent.text = "..."
                }
                tvSynonymsContent.setSelectable(textClickCallback)
            } else {
                height = 0
            }
        }
    }

    class SnymContent(val text: Spanned, val isSyn: Boolean?, var isShow: Boolean)
}
