package mobi.belmevex.easyenglish.model.hsk

import com.google.gson.annotations.SerializedName

/**
 * One exam in the package list. label is the group name searched by the exam screen; it may be
 * absent.
 */
data class HSKPackage(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("time") val time: Int?,
    @SerializedName("purchase") val purchase: Int?
)
