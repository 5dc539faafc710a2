/*
 * Loads explore packs and pack details from the learning server and reads the local notebook
 * categories, then forwards notebook edits to that server. Every call goes through subscribeMain,
 * so the work runs on an IO thread and the results come back on the main thread. Each result is
 * written straight into a LiveData field; some methods also take callbacks. All subscriptions sit
 * in one CompositeDisposable, which onCleared empties.
 */
package mobi.belmevex.easyenglish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.belmevex.easyenglish.api.sync.AddCategoryResult
import mobi.belmevex.easyenglish.database.WordReviewDB
import mobi.belmevex.easyenglish.model.explore.Explore
import mobi.belmevex.easyenglish.model.explore.ExploreItem
import mobi.belmevex.easyenglish.model.explore.detail.DetailExplore
import mobi.belmevex.easyenglish.model.sync.AddCategory
import mobi.belmevex.easyenglish.model.sync.UpdateCategory
import mobi.belmevex.easyenglish.model.word.CategoryItem
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Explore vocabulary packs from the learning server, the local notebook categories, and the
 * server copies of the notebook (categories and words) of a premium account. Screens may create
 * it with its no-argument constructor.
 */
class ExploreViewModel : ViewModel() {
    companion object {
        private const val BASE_URL = "https://api.learning-host.example/api/"

        /**
         * Built lazily on first use and kept in the companion, so every instance shares one
         * Retrofit client.
         */
        private val API: ExploreAPI by lazy {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpClient.Builder().retryOnConnectionFailure(true).build())
                .build()
                .create(ExploreAPI::class.java)
        }
    }

    /**
     * The Authorization value is the raw remember token; server ids are the notebook's
     * server_key values.
     */
    private interface ExploreAPI {
        /**
         * page and limit are passed through unchanged, so the caller keeps track of its paging
         * position.
         */
        @GET("explore")
        fun getTotalExplore(@Query("lang") lang: String,
                            @Query("page") page: Int,
                            @Query("limit") limit: Int): Single<Explore>

        @GET("explore/detail")
        fun getDetailExplore(@Query("slug") slug: String): Single<DetailExplore>

        @FormUrlEncoded
        @POST("notebook/category")
        fun addCategory(@Header("Authorization") authorization: String,
                        @Field("name") name: String): Single<AddCategory>

        @PUT("notebook/category")
        fun updateCategory(@Header("Authorization") authorization: String,
                           @Body body: UpdateCategory): Single<ResponseBody>

        @DELETE("notebook/category/{id}")
        fun deleteCategory(@Header("Authorization") authorization: String,
                           @Path("id") serverKey: Int): Single<ResponseBody>

        @DELETE("notebook/entry/{id}")
        fun deleteWord(@Header("Authorization") authorization: String,
                       @Path("id") serverKey: Int): Single<ResponseBody>
    }

    /**
     * Holds the latest outcome of addCategoryServer, either Success with the server's reply or
     * Error with a status code.
     */
    val addCategoryLiveData = MutableLiveData<AddCategoryResult>()

    /**
     * null when the pack could not be loaded.
     */
    val detailExploreLiveData = MutableLiveData<DetailExplore?>()
    val categoryLiveData = MutableLiveData<List<CategoryItem>?>()
    /**
     * Holds only the data list of the latest explore page, not the whole Explore reply, or null
     * after a failed request.
     */
    val totalExploreLiveData = MutableLiveData<List<ExploreItem>?>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Because delivery is on the main thread, the handlers can set LiveData.value directly instead
     * of calling postValue. Adding each subscription to compositeDisposable means onCleared can
     * cancel any request still running.
     */
    private fun <T> Single<T>.subscribeMain(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit) {
        compositeDisposable.add(
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { onError(it) })
        )
    }

    /**
     * The local notebook categories; null is posted when they cannot be read.
     */
    fun fetchAllCategory(onError: () -> Unit, onSuccess: () -> Unit) {
        // fromCallable delays the database read until subscription, so it runs on the IO thread,
        // and any exception it throws arrives in the error handler.
        Single.fromCallable { WordReviewDB.fetchAllCategory() }.subscribeMain(
            {
                // The LiveData is updated before the callback runs, so a callback that reads
                // categoryLiveData already sees the new value.
                categoryLiveData.value = null
                onError()
            },
            {
                categoryLiveData.value = it
                onSuccess()
            }
        )
    }

    fun fetchTotalExplore(lang: String, mPage: Int, mLimit: Int, onError: () -> Unit, onSuccess: () -> Unit) {
        API.getTotalExplore(lang, mPage, mLimit).subscribeMain(
            {
                // A failed page sets the list to null rather than keeping the previous page, so
                // observers can tell a failure apart from an empty page.
                totalExploreLiveData.value = null
                onError()
            },
            {
                totalExploreLiveData.value = it.data
                onSuccess()
            }
        )
    }

    fun fetchDetailExplore(slug: String) {
        API.getDetailExplore(slug).subscribeMain(
            { detailExploreLiveData.value = null },
            { detailExploreLiveData.value = it }
        )
    }

    fun addCategoryServer(token: String, name: String) {
        // For an HttpException the Error carries the HTTP status, for example 409 gives Error(409,
        // message). Any other failure, such as no network, gives code 0.
        API.addCategory(token, name).subscribeMain(
            { error ->
                addCategoryLiveData.value = AddCategoryResult.Error((error as? HttpException)?.code() ?: 0, error.message)
            },
            { addCategoryLiveData.value = AddCategoryResult.Success(it) }
        )
    }

    /**
     * The screen has already made the change locally; a failed server call is dropped and the
     * local change stays.
     */
    fun updateCategoryServer(token: String, updateCategory: UpdateCategory) {
        API.updateCategory(token, updateCategory).subscribeMain({ }, { })
    }

    fun deleteCategoryServer(token: String, serverKey: Int) {
        // The server key becomes the path segment, so a key of 12 sends DELETE
        // notebook/category/12. Both result handlers are empty, so neither outcome changes any
        // state here.
        API.deleteCategory(token, serverKey).subscribeMain({ }, { })
    }

    fun deleteWordServer(token: String, serverKey: Int) {
        // Works the same way as deleteCategoryServer, but sends the request to
        // notebook/entry/{id}.
        API.deleteWord(token, serverKey).subscribeMain({ }, { })
    }

    override fun onCleared() {
        // Clearing disposes every pending request, so no handler can write to the LiveData of a
        // ViewModel that has already been cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
