package mobi.belmevex.easyenglish.model.couple

/**
 * One card of the match game. The word and the meaning columns both hold a copy built from the
 * same entry, so a pair matches when the words are equal. id is the word's server id, null when
 * the word was never synced.
 */
data class WordMeanID(
    val id: Int?,
    val word: String,
    val mean: String
)
