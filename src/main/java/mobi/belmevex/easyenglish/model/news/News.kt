package mobi.belmevex.easyenglish.model.news

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * One row of the news list: id of the article (idParent), key = its date text, value = the
 * summary shown in the list. type is the list view type (0 news, 1 in-house ad); ad rows reuse
 * idParent for the ad title and value.title for its description.
 */
data class News(
    @SerializedName("id") val idParent: String = "",
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: Value = Value(),
    @SerializedName("type") var type: Int = 0
) {

    /**
     * The level maps hold, per level key (LEVEL_1 … LEVEL_6, UNKNOW), the article's words of that
     * level, as in DetailNews.
     */
    data class Value(
        @SerializedName("title") val title: String = "",
        @SerializedName("body") val body: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("video") val video: String? = null,
        @SerializedName("source") val source: String = "",
        @SerializedName("statistics") val statistics: HashMap<String, Double>? = null,
        @SerializedName("level_toeic") val toeic: HashMap<String, ArrayList<String>>? = null,
        @SerializedName("level_ielts") val ielts: HashMap<String, ArrayList<String>>? = null,
        @SerializedName("level_toefl") val toefl: HashMap<String, ArrayList<String>>? = null
    ) {
        /** Number of words of the given level; 0 when the map or the level is absent. */
        fun getTOEIC(level: String): Int = toeic?.get(level)?.size ?: 0

        fun getIELTS(level: String): Int = ielts?.get(level)?.size ?: 0

        fun getTOEFL(level: String): Int = toefl?.get(level)?.size ?: 0
    }

    fun toJson(): String = GsonBuilder().create().toJson(this)

    companion object {
        val LEVEL_1 = "1"
        val LEVEL_2 = "2"
        val LEVEL_3 = "3"
        val LEVEL_4 = "4"
        val LEVEL_5 = "5"
        val LEVEL_6 = "6"
        val UNKNOW = "unknown"
    }
}
