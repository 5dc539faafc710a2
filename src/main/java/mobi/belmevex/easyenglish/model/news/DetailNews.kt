/*
 * Holds a news item that Gson reads from and writes to JSON, using the SerializedName keys as
 * field names. The nested Content carries the media links, the HTML body and the timed Marks
 * words, and it has its own create and toJson round-trip. getTimeMilies turns the date string into
 * epoch milliseconds for the caller.
 */
package mobi.belmevex.easyenglish.model.news

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Objects
import java.util.regex.Pattern

data class DetailNews(
    @SerializedName("_id") val Id: String,
    @SerializedName("title") val title: String,
    @SerializedName("link") var link: String,
    @SerializedName("image") var image: String?,
    @SerializedName("kind") var kind: String?,
    @SerializedName("date") val date: String,
    @SerializedName("tag") val tag: String?,
    @SerializedName("type") val type: String,
    @SerializedName("content") val content: Content,
    @SerializedName("level_ielts") val levelIelts: HashMap<String, ArrayList<String>>,
    @SerializedName("level_toeic") val levelTOEIC: HashMap<String, ArrayList<String>>,
    @SerializedName("level_toefl") val levelTOEFL: HashMap<String, ArrayList<String>>,
    @SerializedName("source") val source: String
) {

    data class Content(
        @SerializedName("video") var video: String?,
        @SerializedName("audio") val audio: String?,
        @SerializedName("body") val body: String,
        @SerializedName("marks") val marks: List<Marks>?
        ) {
        /**
         * Turns runs of two or more <br/> into a paragraph break, so "a<br/><br/><br/>b" becomes
         * "a</p><p>b", while a single <br/> is left as is.
         */
        fun getComponentsBody(): String {
            val pSeparator = Pattern.compile("(<br/>){2,}")
            val mSeparator = pSeparator.matcher(body)
            return mSeparator.replaceAll("</p><p>")
        }

        fun toJson(): String = GsonBuilder().create().toJson(this)
        companion object {
            fun create(json: String): Content = GsonBuilder().create().fromJson(json, Content::class.java)
        }
    }

    data class Marks(
        @SerializedName("time") val time: Int,
        @SerializedName("value") val word: String
    )

    fun toJson(): String = GsonBuilder().create().toJson(this)

    /**
     * Parses date with the pattern yyyy-MM-dd HH:mm. On ParseException it prints the stack trace
     * and returns the clock time read on entry, so a bad date never throws here and reads as the
     * current time.
     */
    fun getTimeMilies(): Long {
        val currentTime = System.currentTimeMillis()
        try {
            // The pattern uses the default time zone and locale. "HH" is the 0-23 hour field.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            return Objects.requireNonNull<Date>(sdf.parse(date)).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return currentTime
    }

    companion object {
        fun create(json: String): DetailNews = GsonBuilder().create().fromJson(json, DetailNews::class.java)
    }

}
