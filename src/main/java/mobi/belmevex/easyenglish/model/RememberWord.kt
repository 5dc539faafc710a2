package mobi.belmevex.easyenglish.model

/**
 * One row of the match-game score table: the word, its server id (idWord) and how well it is
 * remembered, from -3 (wrong several times) to 2 (right several times).
 */
data class RememberWord(
    val id: Int,
    val idWord: Int?,
    val word: String,
    val remember: Int
)
