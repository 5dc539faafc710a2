/*
 * Groups two Trans names, one under the en field and one under vi.
 */
package mobi.belmevex.easyenglish.model.explore

data class TransAll(
    val en: Trans,
    val vi: Trans
)
