package mobi.belmevex.easyenglish.model.userprofile

import com.google.gson.annotations.SerializedName
import mobi.belmevex.easyenglish.model.user.User

/**
 * Reply of the account server to a sign-in: a status, a message for failures and the user.
 */
data class SignInResult(
    @SerializedName("status") val status: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val user: User?
)
