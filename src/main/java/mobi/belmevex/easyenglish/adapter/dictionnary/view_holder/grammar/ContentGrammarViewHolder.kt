/*
 * Binds one grammar content line as a bulleted HTML paragraph and hands the TextView to
 * BaseViewHolder's setSelectable with the caller's callback.
 */
package mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.grammar

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseViewHolder
import mobi.belmevex.easyenglish.listener.StringCallback

class ContentGrammarViewHolder(itemView: View) : BaseViewHolder(itemView){
    private val tvGrammarContent: TextView = itemView.findViewById(R.id.tvGrammarContent)



    fun bindView(content: String, textClickCallback: StringCallback?){
        // Span tags become underline tags so marked words show underlined, e.g. "I
        // <span>am</span>" becomes "• I <u>am</u>".
        val htmlContent = "• " + content.replace("<span>", "<u>").replace("</span>", "</u>")
        tvGrammarContent.text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Needed for links in the parsed HTML to react to taps.
        tvGrammarContent.movementMethod = LinkMovementMethod()

        setSelectable(tvGrammarContent, textClickCallback)
    }
}
