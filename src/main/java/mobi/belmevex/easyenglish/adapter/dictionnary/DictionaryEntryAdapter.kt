/*
 * Turns dictionary data into a flat list of typed rows for one RecyclerView. Each setter
 * (setWords, setExamples, setGrammars) flattens its models into Row entries and hands them to
 * show, which replaces every row and redraws the list. The row type is both the view type and the
 * index into LAYOUTS. onCreateViewHolder makes a dedicated holder for seven types and a plain
 * holder for the other four. onBindViewHolder first dispatches on the holder's class, then on the
 * row type for plain holders, binding those directly through view binding.
 */
package mobi.belmevex.easyenglish.adapter.dictionnary

import android.content.Intent
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.activity.NotebookActivity
import mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.grammar.ContentGrammarViewHolder
import mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.grammar.FormGrammarViewHolder
import mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.grammar.GrammarHeaderViewHolder
import mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.grammar.SubTitleGrammarViewHolder
import mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.word.WordFamilyContentViewHolder
import mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.word.WordMeanViewHolder
import mobi.belmevex.easyenglish.adapter.dictionnary.view_holder.word.WordSnymContentViewHolder
import mobi.belmevex.easyenglish.databinding.ItemSynonymsLabelBinding
import mobi.belmevex.easyenglish.databinding.ItemWordExampleBinding
import mobi.belmevex.easyenglish.databinding.ItemWordKindBinding
import mobi.belmevex.easyenglish.databinding.ItemWordLabelBinding
import mobi.belmevex.easyenglish.listener.StringCallback
import mobi.belmevex.easyenglish.model.offline_dictionary.Example
import mobi.belmevex.easyenglish.model.offline_dictionary.Grammar
import mobi.belmevex.easyenglish.model.offline_dictionary.Word
import mobi.belmevex.easyenglish.model.word.WordReviewItem
import mobi.belmevex.easyenglish.util.SpeakTextHelper

/**
 * One page of a dictionary entry as rows: the words page (each word's label with its
 * pronunciations, its meanings by kind, its word family, synonyms and antonyms), the sentences
 * page (examples) or the grammar page (each entry's header, then its sections' subtitles, forms
 * and content lines, or its plain content). A word tapped in a row goes to textClickCallback.
 */
