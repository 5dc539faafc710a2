package mobi.belmevex.easyenglish.model.offline_dictionary

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import mobi.belmevex.easyenglish.util.language.StringHelper

/**
 * A word of the offline dictionary. pronounceInput is the stored pronunciation JSON (a Pronounce);
 * contentStr is the stored JSON array of Content. keyword holds other spellings, comma-separated;
 * family the stored JSON array of Family, synonyms the stored Synonyms JSON (null when the file has none).
 */
data class Word(
    val id: Int,
    val word: String,
    var pronounceInput: String?,
    var contentStr: String?
) {
    var keyword: String? = null
    var family: String? = null
    var synonyms: String? = null

    /** The words of its family, e.g. noun "agreement"; empty when there are none. */
    val families: List<Family>
        get() = parse(family, object : TypeToken<List<Family>>() {}) ?: emptyList()

    /** Its synonyms and antonyms; empty lists when there are none. */
    val synonymsAntonyms: Synonyms
        get() = parse(synonyms, object : TypeToken<Synonyms>() {}) ?: Synonyms()

    @Transient
    private var parsedContentStr: String? = null

    @Transient
    private var parsedContents: List<Content> = emptyList()

    /** The pronunciation ready to show, e.g. "🇺🇸 /x/ 🇬🇧 /y/"; "" when there is none. */
    val pronounceStr: String
        get() = StringHelper.getPronounce(pronounceInput)

    /**
     * The parsed contents; parsed again only when contentStr changes, so the Mean objects (and
     * their isShow state) stay the same between reads. A null or malformed contentStr gives an
     * empty list.
     */
    val contents: List<Content>
        get() {
            if (parsedContentStr != contentStr) {
                parsedContents = parseContents(contentStr)
                parsedContentStr = contentStr
            }
            return parsedContents
        }

    /** One part of speech (kind, e.g. "noun") with its meanings. */
    data class Content(
        @SerializedName("kind") val kind: String? = null,
        @SerializedName("means") val means: List<Mean>? = null
    )

    data class Mean(
        @SerializedName("mean") val mean: String? = null
    ) {
        /** Whether the meaning row is expanded in the word screen. */
        @Transient
        var isShow: Boolean = true

        /** The text shown for this meaning; the meaning itself unless set otherwise. */
        @Transient
        var meanSetter: String? = null
            get() = field ?: mean
    }

    data class Family(
        @SerializedName("kind") val kind: String? = null,
        @SerializedName("word") val word: String? = null
    )

    data class Synonyms(
        @SerializedName("synonyms") val synonyms: List<String>? = null,
        @SerializedName("antonyms") val antonyms: List<String>? = null
    )

    data class Pronounce(
        @SerializedName("base") val base: String? = null,
        @SerializedName("us") val us: String? = null,
        @SerializedName("uk") val uk: String? = null
    )

    companion object {
        /** A contentStr holding a single meaning, text, used for the "no data" placeholder word. */
        fun createContent(text: String): String =
            Gson().toJson(listOf(Content("", listOf(Mean(text)))))

        private fun parseContents(json: String?): List<Content> =
            parse(json, object : TypeToken<List<Content>>() {}) ?: emptyList()

        /** The stored JSON read as type; null when it is null, empty or malformed. */
        private fun <T> parse(json: String?, type: TypeToken<T>): T? {
            if (json.isNullOrEmpty()) return null
            return try {
                Gson().fromJson<T>(json, type.type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
    }
}
