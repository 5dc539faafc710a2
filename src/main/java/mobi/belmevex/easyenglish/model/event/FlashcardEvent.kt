/*
 * Holds four strings: two base fields, each with a _dark counterpart.
 */
package mobi.belmevex.easyenglish.model.event

data class FlashcardEvent(
    val flashcard_sleigh: String,
    val flashcard_sleigh_dark: String,
    val flashcard_top: String,
    val flashcard_top_dark: String,
)
