package mobi.belmevex.easyenglish.model.offline_dictionary

import com.google.gson.annotations.SerializedName

/**
 * One example sentence of the offline dictionary (tables e_envi / e_vien, columns id, e, m, p):
 * the English sentence (envi), its meaning (meanvi) and pos. isExampleVi is set from the table the
 * row came from.
 */
data class Example(
    @SerializedName("id") val id: Int,
    @SerializedName("e") val envi: String,
    @SerializedName("m") val meanvi: String,
    @SerializedName("p") val pos: String,
    val isExampleVi: Boolean
)
