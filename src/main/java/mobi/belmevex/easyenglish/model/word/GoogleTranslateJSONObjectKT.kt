package mobi.belmevex.easyenglish.model.word

import com.google.gson.annotations.SerializedName

/**
 * Gson model of Google Translate's keyed JSON reply (translate_a/single with dj=1): the translated
 * sentences (the last one may carry only transliterations), the dictionary entries per part of
 * speech, and the spelling correction.
 */
data class GoogleTranslateJSONObjectKT(
    @SerializedName("sentences") val sentences: List<Sentence>? = null,
    @SerializedName("dict") val dict: List<Dict>? = null,
    @SerializedName("spell") val spell: Spell? = null,
    @SerializedName("src") val src: String? = null
) {
    data class Sentence(
        @SerializedName("trans") val trans: String? = null,
        @SerializedName("orig") val orig: String? = null,
        @SerializedName("translit") val translit: String? = null,
        @SerializedName("src_translit") val srcTranslit: String? = null
    )

    data class Dict(
        @SerializedName("pos") val pos: String? = null,
        @SerializedName("terms") val terms: List<String>? = null
    )

    data class Spell(
        @SerializedName("spell_res") val spell_res: String? = null
    )

    /**
     * The translated text, joined from all sentences. Outside the translate tab the dictionary
     * meanings follow, one line per part of speech, e.g. "noun: house, home". Null when there is
     * nothing to show.
     */
    fun getAllMeaning(translateTab: Boolean): String? {
        val builder = StringBuilder()
        sentences?.forEach { sentence -> sentence.trans?.let { builder.append(it) } }
        if (!translateTab) {
            dict?.forEach { entry ->
                val terms = entry.terms
                if (!terms.isNullOrEmpty()) {
                    if (builder.isNotEmpty()) builder.append("\n")
                    if (!entry.pos.isNullOrEmpty()) builder.append(entry.pos).append(": ")
                    builder.append(terms.joinToString(", "))
                }
            }
        }
        return if (builder.isEmpty()) null else builder.toString()
    }
}
