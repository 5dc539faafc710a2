/*
 * Builds one Retrofit implementation of HSKAPI lazily and exposes its calls as companion functions
 * that forward arguments unchanged. The first call to any of them runs create(), which sets OkHttp
 * to retry on connection failure, uses Gson to convert JSON, and uses the RxJava 2 adapter so
 * endpoints return Observables.
 */
package mobi.belmevex.easyenglish.api.hsk

import io.reactivex.Observable
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer
import mobi.belmevex.easyenglish.model.hsk.HSKPackage
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HSKClient {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers share one instance.
         */
        private val API: HSKAPI by lazy { create() }

        private fun create(): HSKAPI {
            val client = OkHttpClient.Builder()
            // Must be set before client.build() below, since the built OkHttpClient keeps the
            // settings it had at build time.
            client.retryOnConnectionFailure(true)
            return Retrofit.Builder()
                .baseUrl("https://api.learning-host.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.create()
                )
                .client(client.build())
                .build()
                .create(HSKAPI::class.java)
        }

        fun getAllHskPackage(): Observable<List<HSKPackage>> {
            return API.getAllHSKPackage()
        }

        fun getHSKExam(id: Int, lang: String, authorization: String) = API.getAnExamHSK(id, lang, authorization)

        fun sendHistory(token: String, hskAnswer: HSKAnswer) = API.sendHistory(token, hskAnswer)

        fun getHSKHistory(token: String, examId: Int) = API.getHSKExamHistory(token, examId)

        fun getHSKUserAnswer(examId: Int, questionId: Int) = API.getUserAnswer(examId, questionId)
    }
}
