/*
 * Highlights saved phrases in article HTML whose words sit in separate span elements. convertTag
 * strips earlier mark wrappers and parses the result with Jsoup. For each phrase-to-color entry
 * from WordReviewDB.fetchTagColors, findAndWrapSpans wraps every run of consecutive spans matching
 * the phrase's words in a mark with that color's class. The body's HTML is returned.
 */
package mobi.belmevex.easyenglish.util.news

import mobi.belmevex.easyenglish.database.WordReviewDB

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.Elements

class TagColorHelper {
    companion object {
        /**
         * Picked by the map's integer value, so 0 gives red and 6 gives gray.
         */
        private val classTags = arrayOf(
            "red",
            "yellow",
            "blue",
            "green",
            "orange",
            "purple",
            "gray"
        )

        fun convertTag(orgHtml: String): String {
            val doc = Jsoup.parse(removeMarkTags(orgHtml))
            val map = WordReviewDB.fetchTagColors()!!

            map.forEach {
                val phrase = it.key.trim().lowercase()
                // Spans are selected again for each phrase, because earlier phrases have already
                // moved some spans into marks.
                val spans = doc.select("span")
                findAndWrapSpans(spans, phrase, it.value)
            }
            return doc.body().html()
        }

        /**
         * Unwraps marks from an earlier pass and keeps their content, so a repeated conversion
         * doesn't nest marks.
         */
        private fun removeMarkTags(html: String): String {
            val markTagRegex = "<mark.*?>(.*?)</mark>".toRegex()
            return markTagRegex.replace(html, "$1")
        }

        /**
         * Example: a span reading "World!" becomes world and equals that phrase word.
         */
        private fun cleanTextForComparison(text: String): String {
            return text.trim()
                .lowercase()
                .replace(Regex("[,.:;!?\"]"), "")
                .trim()
        }

        /**
         * Each span is tried as a match start. Example: phrase "new york" splits into new and
         * york. Spans New and York followed by a text node "," match, and the mark ends up holding
         * New, a space, York and the comma.
         */
        private fun findAndWrapSpans(spans: Elements, phrase: String, colorIndex: Int) {
            val words = phrase.split(" ").map { cleanTextForComparison(it) }


            for (i in spans.indices) {
                val matchingSpans = mutableListOf<Element>()
                val nodesToWrap = mutableListOf<Node>()
                var wordIndex = 0
                var spanIndex = i

                while (wordIndex < words.size && spanIndex < spans.size) {
                    val currentSpan = spans[spanIndex]
                    val spanText = cleanTextForComparison(currentSpan.text())

                    if (spanText == words[wordIndex]) {
                        matchingSpans.add(currentSpan)
                        nodesToWrap.add(currentSpan)

                        // Lấy node tiếp theo sau span hiện tại
                        val nextNode = currentSpan.nextSibling()

                        if (nextNode is TextNode) {
                            val nextText = nextNode.text().trim()
                            // Nếu node tiếp theo là dấu câu
                            if (nextText.matches(Regex("[,.:;!?\"]"))) {
                                nodesToWrap.add(nextNode)
                            }
                        }
                        wordIndex++
                        spanIndex++
                    } else {
                        break
                    }
                }

                // True only when the inner loop consumed every word, not when it broke or ran out
                // of spans.
                if (matchingSpans.size == words.size) {
                    val mark = Element("mark")
                    mark.addClass(classTags[colorIndex])
                    mark.attr("style", "display: inline; white-space: normal; padding: 0; margin: 0; vertical-align: baseline;")

                    // The empty mark takes the first span's place, and appendChild then moves each
                    // node into it.
                    matchingSpans.first().before(mark)
                    for (index in nodesToWrap.indices) {
                        val node = nodesToWrap[index]
                        // Chuyển node hiện tại vào trong mark
                        mark.appendChild(node)

                        // Thêm khoảng trắng nếu node tiếp theo không phải dấu câu
                        if (index < nodesToWrap.size - 1) {
                            val nextNode = nodesToWrap[index + 1]
                            val isNextPunctuation = if (nextNode is TextNode) {
                                nextNode.text().trim().matches(Regex("[,.:;!?\"]"))
                            } else false

                            // Nếu node hiện tại là span và node tiếp theo không phải dấu câu
                            if (node is Element && !isNextPunctuation) {
                                // The whitespace text between the original spans is not moved, so
                                // a space is added after each span unless punctuation follows.
                                mark.appendText(" ")
                            }
                        }
                    }
                }
            }
        }
    }
}
