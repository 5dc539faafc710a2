/*
 * Bundles fourteen non-null strings as one value: seven upgrade_ fields, each with a _dark
 * counterpart.
 */
package mobi.belmevex.easyenglish.model.event

/**
 * In positional calls, each of the first two groups of three is followed by its three _dark
 * fields, and bottom comes just before bottom_dark.
 */
data class UpgradeEvent(val upgrade_sleigh: String, val upgrade_cherry: String, val upgrade_ring: String,
                        val upgrade_sleigh_dark: String, val upgrade_cherry_dark: String, val upgrade_ring_dark: String,
                        val upgrade_active: String, val upgrade_feature: String, val upgrade_lifetime: String,
                        val upgrade_active_dark: String, val upgrade_feature_dark: String, val upgrade_lifetime_dark: String,
                        val upgrade_bottom: String, val upgrade_bottom_dark: String)
