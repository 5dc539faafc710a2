/*
 * Holds one word's full details, nesting its translations and its vocabulary as objects rather
 * than flat fields.
 */
package mobi.belmevex.easyenglish.model.explore.detail

/**
 * Every property is read-only and non-null, and the timestamps stay unparsed strings.
 */
data class DetailExploreItem(
    val created_at: String,
    val example: String,
    val id: Int,
    val image: String,
    val kind: String,
    val level: Int,
    val note: String,
    val pronounce: String,
    val pronounce_uk: String,
    val pronounce_us: String,
    val trans_all: TransExplore,
    val updated_at: String,
    val vocabulary: Vocabulary,
    val vocabulary_id: Int,
    val word: String
)
