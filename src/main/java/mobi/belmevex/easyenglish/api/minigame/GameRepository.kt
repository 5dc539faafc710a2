package mobi.belmevex.easyenglish.api.minigame

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Mini-game calls to the learning server. Calls are blocking: run them off the main thread.
 */
class GameRepository {

    interface GameAPI {
        @FormUrlEncoded
        @POST("game/remember-word")
        fun postRememberWord(
            @Header("Authorization") authorization: String,
            @Field("id") id: Int,
            @Field("remember") remember: Int
        ): Call<ResponseBody>
    }

    /**
     * Stores the remember score of the word with server id on the user's account. Returns whether
     * the server accepted it.
     */
    fun postRememberWord(token: String, id: Int, remember: Int): Boolean {
        return try {
            val response = API.postRememberWord(token, id, remember).execute()
            response.body()?.close()
            response.isSuccessful
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        private const val BASE_URL = "https://api.learning-host.example/api/"

        private val API: GameAPI by lazy {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(OkHttpClient.Builder().retryOnConnectionFailure(true).build())
                .build()
                .create(GameAPI::class.java)
        }
    }
}
