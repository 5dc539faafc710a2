/*
 * Groups ten non-null strings as one value, five named by colour, each paired with a matching
 * _dark field.
 */
package mobi.belmevex.easyenglish.model.event

/**
 * Equality and hashing compare all ten fields.
 */
data class NotebookEvent(val blue: String, val blue_dark: String,
                         val yellow: String, val yellow_dark: String,
                         val purple: String, val purple_dark: String,
                         val red: String, val red_dark: String,
                         val green: String, val green_dark: String)
