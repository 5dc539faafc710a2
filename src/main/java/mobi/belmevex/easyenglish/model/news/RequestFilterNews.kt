/*
 * Holds news filter criteria mapped to JSON keys by Gson annotations; every field is nullable, so
 * any criterion, paging included, may be left unset.
 */
package mobi.belmevex.easyenglish.model.news

import com.google.gson.annotations.SerializedName

data class RequestFilterNews(

    @SerializedName("type")
    val type: String?,

    @SerializedName("topic")
    val topic: List<String>?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("source")
    val source: List<String>?,

    @SerializedName("page")
    val page: Int?,
    @SerializedName("limit")
    val limit: Int?

)
