package mobi.belmevex.easyenglish.model.explore.detail

/**
 * The Vietnamese translation of one explore word; example may be absent.
 */
data class Vi(
    val language: String,
    val mean: String,
    val example: String?
)
