/*
 * Shows a grammar form string as plain text and passes the TextView and optional callback to
 * setSelectable from BaseViewHolder.
 */
package mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.grammar

import android.view.View
import android.widget.TextView

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseViewHolder
import mobi.belmevex.easyenglish.listener.StringCallback

class FormGrammarViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val tvForm: TextView = itemView.findViewById(R.id.tvForm)

    fun bindView(form: String, textClickCallback: StringCallback?){
        tvForm.text = form

        setSelectable(tvForm, textClickCallback)
    }
}
