/*
 * Describes one explore entry with ordering, level, status and word count, plus names in a
 * TransAll that can be null.
 */
package mobi.belmevex.easyenglish.model.explore

data class ExploreItem(
    val id: Int,
    val slug: String,
    val created_at: String,
    val updated_at: String,
    val order: Int,
    val language: String,
    val level: Int,
    val status: Int,
    val trans_all: TransAll?,
    val word_count: Int
)
