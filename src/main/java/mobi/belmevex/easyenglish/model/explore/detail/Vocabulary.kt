/*
 * Describes the vocabulary a word belongs to, including its sort order and its word count.
 */
package mobi.belmevex.easyenglish.model.explore.detail

data class Vocabulary(
    val created_at: String,
    val id: Int,
    val language: String,
    val level: Int,
    val order: Int,
    val slug: String,
    val status: Int,
    val updated_at: String,
    val word_count: Int
)
