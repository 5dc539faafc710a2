package mobi.belmevex.easyenglish.util

import android.content.Context
import java.io.IOException
import java.util.Locale

import mobi.belmevex.easyenglish.model.news.News
import mobi.belmevex.easyenglish.util.app.BaseForm

/**
 * Exam levels of English words (TOEIC, IELTS, TOEFL, ZIM), read from the asset word_tags.txt.
 * A word is looked up as written, then by its base form.
 */
class WordTagsHelper {
    companion object {
        private const val ASSET_NAME = "word_tags.txt"
        private val LABELS = arrayOf("TOEIC", "IELTS", "TOEFL", "ZIM")
        private val WORD_PATTERN = Regex("[A-Za-z]+(?:['\u2019][A-Za-z]+)*")
        private var wordTags: Map<String, Array<Int?>>? = null

        /**
         * Calls back at once, on the calling thread, with labels such as "TOEIC 2" for each list
         * that has the word, and null for the others. Reads the asset, so call it off the main
         * thread.
         */
        fun getWordTags(
            context: Context,
            word: String?,
            callback: (toeic: String?, ielts: String?, toefl: String?, zim: String?) -> Unit
        ) {
            val levels = findLevels(context, word)
            val labels = LABELS.indices.map { i -> levels?.get(i)?.let { "${LABELS[i]} $it" } }
            callback(labels[0], labels[1], labels[2], labels[3])
        }

        /**
         * Turns pasted plain text into article HTML: one <p> per line, every word in a span whose
         * class is its TOEIC level ("toeic-2") or "unknown". Each word with a level is added once,
         * in lower case, to levelToeic under its level key (News.LEVEL_1 …).
         */
        fun convertResultDetail(
            context: Context,
            levelToeic: HashMap<String, ArrayList<String>>,
            content: String?
        ): String {
            if (content.isNullOrBlank()) return ""
            val levelKeys = arrayOf(News.LEVEL_1, News.LEVEL_2, News.LEVEL_3, News.LEVEL_4, News.LEVEL_5, News.LEVEL_6)
            val html = StringBuilder()
            for (line in content.split(Regex("\\r?\\n"))) {
                if (line.isBlank()) continue
                html.append("<p>")
                var last = 0
                for (match in WORD_PATTERN.findAll(line)) {
                    html.append(escapeHtml(line.substring(last, match.range.first)))
                    val word = match.value
                    val level = findLevels(context, word)?.get(0)
                    if (level != null && level in 1..levelKeys.size) {
                        html.append("<span class=\"toeic-").append(level).append("\">")
                        val words = levelToeic.getOrPut(levelKeys[level - 1]) { ArrayList() }
                        val lowerWord = word.lowercase(Locale.ROOT)
                        if (!words.contains(lowerWord)) words.add(lowerWord)
                    } else {
                        html.append("<span class=\"unknown\">")
                    }
                    html.append(escapeHtml(word)).append("</span>")
                    last = match.range.last + 1
                }
                html.append(escapeHtml(line.substring(last))).append("</p>")
            }
            return html.toString()
        }

        private fun findLevels(context: Context, word: String?): Array<Int?>? {
            val text = word?.trim()?.lowercase(Locale.ROOT)
            if (text.isNullOrEmpty()) return null
            val tags = load(context)
            tags[text]?.let { return it }
            val baseForm = try {
                BaseForm.getWordBaseForm(text, context)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            return baseForm?.let { tags[it] }
        }

        @Synchronized
        private fun load(context: Context): Map<String, Array<Int?>> {
            wordTags?.let { return it }
            val tags = HashMap<String, Array<Int?>>()
            try {
                context.assets.open(ASSET_NAME).bufferedReader(Charsets.UTF_8).useLines { lines ->
                    for (line in lines) {
                        if (line.isBlank() || line.startsWith("#")) continue
                        val columns = line.split("\t")
                        if (columns.size < 2) continue
                        tags[columns[0].trim().lowercase(Locale.ROOT)] =
                            Array(LABELS.size) { i -> columns.getOrNull(i + 1)?.trim()?.toIntOrNull() }
                    }
                }
            } catch (e: IOException) {
                // Without the list no word has a level; it is tried again next time.
                e.printStackTrace()
                return tags
            }
            wordTags = tags
            return tags
        }

        private fun escapeHtml(text: String): String = text
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
    }
}
