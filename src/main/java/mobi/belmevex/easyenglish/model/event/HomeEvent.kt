/*
 * Holds eight strings: four base fields and their _dark counterparts.
 */
package mobi.belmevex.easyenglish.model.event

/**
 * Positional arguments follow declaration order, which lists all base fields before any _dark one.
 */
data class HomeEvent(
    val avatar_premium: String,
    val home_menu_top: String,
    val home_menu_bottom: String,
    val home_menu_bottom_ipad: String,
    val avatar_premium_dark: String,
    val home_menu_top_dark: String,
    val home_menu_bottom_dark: String,
    val home_menu_bottom_ipad_dark: String,
)