class DictionaryEntryAdapter(
    private val speakTextHelper: SpeakTextHelper,
    private val textClickCallback: StringCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pairs a row type with its data. The data's class depends on the type: Word for LABEL, a
     * String or a string resource id for KIND, a Pair of label id and word list for
     * SYNONYMS_LABEL, and so on. onBindViewHolder casts the data according to that type.
     */
    private class Row(val type: Int, val item: Any)

    private val rows = mutableListOf<Row>()
    /**
     * Kept so each MEAN row can be bound against the searched text.
     */
    private var query = ""

    fun setWords(words: List<Word>, query: String) {
        this.query = query
        // Each word becomes rows in a fixed order. Example: a word with one content of kind "verb"
        // holding two meanings, one family member and only synonyms gives LABEL, KIND, MEAN, MEAN,
        // KIND, FAMILY, SYNONYMS_LABEL, SYNONYMS, which is 8 rows.
        show(words.flatMap { word ->
            val rows = mutableListOf<Row>()
            // An empty word skips only its label; its other rows still follow.
            if (word.word.isNotEmpty()) rows += Row(LABEL, word)
            for (content in word.contents) {
                if (!content.kind.isNullOrEmpty()) rows += Row(KIND, content.kind)
                content.means?.forEach { rows += Row(MEAN, it) }
            }
            // The word family heading reuses the KIND row type with a string resource id, which
            // binding resolves to text.
            if (word.families.isNotEmpty()) rows += Row(KIND, R.string.word_family)
            word.families.forEach {
                // A null family word or kind is shown as empty text.
                rows += Row(FAMILY, WordFamilyContentViewHolder.WordFamily(SpannedString(it.word ?: ""), it.kind ?: "", true))
            }
            // Synonyms come before antonyms. The third value tells the content holder which of the
            // two the row is.
            for ((label, list, isSyn) in listOf(Triple(R.string.synonyms, word.synonymsAntonyms.synonyms, true),
                Triple(R.string.antonyms, word.synonymsAntonyms.antonyms, false))) {
                // An empty or missing list adds neither its label nor its content.
                if (list.isNullOrEmpty()) continue
                rows += Row(SYNONYMS_LABEL, Pair(label, list))
                // The whole list becomes one row of words joined by ", ".
                rows += Row(SYNONYMS, WordSnymContentViewHolder.SnymContent(SpannedString(list.joinToString(", ")), isSyn, true))
            }
            rows
        })
    }

    fun setExamples(examples: List<Example>) = show(examples.map { Row(EXAMPLE, it) })

    fun setGrammars(grammars: List<Grammar>) {
        show(grammars.flatMap { grammar ->
            val rows = mutableListOf(Row(GRAMMAR, grammar))
            val sections = grammar.sections
            // Without sections, the grammar's own content is the single CONTENT row, if there is
            // any.
            if (sections == null) {
                if (!grammar.content.isNullOrEmpty()) rows += Row(CONTENT, grammar.content)
            } else for (section in sections) {
                if (!section.title.isNullOrEmpty()) rows += Row(SUBTITLE, section.title)
                section.forms?.forEach { rows += Row(FORM, it) }
                section.contents?.forEach { rows += Row(CONTENT, it) }
            }
            rows
        })
    }

    @Suppress("NotifyDataSetChanged")
    private fun show(list: List<Row>) {
        rows.clear()
        rows.addAll(list)
        // A full redraw, since the whole row list has been replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * The constants run 0 to 10 in the same order as LAYOUTS, so the type indexes its layout.
     */
    override fun getItemViewType(position: Int) = rows[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LAYOUTS[viewType], parent, false)
        // LABEL, KIND, SYNONYMS_LABEL and EXAMPLE get a plain holder and are bound in the else
        // branch of onBindViewHolder.
        return when (viewType) {
            MEAN -> WordMeanViewHolder(view)
            FAMILY -> WordFamilyContentViewHolder(view)
            SYNONYMS -> WordSnymContentViewHolder(view)
            GRAMMAR -> GrammarHeaderViewHolder(view)
            SUBTITLE -> SubTitleGrammarViewHolder(view)
            FORM -> FormGrammarViewHolder(view)
            CONTENT -> ContentGrammarViewHolder(view)
            else -> object : RecyclerView.ViewHolder(view) {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows[position].item
        val view = holder.itemView
        when (holder) {
            is WordMeanViewHolder -> holder.bindView(item as Word.Mean, query, false, textClickCallback)
            is WordFamilyContentViewHolder -> holder.bindView(item as WordFamilyContentViewHolder.WordFamily, textClickCallback)
            is WordSnymContentViewHolder -> holder.bindView(item as WordSnymContentViewHolder.SnymContent, textClickCallback)
            is GrammarHeaderViewHolder -> holder.bindView(item as Grammar, textClickCallback)
            is SubTitleGrammarViewHolder -> holder.bindView(item as String, textClickCallback)
            is FormGrammarViewHolder -> holder.bindView(item as String, textClickCallback)
            is ContentGrammarViewHolder -> holder.bindView(item as String, textClickCallback)
            else -> when (rows[position].type) {
                // Each bind binds the row's views again from the plain holder's view.
                LABEL -> bindLabel(ItemWordLabelBinding.bind(view), item as Word)
                // An Int is the string resource put in for the word family heading; anything else
                // is the content's kind text.
                KIND -> ItemWordKindBinding.bind(view).tvKind.text = if (item is Int) view.context.getString(item) else item as String
                SYNONYMS_LABEL -> ItemSynonymsLabelBinding.bind(view).apply {
                    // The cast matches the Pair built in setWords.
                    val (label, words) = item as Pair<Int, List<String>>
                    tvSynonymsLabel.setText(label)
                    // Reads all of the words as one text, with no accent given.
                    ivSpeakSynonyms.setOnClickListener { speakTextHelper.speakText(words.joinToString(", "), null) }
                }
                EXAMPLE -> ItemWordExampleBinding.bind(view).apply {
                    val example = item as Example
                    tvExample.text = example.envi
                    tvExMean.text = example.meanvi
                    ivSpeak.setOnClickListener { speakTextHelper.speakText(example.envi, null) }
                }
            }
        }
    }

    /** The word, its US and UK pronunciations (each icon reads it in that accent) and the notebook button. */
    private fun bindLabel(binding: ItemWordLabelBinding, word: Word) {
        binding.tvWordDt.text = word.word
        // When the JSON fails to parse, pronounce is null and both pronunciation lines are hidden.
        val pronounce = try {
            Gson().fromJson(word.pronounceInput, Word.Pronounce::class.java)
        } catch (e: RuntimeException) {
            null
        }
        fun pronunciation(text: TextView, icon: ImageView, value: String?, label: String, accent: String) {
            text.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The icon is shown and hidden together with its text.
            icon.visibility = text.visibility
            text.text = "$label $value"
            // The icon reads the word itself, not its transcription, in the given accent.
            icon.setOnClickListener { speakTextHelper.speakText(word.word, accent) }
        }
        pronunciation(binding.tvUS, binding.imgUS, pronounce?.us, "US", "en-US")
        pronunciation(binding.tvUK, binding.imgUK, pronounce?.uk, "UK", "en-GB")
        binding.ivAddToNotebookDt.setOnClickListener {
            // NotebookActivity receives the word as a WordReviewItem serialised to JSON under
            // "wordReviewItem".
            it.context.startActivity(Intent(it.context, NotebookActivity::class.java)
                .putExtra("wordReviewItem", Gson().toJson(WordReviewItem(word))))
        }
    }

    companion object {
        private const val LABEL = 0
        private const val KIND = 1
        private const val MEAN = 2
        private const val FAMILY = 3
        private const val SYNONYMS_LABEL = 4
        private const val SYNONYMS = 5
        private const val EXAMPLE = 6
        private const val GRAMMAR = 7
        private const val SUBTITLE = 8
        private const val FORM = 9
        private const val CONTENT = 10
        private val LAYOUTS = intArrayOf(
            R.layout.item_word_label, R.layout.item_word_kind, R.layout.item_word_mean,
            R.layout.item_word_family_content, R.layout.item_synonyms_label, R.layout.item_synonyms_content,
            R.layout.item_word_example, R.layout.item_grammar_header, R.layout.item_sub_title_grammar,
            R.layout.item_form_grammar, R.layout.item_content_grammar
        )
    }
}
