/*
 * Holds one test_snowman string and its _dark counterpart as a value.
 */
package mobi.belmevex.easyenglish.model.event

data class TestEvent(val test_snowman: String, val test_snowman_dark: String)
