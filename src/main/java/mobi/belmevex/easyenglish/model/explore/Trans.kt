/*
 * Holds one name in a given language, tied to a vocabulary id.
 */
package mobi.belmevex.easyenglish.model.explore

data class Trans(
    val language: String,
    val name: String,
    val vocabulary_id: Int
)
