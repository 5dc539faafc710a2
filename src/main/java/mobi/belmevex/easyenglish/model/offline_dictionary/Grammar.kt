package mobi.belmevex.easyenglish.model.offline_dictionary

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * A grammar entry of the offline dictionary. tag is JSON-array text (e.g. ["Tenses"]); level is a
 * CEFR level such as "B1"; content is the entry's body as stored: its text, or the JSON array of
 * its sections.
 */
data class Grammar(
    val id: Int,
    val title: String?,
    val tag: String?,
    val level: String?,
    val content: String?,
    var isFavorite: Boolean? = null
) {
    /** A part of the entry: its subtitle (e.g. "Form"), its forms and its content lines. */
    data class Section(
        @SerializedName("title") val title: String? = null,
        @SerializedName("forms") val forms: List<String>? = null,
        @SerializedName("contents") val contents: List<String>? = null
    )

    /** The sections of a content stored as JSON; null when the content is plain text. */
    val sections: List<Section>?
        get() = try {
            Gson().fromJson<List<Section>>(content, object : TypeToken<List<Section>>() {}.type)
        } catch (e: JsonParseException) {
            null
        }
}
