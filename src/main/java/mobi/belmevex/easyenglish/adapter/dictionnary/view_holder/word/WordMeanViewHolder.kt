/*
 * Binds a single meaning line of a word and collapses the row to zero height when forceHidden is
 * set or the meaning's isShow is false. Unlike the other word rows, its text is written even when
 * isShow is false.
 */
package mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.word

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseViewHolder
import mobi.belmevex.easyenglish.listener.StringCallback
import mobi.belmevex.easyenglish.model.offline_dictionary.Word

class WordMeanViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val tvMeanExplain: TextView = itemView.findViewById(R.id.tv_mean_explain)
    private var searchText: String = ""
    fun bindView(meanExplain: Word.Mean, searchText: String, hasField: Boolean, textSelectCallback: StringCallback?, forceHidden: Boolean = false) {
        itemView.layoutParams = itemView.layoutParams.apply {
            height = if (forceHidden) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (forceHidden) return

        // This runs after the forceHidden reset, so isShow false still ends at height 0 even
        // though the lines above just set WRAP_CONTENT.
        itemView.layoutParams.height =
            if (meanExplain.isShow){
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                0
            }

        this@WordMeanViewHolder.searchText = searchText

        setMeanExplain(meanExplain, searchText)

        tvMeanExplain.setSelectable(textSelectCallback)
    }

    private fun setMeanExplain(meanExplain: Word.Mean, searchText: String) {
        // Both null and empty meanSetter fall back to "...". Otherwise a value such as "to run"
        // becomes "· to run".
        if (meanExplain.meanSetter != null && !meanExplain.meanSetter!!.isEmpty()) {
            tvMeanExplain.text = String.format(
                "%s",
                "\u00b7 " + meanExplain.meanSetter
            )
        } else {
            tvMeanExplain.text = "..."
        }
    }
}
