package mobi.belmevex.easyenglish.api.dictionary.online

import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import java.io.IOException
import mobi.belmevex.easyenglish.database.dictionary.utils.GetExampleHelper
import mobi.belmevex.easyenglish.model.offline_dictionary.Example
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Online search in the example sentences of the dictionary server, the same rows as the offline
 * tables e_envi / e_vien. Calls are blocking: run them off the main thread.
 */
class DictionaryRepository {

    interface DictionaryAPI {
        @GET("dictionary/example")
        fun searchExample(
            @Query("query") query: String,
            @Query("lang") lang: String,
            @Query("table") table: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int
        ): Call<List<ExampleRow>>
    }

    /**
     * A row as the server sends it: the columns of the offline tables.
     */
    class ExampleRow(
        @SerializedName("id") val id: Int,
        @SerializedName("e") val e: String?,
        @SerializedName("m") val m: String?,
        @SerializedName("p") val p: String?
    )

    /**
     * Page page (from 1) of at most limit examples matching searchText. A failed call gives an
     * empty list.
     */
    fun searchExample(searchText: String, lang: String, table: String, page: Int, limit: Int): List<Example> {
        val rows = try {
            API.searchExample(searchText, lang, table, page, limit).execute().body()
        } catch (e: IOException) {
            null
        } catch (e: JsonParseException) {
            null
        } ?: return emptyList()

        return rows.map {
            Example(
                id = it.id,
                envi = it.e ?: "",
                meanvi = it.m ?: "",
                pos = it.p ?: "",
                isExampleVi = table == GetExampleHelper.TABLE_EXAMPLE_EN
            )
        }
    }

    companion object {
        private const val BASE_URL = "https://api.learning-host.example/api/"

        private val API: DictionaryAPI by lazy {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient.Builder().retryOnConnectionFailure(true).build())
                .build()
                .create(DictionaryAPI::class.java)
        }
    }
}
