/*
 * Shows a grammar subtitle string in a single TextView and passes that view and the optional tap
 * callback to BaseViewHolder's setSelectable.
 */
package mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.grammar

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseViewHolder
import mobi.belmevex.easyenglish.listener.StringCallback

class SubTitleGrammarViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val tvKind: AppCompatTextView = itemView.findViewById(R.id.tv_sub_title_grammar)

    fun bindView(content: String, textClickCallback: StringCallback?){
        tvKind.text = content

        setSelectable(tvKind, textClickCallback)
    }
}
