package mobi.belmevex.easyenglish.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import mobi.belmevex.easyenglish.base.BaseViewModel
import mobi.belmevex.easyenglish.model.user.User
import mobi.belmevex.easyenglish.util.eventbus.EventBusState
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Account calls to the account server: sign-in (email, Google, Apple), sign-up, sign-out and
 * avatar, name, and e-mail and password change. The screens store the signed-in user themselves; premium comes only from what
 * the server reports in that user.
 */
class UserViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        private const val BASE_URL = "https://api.premium-service.example/api/"

        private val API: UserAPI by lazy {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpClient.Builder().retryOnConnectionFailure(true).build())
                .build()
                .create(UserAPI::class.java)
        }

        fun newInstance(owner: ViewModelStoreOwner): UserViewModel =
            newInstanceSuper(owner, UserViewModel::class.java)
    }

    /**
     * device carries the app language code; device_id is this device's id, which the server lists
     * among the user's devices. The Authorization value is the raw remember token.
     */
    private interface UserAPI {
        @FormUrlEncoded
        @POST("login")
        fun login(@Field("email") email: String,
                  @Field("password") password: String,
                  @Field("device_id") deviceId: String): Single<User>

        @FormUrlEncoded
        @POST("register")
        fun register(@Field("email") email: String,
                     @Field("device") device: String,
                     @Field("password") password: String,
                     @Field("device_id") deviceId: String): Single<User>

        @FormUrlEncoded
        @POST("login/social")
        fun loginWithSocial(@Field("account") account: String?,
                            @Field("provider") provider: String,
                            @Field("token") token: String,
                            @Field("device") device: String,
                            @Field("device_id") deviceId: String): Single<User>

        @FormUrlEncoded
        @POST("login/apple")
        fun loginWithApple(@Field("id_token") idToken: String,
                           @Field("device") device: String,
                           @Field("uid") uid: String?,
                           @Field("name") name: String?,
                           @Field("email") email: String?,
                           @Field("device_id") deviceId: String): Single<User>

        @POST("logout")
        fun logout(@Header("Authorization") authorization: String): Single<ResponseBody>

        @FormUrlEncoded
        @POST("logout-all")
        fun logoutAll(@Header("Authorization") authorization: String,
                      @Field("device_id") deviceId: String): Single<ResponseBody>

        @FormUrlEncoded
        @POST("user/avatar")
        fun editAvatar(@Header("Authorization") authorization: String,
                       @Field("image") imageBase64: String): Single<User>

        @FormUrlEncoded
        @POST("user/name")
        fun editName(@Header("Authorization") authorization: String,
                     @Field("name") name: String): Single<User>

        @FormUrlEncoded
        @POST("user/password")
        fun editPassword(@Header("Authorization") authorization: String,
                         @Field("email") email: String,
                         @Field("password") password: String): Single<User>
    }

    /**
     * Field errors of a rejected sign-up, one list of messages per field.
     */
    data class RegisterError(
        @SerializedName("email") val email: List<String>?,
        @SerializedName("name") val name: List<String>?,
        @SerializedName("password") val password: List<String>?
    )

    private data class ErrorMessage(@SerializedName("message") val message: String?)

    val registerLiveData = MutableLiveData<User>()

    /**
     * The user after a sign-in or an avatar change; null when the avatar change failed.
     */
    val loginLiveData = MutableLiveData<User>()
    val handleErrorLiveData = MutableLiveData<RegisterError>()

    /**
     * Set when a request failed without a message from the server.
     */
    val handleSignInErrorLiveData = MutableLiveData<Throwable>()

    /**
     * The server's message for a refused request.
     */
    val errorMessageLiveData = MutableLiveData<String>()
    val logOutResponseLiveData = MutableLiveData<Boolean>()

    /**
     * "false" on failure; otherwise the device id that was signed out, or "true" for all devices.
     */
    val logOutAllResponseLiveData = MutableLiveData<String>()

    private val gson = Gson()

    fun loginWithEmailAndPassword(email: String, password: String) {
        API.login(email, password, deviceId()).applyScheduler(
            { handleLoginError(it) },
            { loginLiveData.postValue(it) }
        )
    }

    fun registerWithEmailAndPassword(email: String, device: String, password: String) {
        API.register(email, device, password, deviceId()).applyScheduler(
            { error ->
                val body = errorBody(error)
                val registerError = body?.let { parse(it, RegisterError::class.java) }
                if (registerError != null && (!registerError.email.isNullOrEmpty() ||
                            !registerError.name.isNullOrEmpty() || !registerError.password.isNullOrEmpty())) {
                    handleErrorLiveData.postValue(registerError)
                } else {
                    handleLoginError(error, body)
                }
            },
            { registerLiveData.postValue(it) }
        )
    }

    fun loginWithSocial(account: String? = null, provide: String, token: String, device: String) {
        API.loginWithSocial(account, provide, token, device, deviceId()).applyScheduler(
            { handleLoginError(it) },
            { loginLiveData.postValue(it) }
        )
    }

    fun loginWithApple(idToken: String, device: String, uid: String?, name: String?, email: String?) {
        API.loginWithApple(idToken, device, uid, name, email, deviceId()).applyScheduler(
            { handleLoginError(it) },
            { loginLiveData.postValue(it) }
        )
    }

    fun logout(token: String) {
        API.logout(token).applyScheduler(
            { logOutResponseLiveData.postValue(false) },
            { logOutResponseLiveData.postValue(true) }
        )
    }

    fun logoutAll(token: String, deviceId: String) {
        API.logoutAll(token, deviceId).applyScheduler(
            { logOutAllResponseLiveData.postValue("false") },
            { logOutAllResponseLiveData.postValue(deviceId.ifEmpty { "true" }) }
        )
    }

    /**
     * Only the image of the stored user is replaced by the server's answer; the rest of the
     * stored user stays as it is.
     */
    fun editAvatar(imageBase64: String) {
        editUser({ API.editAvatar(it, imageBase64) }) { user, updated -> user.image = updated.image }
    }

    /**
     * Only the name of the stored user is replaced by the server's answer.
     */
    fun editName(name: String) {
        editUser({ API.editName(it, name) }) { user, updated -> user.name = updated.name }
    }

    /**
     * Only the e-mail of the stored user is replaced by the server's answer; the password is not
     * stored.
     */
    fun editPassword(email: String, password: String) {
        editUser({ API.editPassword(it, email, password) }) { user, updated -> user.email = updated.email }
    }

    private fun editUser(call: (String) -> Single<User>, apply: (User, User) -> Unit) {
        val token = pref.getInfoUser(0)
        if (token.isEmpty()) {
            loginLiveData.postValue(null)
            return
        }
        call(token).applyScheduler(
            { loginLiveData.postValue(null) },
            { updated ->
                val user = pref.userData
                apply(user, updated)
                pref.setUserData(user)
                EventBus.getDefault().post(EventSettingsHelper(EventBusState.USER_PROFILE))
                loginLiveData.postValue(user)
            }
        )
    }

    /**
     * body is the error body when the caller has already read it; it can be read only once.
     */
    private fun handleLoginError(error: Throwable, body: String? = errorBody(error)) {
        val message = body?.let { parse(it, ErrorMessage::class.java) }?.message
        if (message.isNullOrEmpty()) handleSignInErrorLiveData.postValue(error)
        else errorMessageLiveData.postValue(message)
    }

    /**
     * Retrofit has already buffered the error body, so reading it does not touch the network.
     */
    private fun errorBody(error: Throwable): String? =
        (error as? HttpException)?.response()?.errorBody()?.string()

    private fun deviceId(): String = pref.deviceId ?: ""

    private fun <T> parse(json: String, clazz: Class<T>): T? = try {
        gson.fromJson(json, clazz)
    } catch (e: JsonSyntaxException) {
        null
    }
}
