package mobi.belmevex.easyenglish.model.user

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signed-in user as the account server sends it, kept in preferences as JSON. lowkey is the
 * server's is_premium flag ("1" = premium) and lowkeyDay its premium_expired date
 * ("yyyy-MM-dd HH:mm:ss"). An empty user (no token) is not premium.
 */
class User(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("remember_token") var rememberToken: String? = null,
    @SerializedName("device_id") var deviceId: MutableList<String>? = null,
    @SerializedName("level_ielts") var levelIELTS: Int? = null,
    @SerializedName("level_toeic") var levelTOEIC: Int? = null,
    @SerializedName("is_premium") var lowkey: String? = null,
    @SerializedName("premium_expired") var lowkeyDay: String? = null
) {

    /** True while the premium expiry date lies strictly in the future. */
    fun isPlantDay(): Boolean {
        val day = lowkeyDay
        if (day.isNullOrEmpty()) return false
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(day)
            date != null && date.time > System.currentTimeMillis()
        } catch (e: ParseException) {
            false
        }
    }

    /** Premium as the server last reported it: the premium flag, or an unexpired premium date. */
    fun isPlanting(): Boolean = lowkey == "1" || isPlantDay()

    fun isUserPremium(): Boolean = isPlanting()

    fun toJson(): String = GsonBuilder().create().toJson(this)

    companion object {
        /** A null or empty json gives an empty user. */
        fun create(json: String?): User =
            GsonBuilder().create().fromJson(json ?: "{}", User::class.java) ?: User()
    }
}
