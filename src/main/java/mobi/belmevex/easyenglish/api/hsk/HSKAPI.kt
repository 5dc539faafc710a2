/*
 * Declares the Retrofit endpoints for exam packages, a single exam, exam history and a user's
 * written answers, each returned as an RxJava Observable. Relative paths resolve against the base
 * URL set where the interface is built, and authenticated calls pass the token as the
 * Authorization header.
 */
package mobi.belmevex.easyenglish.api.hsk

import io.reactivex.Observable
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer
import mobi.belmevex.easyenglish.model.hsk.HSKExam
import mobi.belmevex.easyenglish.model.hsk.HSKPackage
import mobi.belmevex.easyenglish.model.hsk.HSKUserAnswer
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface HSKAPI {
    @GET
    fun getAllHSKPackage(@Url url: String = "https://api.packages-host.example/api/test/get-list-test"):
            Observable<List<HSKPackage>>

    @GET("test/detail")
    fun getAnExamHSK(@Query("id") id: Int,
                     @Query("lang") lang: String,
                     @Header("Authorization") authorization: String): Observable<HSKExam>

    @POST("test/history")
    fun sendHistory(@Header("Authorization") authorization: String,
                    @Body body: HSKAnswer): Observable<HSKAnswer>

    @GET("test/history-exam")
    fun getHSKExamHistory(@Header("Authorization") token: String, @Query("exam_id") examId: Int): Observable<List<HSKAnswer>>

    /**
     * Both path values are substituted into the URL segments, and this call sends no Authorization
     * header.
     */
    @GET("api/gethsk/history-write/{exam_id}/{question_id}")
    fun getUserAnswer(@Path("exam_id") examId: Int,
                              @Path("question_id") questionId: Int): Observable<List<HSKUserAnswer>>
}
