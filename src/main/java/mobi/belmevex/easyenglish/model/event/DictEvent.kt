/*
 * Groups four strings, each base field paired with a _dark twin.
 */
package mobi.belmevex.easyenglish.model.event

data class DictEvent(
    val dic_bg: String,
    val dic_bg_dark: String,
    val dic_bg_ipad: String,
    val dic_bg_ipad_dark: String,
)
