/*
 * Holds two video icon strings, each paired with a dark-theme variant.
 */
package mobi.belmevex.easyenglish.model.event

data class VideoEvent(
    val video_icon1: String,
    val video_icon1_dark: String,
    val video_icon2: String,
    val video_icon2_dark: String
)
