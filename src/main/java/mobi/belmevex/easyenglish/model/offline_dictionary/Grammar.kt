package mobi.belmevex.easyenglish.model.offline_dictionary

/**
 * A grammar entry of the offline dictionary. tag is JSON-array text (e.g. ["Tenses"]); level is a
 * CEFR level such as "B1"; content is the entry's body as stored.
 */
data class Grammar(
    val id: Int,
    val title: String?,
    val tag: String?,
    val level: String?,
    val content: String?,
    var isFavorite: Boolean? = null
)
