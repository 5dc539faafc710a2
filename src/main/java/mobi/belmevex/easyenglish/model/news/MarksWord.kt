/*
 * Wraps words of an HTML text in spans that carry a marks-<index> class, one word per call. text
 * keeps the unscanned rest and builder keeps the output. Each match moves everything up to and
 * past the word into builder and cuts it from text, so words must come in the order they appear,
 * because a word before the cursor is never found again.
 */
package mobi.belmevex.easyenglish.model.news

import java.util.regex.Pattern

class MarksWord(private var text: String = "") {

    private val builder = StringBuilder()
    val processText: String
        get() = builder.toString()

    fun handleMarks(previousWord: String, currentWord: String, index: Int, hasException: Boolean) {
        // Drops one trailing apostrophe and splits on whitespace or dots. "New York" gives two
        // parts, and if previousWord is "New", only "York" is marked.
        val arrWords = currentWord.replace("'\$".toRegex(), "").split("\\s|\\.".toRegex())
        for (word in arrWords) {
            if (arrWords.size == 2) {
                // two-part words are skipped entirely when flagged as an exception
                if (hasException) return

                // skip the part that equals the previous word
                else if (word == previousWord) continue
            }

            // the word has span html tag
            if (processInsideSpan(word, index)) continue

            // check word is not in span html tag -> marks it
            processOutsideSpan(word, index)
        }
    }

    private fun processInsideSpan(word: String, index: Int): Boolean {
        // Matches only a span that starts within the first 12 characters of the remaining text.
        // With class "hl" and index 3, the span is rewritten with class "hl marks-3".
        val spanRegex = "^(.{0,12})<span class=\"([^<>]*?)\">" + Pattern.quote(word) + "</span>"
        val sm = Pattern.compile(spanRegex).matcher(text)
        if (sm.find()) {
            builder.append(text.substring(0, sm.start()))
            val tag = sm.group(0)
            val before = sm.group(1)
            val attrClass = sm.group(2)
            if (tag != null && before != null && attrClass != null) {
                if (attrClass.isNotEmpty()) {
                    builder.append(before)
                        .append("<span class=\"").append(attrClass)
                        .append(" marks-").append(index).append("\">")
                        .append(word)
                        .append("</span>")
                } else {
                    builder.append(before)
                        .append("<span class=\"marks-").append(index).append("\">")
                        .append(word)
                        .append("</span>")
                }
                text = text.substring(sm.end())
                return true
            }
        }
        return false
    }

    private fun processOutsideSpan(word: String, index: Int) {
        val lineRegex = "(^|\\W)" + Pattern.quote(word) + "(\\W|$)"
        val lm = Pattern.compile(lineRegex).matcher(text)
        if (lm.find()) {
            builder.append(text.substring(0, lm.start()))
            val before = lm.group(1)
            val after = lm.group(2)
            builder.append(before)
                .append("<span class=\"marks-").append(index).append("\">")
                .append(word)
                .append("</span>")
                .append(after)
            text = text.substring(lm.end())
        }
    }
}
