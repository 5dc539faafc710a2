/*
 * Binds a Grammar's header row: title, cleaned tag, favorite icon and a level badge whose
 * background depends on the level code. Tapping the favorite icon wraps the grammar in a
 * WordReviewItem, serializes it to JSON with Gson and opens NotebookActivity with it.
 */
package mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.grammar

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.gson.Gson

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.activity.NotebookActivity
import mobi.belmevex.easyenglish.base.BaseViewHolder
import mobi.belmevex.easyenglish.listener.StringCallback
import mobi.belmevex.easyenglish.model.offline_dictionary.Grammar
import mobi.belmevex.easyenglish.model.word.WordReviewItem

class GrammarHeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tv_title)
    private val tvTag: AppCompatTextView = itemView.findViewById(R.id.tvTag)
    private val ivFavorite: AppCompatImageView = itemView.findViewById(R.id.ivFavorite)
    private val tvLevel: AppCompatTextView = itemView.findViewById(R.id.tv_level)



    fun bindView(grammar: Grammar, textClickCallback: StringCallback?){
        tvTitle.text = grammar.title

        // Strips the [" and "] and [] markers from a JSON-like tag, so ["Tenses"] becomes Tenses;
        // a null, [] or empty tag falls back to the title.
        val tag = grammar.tag?.replace("(\\[\")|(\"\\]|\\[\\])".toRegex(), "")
        tvTag.text = if (tag.isNullOrEmpty()) grammar.title else tag

        // A null isFavorite counts as not favorite.
        ivFavorite.setImageResource(if (grammar.isFavorite == true) R.drawable.ic_favorite_new else R.drawable.ic_favorite_empty_new)

        tvLevel.text = grammar.level
        // Only A1 through C2 set a background; any other level leaves the view's background as it
        // was.
        when (grammar.level) {
            "A1" -> tvLevel.setBackgroundResource(R.drawable.bg_corner_6_level_1)
            "A2" -> tvLevel.setBackgroundResource(R.drawable.bg_corner_6_level_2)
            "B1" -> tvLevel.setBackgroundResource(R.drawable.bg_corner_6_level_3)
            "B2" -> tvLevel.setBackgroundResource(R.drawable.bg_corner_6_level_4)
            "C1" -> tvLevel.setBackgroundResource(R.drawable.bg_corner_6_level_5)
            "C2" -> tvLevel.setBackgroundResource(R.drawable.bg_corner_6_level_6)
        }

        setSelectable(tvTitle, textClickCallback)

        ivFavorite.setOnClickListener { showAlertFavoriteOrNotebook(grammar) }
    }

    /**
     * Opens NotebookActivity directly with no dialog; the receiving side must read the same
     * "wordReviewItem" extra key.
     */
    private fun showAlertFavoriteOrNotebook(grammar: Grammar) {
        val wordReviewItem = WordReviewItem(grammar)

        val jsonString = Gson().toJson(wordReviewItem)

        val intent = Intent(context, NotebookActivity::class.java)
        intent.putExtra("wordReviewItem", jsonString)
        context.startActivity(intent)
    }
}
