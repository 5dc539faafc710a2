/*
 * Groups a word's translations; vi is its only entry.
 */
package mobi.belmevex.easyenglish.model.explore.detail

data class TransExplore(
    val vi: Vi
)
