package mobi.belmevex.easyenglish.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.raizlabs.android.dbflow.config.FlowManager
import io.reactivex.Single
import mobi.belmevex.easyenglish.base.BaseViewModel
import mobi.belmevex.easyenglish.database.NewsOfflineDB
import mobi.belmevex.easyenglish.model.news.DetailNews
import mobi.belmevex.easyenglish.model.news.News
import mobi.belmevex.easyenglish.model.news.NewsOffline
import mobi.belmevex.easyenglish.model.news.RequestFilterNews
import mobi.belmevex.easyenglish.model.news.SeenNewsItem
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslation
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * News lists, article detail, related news and translations come from the news server. Every
 * list received is also stored in the offline news table (news_data), where favourites are
 * kept; favourites and reading history are read from there.
 */
class NewsViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        private const val BASE_URL = "https://api.newsreader.example/api/"
        private const val PAGE_SIZE = 10

        /** List type of the difficult news. */
        val TYPE_NORMAL = "normal"

        /** List type of the easy news. */
        val TPE_EASY = "easy"

        /** Provider name sent with a Google sign-in. */
        const val PROVIDER_GOOLE = "google"

        private val API: NewsAPI by lazy {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpClient.Builder().retryOnConnectionFailure(true).build())
                .build()
                .create(NewsAPI::class.java)
        }

        fun newInstance(owner: ViewModelStoreOwner): NewsViewModel =
            newInstanceSuper(owner, NewsViewModel::class.java)
    }

    private interface NewsAPI {
        @GET("news")
        fun getListNews(@Query("type") type: String,
                        @Query("page") page: Int,
                        @Query("limit") limit: Int): Single<List<News>>

        @POST("news/filter")
        fun filterNews(@Body body: RequestFilterNews): Single<List<News>>

        @GET("news/detail")
        fun getDetailNews(@Query("id") id: String): Single<DetailNews>

        @GET("news/other")
        fun getOtherNews(@Query("id") id: String,
                         @Query("kind") kind: String,
                         @Query("type") type: String): Single<List<News>>

        /**
         * news_id is a JSON array of article ids; the Authorization value is the raw remember
         * token, empty for a signed-out user.
         */
        @GET("translate")
        fun getTranslations(@Header("Authorization") authorization: String,
                            @Query("news_id") newsIdJson: String,
                            @Query("country") country: String): Single<List<NewsTranslation>>

        @GET("translate/user")
        fun getNewsHasMyOwnTranslation(@Header("Authorization") authorization: String,
                                       @Query("page") page: Int,
                                       @Query("limit") limit: Int): Single<List<News>>
    }

    val detailNewsLiveData = MutableLiveData<DetailNews?>()
    val otherNewsLiveData = MutableLiveData<List<News>>()
    val translationNewsLiveData = MutableLiveData<List<NewsTranslation>>()
    val newsListLiveData = MutableLiveData<List<News>>()
    val newsHistoryLiveData = MutableLiveData<List<News>>()
    val favoriteNewsLiveData = MutableLiveData<List<News>>()

    private val gson = Gson()

    /**
     * Posts the detail, or null when it cannot be loaded.
     */
    fun fetchNewsDetail(id: String) {
        API.getDetailNews(id).applyScheduler(
            { detailNewsLiveData.postValue(null) },
            { detailNewsLiveData.postValue(it) }
        )
    }

    /**
     * News of the same kind, without the article itself; an empty list on failure.
     */
    fun loadOtherNews(id: String, kind: String, isDifficult: Boolean) {
        val type = if (isDifficult) TYPE_NORMAL else TPE_EASY
        API.getOtherNews(id, kind, type)
            .map { list -> saveNewsOffline(list, isDifficult); list.filter { it.idParent != id } }
            .applyScheduler(
                { otherNewsLiveData.postValue(emptyList()) },
                { otherNewsLiveData.postValue(it) }
            )
    }

    /**
     * The users' translations of the article in the current language. When the server gives
     * none, the copy saved the last time is used; a non-empty answer replaces that copy.
     */
    fun fetchNewsTranslation(id: String) {
        val newsIdJson = gson.toJson(listOf(id))
        val lang = pref.currentLanguageCode
        API.getTranslations(pref.getInfoUser(0), newsIdJson, lang)
            .map { list ->
                if (list.isEmpty()) offlineTranslations(newsIdJson, lang)
                else list.also { NewsOfflineDB.saveNewsTranslation(newsIdJson, lang, it) }
            }
            .onErrorReturn { offlineTranslations(newsIdJson, lang) }
            .applyScheduler(
                { translationNewsLiveData.postValue(emptyList()) },
                { translationNewsLiveData.postValue(it) }
            )
    }

    private fun offlineTranslations(newsIdJson: String, lang: String): List<NewsTranslation> = try {
        NewsOfflineDB.getTranslationOfflineById(newsIdJson, lang)
    } catch (e: IllegalStateException) {
        emptyList()
    }

    /**
     * A translation the user just wrote goes first; an older copy with the same id is dropped.
     */
    fun addNewTranslation(newsTranslation: NewsTranslation) {
        val others = translationNewsLiveData.value.orEmpty().filter { it.id != newsTranslation.id }
        translationNewsLiveData.postValue(listOf(newsTranslation) + others)
    }

    fun fetchListNews(page: Int, limit: Int, type: String) {
        API.getListNews(type, page, limit)
            .map { list -> saveNewsOffline(list, type == TYPE_NORMAL); list }
            .applyScheduler(
                { newsListLiveData.postValue(emptyList()) },
                { newsListLiveData.postValue(it) }
            )
    }

    fun filterNews(sources: List<String>, topics: List<String>, type: String, limit: Int, page: Int) {
        API.filterNews(RequestFilterNews(type, topics, null, sources, page, limit))
            .map { list -> saveNewsOffline(list, type == TYPE_NORMAL); list }
            .applyScheduler(
                { newsListLiveData.postValue(emptyList()) },
                { newsListLiveData.postValue(it) }
            )
    }

    /**
     * News the signed-in user has translated; an empty list when signed out or on failure.
     */
    fun loadNewsHasMyOwnTranslation(page: Int) {
        val token = pref.getInfoUser(0)
        if (token.isEmpty()) {
            newsListLiveData.postValue(emptyList())
            return
        }
        API.getNewsHasMyOwnTranslation(token, page, PAGE_SIZE).applyScheduler(
            { newsListLiveData.postValue(emptyList()) },
            { newsListLiveData.postValue(it) }
        )
    }

    /**
     * Articles already read, latest first; page counts from 0.
     */
    fun loadHistoryNews(page: Int) {
        createSingle {
            val seenTable = FlowManager.getTableName(SeenNewsItem::class.java)
            val newsTable = FlowManager.getTableName(NewsOffline::class.java)
            queryNewsOffline(
                "SELECT n.* FROM $seenTable s INNER JOIN $newsTable n ON n.id = s.id" +
                        " ORDER BY s.date DESC LIMIT ? OFFSET ?",
                arrayOf(PAGE_SIZE.toString(), (page * PAGE_SIZE).toString())
            )
        }.applyScheduler(
            { newsHistoryLiveData.postValue(emptyList()) },
            { newsHistoryLiveData.postValue(it) }
        )
    }

    /**
     * Favourite articles, latest stored first; type 0 = easy, 1 = difficult, 2 = both. Page
     * counts from 0.
     */
    fun loadFavoritesNews(page: Int, type: Int) {
        val limitArgs = arrayOf(PAGE_SIZE.toString(), (page * PAGE_SIZE).toString())
        createSingle {
            val newsTable = FlowManager.getTableName(NewsOffline::class.java)
            if (type == 2) {
                queryNewsOffline(
                    "SELECT * FROM $newsTable WHERE isFavorite = 1 ORDER BY date DESC LIMIT ? OFFSET ?",
                    limitArgs
                )
            } else {
                queryNewsOffline(
                    "SELECT * FROM $newsTable WHERE isFavorite = 1 AND isDifficult = ?" +
                            " ORDER BY date DESC LIMIT ? OFFSET ?",
                    arrayOf(if (type == 1) "1" else "0") + limitArgs
                )
            }
        }.applyScheduler(
            { favoriteNewsLiveData.postValue(emptyList()) },
            { favoriteNewsLiveData.postValue(it) }
        )
    }

    /**
     * Toggles the favourite mark of a stored article. An article that was never listed is not
     * stored, and stays unmarked.
     */
    fun setFavorite(idParent: String) {
        createSingle {
            val adapter = FlowManager.getModelAdapter(NewsOffline::class.java)
            val stored = findNewsOffline(idParent) ?: return@createSingle false
            stored.isFavorite = !stored.isFavorite
            adapter.save(stored)
        }.applyScheduler({ }, { })
    }

    fun removeAllFavorite(isDifficult: Boolean) {
        createSingle {
            val newsTable = FlowManager.getTableName(NewsOffline::class.java)
            val statement = FlowManager.getWritableDatabaseForTable(NewsOffline::class.java)
                .compileStatement("UPDATE $newsTable SET isFavorite = 0 WHERE isFavorite = 1 AND isDifficult = ?")
            try {
                statement.bindLong(1, if (isDifficult) 1 else 0)
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
        }.applyScheduler({ }, { })
    }

    private fun findNewsOffline(id: String): NewsOffline? {
        val adapter = FlowManager.getModelAdapter(NewsOffline::class.java)
        FlowManager.getWritableDatabaseForTable(NewsOffline::class.java)
            .rawQuery("SELECT * FROM ${adapter.tableName} WHERE id = ?", arrayOf(id)).use { cursor ->
                if (!cursor.moveToFirst()) return null
                return adapter.newInstance().also { adapter.loadFromCursor(cursor, it) }
            }
    }

    /**
     * Rows whose stored JSON cannot be read are skipped.
     */
    private fun queryNewsOffline(sql: String, args: Array<String>): List<News> {
        val adapter = FlowManager.getModelAdapter(NewsOffline::class.java)
        val result = ArrayList<News>()
        FlowManager.getWritableDatabaseForTable(NewsOffline::class.java).rawQuery(sql, args).use { cursor ->
            while (cursor.moveToNext()) {
                val newsOffline = adapter.newInstance()
                adapter.loadFromCursor(cursor, newsOffline)
                try {
                    gson.fromJson(newsOffline.simpleData, News::class.java)?.let { result.add(it) }
                } catch (e: JsonSyntaxException) {
                }
            }
        }
        return result
    }

    /**
     * Stores or refreshes each article; the favourite mark of a stored one is kept. Storage
     * problems never fail the list itself.
     */
    private fun saveNewsOffline(list: List<News>, isDifficult: Boolean) {
        try {
            val adapter = FlowManager.getModelAdapter(NewsOffline::class.java)
            val now = System.currentTimeMillis()
            list.filter { it.idParent.isNotEmpty() && it.type == 0 }.forEach { news ->
                val newsOffline = findNewsOffline(news.idParent) ?: NewsOffline().apply {
                    id = news.idParent
                    isFavorite = false
                }
                newsOffline.simpleData = news.toJson()
                newsOffline.isDifficult = isDifficult
                newsOffline.source = news.value.source
                newsOffline.date = now
                adapter.save(newsOffline)
            }
        } catch (e: IllegalStateException) {
        } catch (e: IllegalArgumentException) {
        }
    }
}
