/*
 * Translates a query between two language codes by trying three web endpoints of the Google
 * Translate service in turn, and reports the translated text plus source and target romanization
 * through optional string callbacks. The first attempt posts a form-style string and scrapes span
 * elements out of the returned markup; it may also substitute a suggested spelling and expose it
 * through didYouMean. Any failure there falls through to a batchexecute request whose nested JSON
 * reply is dug out by index. Failures in that path fall through to a JSON endpoint mapped onto a
 * Gson model. All subscriptions go into one CompositeDisposable, and callbacks are run on the
 * Android main thread.
 */
package mobi.belmevex.easyenglish.util.helper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import mobi.belmevex.easyenglish.listener.StringCallback
import mobi.belmevex.easyenglish.model.word.GoogleTranslateJSONObjectKT
import org.json.JSONException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each callback may be null, in which case that result is not reported; translateTab is only
 * passed on to getAllMeaning in the JSON fallback path.
 */
class GetTranslateHelper(private var textTranslateCallback: StringCallback?, private var srcRomajiCallback: StringCallback?, private var answRomajiCallback: StringCallback?, private var translateTab: Boolean) {
    /**
     * Collects the subscriptions of all three request paths, including the nested spelling
     * request, so one clear() call cancels any of them still in flight.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the corrected spelling whose translation was actually shown, or "" when the query was
     * translated as typed; it is reset at the start of each request chain and rewritten by the
     * path that delivers the result.
     */
    var didYouMean = ""

    /**
     * Entry point for a new lookup; it clears the previous suggestion first, because
     * translateTryAgain only assigns didYouMean once a response arrives.
     */
    fun translate(sl: String, tl: String, query: String) {
        didYouMean = ""
        translateTryAgain(sl, tl, query)
    }

    /**
     * Last fallback in the chain: its errors only report "error" to the text callback and start no
     * further request.
     */
    private fun manualTranslate(sl: String, tl: String, query: String) {
        getTranslateApi().request(sl, tl, query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<GoogleTranslateJSONObjectKT> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onNext(googleTranslateJSONObject: GoogleTranslateJSONObjectKT) {
                        didYouMean = ""
                        // An absent or empty sentence list is treated as a failed translation and
                        // reported as "error".
                        if (googleTranslateJSONObject.sentences != null && googleTranslateJSONObject.sentences!!.size > 0) {
                            // The server's spelling correction is preferred, and the echoed
                            // original text of the first sentence is used when there is none; for
                            // example query "helo" with spell_res "hello" gives spellRes "hello".
                            val spellRes = if (googleTranslateJSONObject.spell?.spell_res != null) (googleTranslateJSONObject.spell?.spell_res
                                    ?: "")
                            else (googleTranslateJSONObject.sentences!![0].orig ?: "")

                            //Did you mean: "spellRes "
                            if (spellRes.trim() != query.trim()) {
                                // A suggestion is kept only when it differs from the query after
                                // trimming both, so "hello " against "hello" leaves didYouMean
                                // empty.
                                didYouMean = spellRes
                            }

                            // A null result from getAllMeaning is reported as the literal string
                            // "error", the same marker used for the failure branches.
                            textTranslateCallback?.execute(googleTranslateJSONObject.getAllMeaning(translateTab) ?: "error")

                            // Romanization is read from the last sentence entry only when there
                            // are at least two entries; with a single entry, or a null field, each
                            // romaji callback receives "".
                            val json = googleTranslateJSONObject.sentences!!
                            if (srcRomajiCallback != null) {
                                if (googleTranslateJSONObject.sentences!!.size >= 2
                                        && json.last().srcTranslit != null)
                                    srcRomajiCallback!!.execute(json.last().srcTranslit!!)
                                else
                                    srcRomajiCallback!!.execute("")
                            }

                            if (answRomajiCallback != null) {
                                if (googleTranslateJSONObject.sentences!!.size >= 2
                                        && json.last().translit != null)
                                    answRomajiCallback!!.execute(json.last().translit!!)
                                else
                                    answRomajiCallback!!.execute("")
                            }
                        } else textTranslateCallback?.execute("error")
                    }

                    // Network or parsing errors here end the chain with "error" instead of trying
                    // another endpoint.
                    override fun onError(e: Throwable) {
                        textTranslateCallback?.execute("error")
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * First attempt; any transport error in it, or in the follow-up request for a suggested
     * spelling, hands the original query to translateNewVer2.
     */
    fun translateTryAgain(sl: String, tl: String, query: String) {
        // The request body is a comma-separated list of key:value pairs, so the query is
        // URL-encoded to turn any commas, colons and spaces in it into percent escapes that cannot
        // break the list.
        val url = "async=translate,sl:$sl,tl:$tl,st:${URLEncoder.encode(query)},id:1541997843172,qc:true,ac:true,_id:tw-async-translate,_pms:s,_fmt:pc"
        getGoogleApi().translate(url)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onNext(s: String) {
                        didYouMean = ""
                        // The lazy group with explicit \r and \n alternatives spans line breaks,
                        // which a plain dot does not match; for markup containing <span
                        // id="tw-answ-spelling">hello</span> group 1 is "hello".
                        var match = Regex("<span id=\"tw-answ-spelling\">((.|\\r|\\n)*?)</span>").find(s)

                        //Did you mean resource
                        val didYouMeanResource = match?.groupValues?.get(1) ?: ""

                        // Check if didYouMeanResource is blank
                        val isBlank = didYouMeanResource.trim { it <= ' ' }.isEmpty()

                        // Translate the suggested spelling instead of the original query
                        if (!isBlank && didYouMeanResource != query) {
                            // The suggestion is encoded the same way as the query so it fits into
                            // the same comma-separated body.
                            val encoded = URLEncoder.encode(didYouMeanResource)
                            val url2 = "async=translate,sl:$sl,tl:$tl,st:$encoded,id:1541997843172,qc:true,ac:true,_id:tw-async-translate,_pms:s,_fmt:pc"

                            // Set before the second request is sent, so didYouMean already names
                            // the corrected word while its translation is still loading.
                            didYouMean = didYouMeanResource
                            // Same lazy multi-line group as the spelling pattern; it stops at the
                            // first closing span after the id, so only the innermost text of each
                            // answer span is captured.
                            val reg = "((.|\\r|\\n)*?)"
                            getGoogleApi().translate(url2)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<String> {
                                        override fun onSubscribe(d: Disposable) {
                                            compositeDisposable.add(d)
                                        }

                                        override fun onNext(s: String) {
                                            //translate text
                                            match = Regex("<span id=\"tw-answ-target-text\">$reg</span>").find(s)
                                            // A response without the target span yields "" rather
                                            // than an error, so the text callback can receive an
                                            // empty translation.
                                            val translate = match?.groupValues?.get(1) ?: ""
                                            textTranslateCallback?.execute(translate)

                                            //src romaji
                                            if (srcRomajiCallback != null) {
                                                // Romanization spans are only searched when a
                                                // listener exists; a missing span is reported as "".
                                                match = Regex("<span id=\"tw-answ-source-romanization\">$reg</span>").find(s)
                                                val srcRomaji = match?.groupValues?.get(1) ?: ""
                                                srcRomajiCallback?.execute(srcRomaji)
                                            }

                                            //answ romaji
                                            if (answRomajiCallback != null) {
                                                match = Regex("<span id=\"tw-answ-romanization\">$reg</span>").find(s)
                                                val answRomaji = match?.groupValues?.get(1) ?: ""
                                                answRomajiCallback?.execute(answRomaji)
                                            }
                                        }

                                        // Falls back with the original query, not the suggested
                                        // spelling, so the next endpoint translates exactly what
                                        // the user typed.
                                        override fun onError(e: Throwable) {
                                            e.printStackTrace()
                                            translateNewVer2(sl, tl, query)
                                        }

                                        override fun onComplete() {}
                                    })
                        } else {
                            // No usable suggestion, or a suggestion equal to the query, means the
                            // first response already holds the translation and is parsed directly.
                            didYouMean = ""
                            val reg = "((.|\\r|\\n)*?)"
                            //translate text
                            match = Regex("<span id=\"tw-answ-target-text\">$reg</span>").find(s)
                            val translate = match?.groupValues?.get(1) ?: ""
                            // Shares the parsing steps of the suggestion branch but reads them
                            // from the first response.
                            textTranslateCallback?.execute(translate)

                            //src romaji
                            if (srcRomajiCallback != null) {
                                match = Regex("<span id=\"tw-answ-source-romanization\">$reg</span>").find(s)
                                val srcRomaji = match?.groupValues?.get(1) ?: ""
                                srcRomajiCallback?.execute(srcRomaji)
                            }

                            //answ romaji
                            if (answRomajiCallback != null) {
                                match = Regex("<span id=\"tw-answ-romanization\">$reg</span>").find(s)
                                val answRomaji = match?.groupValues?.get(1) ?: ""
                                answRomajiCallback?.execute(answRomaji)
                            }
                        }
                    }

                    // Network errors from the first request move on to the batchexecute endpoint.
                    override fun onError(e: Throwable) {
                        translateNewVer2(sl, tl, query)
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Second attempt in the chain; any error or parse exception here moves on to manualTranslate.
     */
    private fun translateNewVer2(sl: String, tl: String, query: String) {
        // Cancels whatever is still subscribed from the first attempt, so a late reply from there
        // cannot override this path's result.
        compositeDisposable.clear()

        // The query is embedded in a JSON string that is itself inside a JSON string, so escapes
        // are doubled: a query a"b becomes a\\\"b, which the outer parse turns into a\"b and the
        // inner parse into a"b, and newlines become \\n in the same way.
        val body = "[[[\"MkEWBc\",\"[[\\\"${query.replace("\n", "\\\\n").replace("\"", "\\\\\\\"").trim()}\\\",\\\"$sl\\\",\\\"$tl\\\",true],[null]]\",null,\"generic\"]]]"

        val disposable = getNewTranslateAPI().translate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        if (it != null) {
                            // Pulls out the single wrb.fr entry for the MkEWBc call from the raw
                            // reply, which can carry other text around it; the lazy match ends at
                            // the first "generic"].
                            val p = Pattern.compile("\\[\"wrb.fr\",\"MkEWBc\".*?\"generic\"\\]")
                            val m = p.matcher(it)
                            // With no match the parse runs on "[]", so indexing element 2 throws
                            // and control goes to manualTranslate.
                            var jsonStr = "[]"
                            if (m.find()) {
                                jsonStr = m.group()
                            }

                            // Element 2 of the matched array is expected to carry the inner
                            // payload as a JSON-encoded string.
                            val text = Gson().fromJson(jsonStr, Array<Any>::class.java)[2]

                            // When element 2 is not a string, for example JSON null, no callback
                            // is invoked and no fallback is started.
                            if (text is String) {
                                // Gson turns the nested JSON arrays inside Array<Any> into
                                // ArrayList instances, which is why the following steps cast to
                                // ArrayList<*>.
                                val arr = Gson().fromJson(text, Array<Any>::class.java)

                                // First item of the first block is taken as the source
                                // romanization and may be null, which is reported as "".
                                val romaji = ((arr[0] as ArrayList<*>)[0])?.toString()
                                // Index 1 of the first entry in the second block is read as the
                                // target romanization.
                                val translate = ((arr[1] as ArrayList<*>)[0] as ArrayList<*>)
                                        .let { (it[0] as ArrayList<*>)[1] }?.toString()

                                var resultTranslate = ""

                                // Index 5 of that same entry lists translated segments; the first
                                // item of each non-null segment is concatenated, so segments
                                // "Hello" and " world" give "Hello world".
                                for (msg in (((arr[1] as ArrayList<*>)[0] as ArrayList<*>)[0] as ArrayList<*>)[5] as ArrayList<*>) {
                                    if (msg != null) {
                                        resultTranslate += (msg as ArrayList<*>)[0]
                                    }
                                }

                                textTranslateCallback?.execute(resultTranslate)
                                srcRomajiCallback?.execute(romaji ?: "")
                                answRomajiCallback?.execute(translate ?: "")
                            }
                        }
                    } catch (e: JSONException) {
                        // Each listed parse failure, including an index beyond an array's end,
                        // falls back to the JSON endpoint with the original query.
                        manualTranslate(sl, tl, query)
                    } catch (e: JsonSyntaxException) {
                        manualTranslate(sl, tl, query)
                    } catch (e: NullPointerException) {
                        manualTranslate(sl, tl, query)
                    } catch (e: MalformedJsonException) {
                        manualTranslate(sl, tl, query)
                    } catch (e: IndexOutOfBoundsException) {
                        manualTranslate(sl, tl, query)
                    }
                }, {
                    // Transport errors of this request also fall back to manualTranslate.
                    manualTranslate(sl, tl, query)
                })

        // Added after subscribe returns; clear() on this set cancels the request if it is still in
        // flight.
        compositeDisposable.add(disposable)
    }

    /**
     * Cancels any pending request but keeps the callbacks, so the helper can start a new lookup
     * afterwards.
     */
    fun clearDisposable() {
        compositeDisposable.clear()
    }

    /**
     * Drops the text and source romanization callbacks and cancels pending requests so later
     * responses do not reach a released listener.
     */
    fun clear() {
        srcRomajiCallback = null
        textTranslateCallback = null
        compositeDisposable.clear()
    }

    /**
     * Retrofit services are created on first use and then shared by every instance of the helper.
     */
    companion object {
        private var translateApi: TranslateApi? = null
        private var googleApi: GoogleApi? = null
        private var newTranslateVer2: TranslateVer2? = null

        private var BASE_UR_TRANSLATE_API = "https://translate.googleapis.com/"
        private var BASE_URL_GG_API = "https://www.google.com/"
        private var BASE_URL_TRANSLATE_VER_2 = "https://translate.google.com/"

        /**
         * Uses only the Gson converter because this endpoint's response is mapped onto
         * GoogleTranslateJSONObjectKT.
         */
        fun getTranslateApi(): TranslateApi {
            if (translateApi == null) {
                val retrofit = Retrofit.Builder()
                        .baseUrl(BASE_UR_TRANSLATE_API)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                translateApi = retrofit.create<TranslateApi>(TranslateApi::class.java)
            }

            return translateApi!!
        }

        fun getGoogleApi(): GoogleApi {
            if (googleApi == null) {
                // The scalars converter comes before Gson so String request bodies and responses
                // are handled as plain text; Retrofit uses the first converter that accepts a
                // type.
                val retrofit = Retrofit.Builder().baseUrl(BASE_URL_GG_API)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                googleApi = retrofit.create(GoogleApi::class.java)
            }

            return googleApi!!
        }

        /**
         * Same converter order as getGoogleApi, since this service also exchanges raw String
         * values.
         */
        fun getNewTranslateAPI(): TranslateVer2 {
            if (newTranslateVer2 == null) {
                val retrofit = Retrofit.Builder()
                        .baseUrl(BASE_URL_TRANSLATE_VER_2)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                newTranslateVer2 = retrofit.create<TranslateVer2>(TranslateVer2::class.java)
            }

            return newTranslateVer2!!
        }
    }

    /**
     * Its absolute URL overrides the base URL given to the builder; the dt parameters select which
     * sections the JSON reply contains, and dj=1 asks for named fields instead of arrays.
     */
    interface TranslateApi {
        @Headers("User-Agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/42.0.2311.135 Safari/537.36",
                "charset: UTF-8",
                "Content-Type:application/x-www-form-urlencoded")
        @GET("https://translate.google.com/translate_a/single?client=gtx&dt=at&dt=bd&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=sos&dt=ss&dt=t&otf=1&ssel=3&tsel=0&dj=1")
        fun request(@Query("sl") transFrom: String, @Query("tl") transTo: String, @Query("q") query: String): Observable<GoogleTranslateJSONObjectKT>
    }

    /**
     * Receives the comma-separated request string as a raw text body and returns the reply as one
     * String to be scanned with regular expressions.
     */
    interface GoogleApi {
        @Headers(
                "Cookie: NID=YOUR_NID_COOKIE; 1P_JAR=2018-11-12-04; OGP=-5061451:; DV=YOUR_DV_COOKIE",
                "content-type: application/x-www-form-urlencoded;charset=utf-8",
                "user-agent: Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:56.0; Waterfox) Gecko/20100101 Firefox/56.2.5"
        )
        @POST("async/translate?vet=12ahUKEwiAhIWthc7eAhVNat4KHegJCiwQqDgwAHoECAIQFQ..i&ei=zwTpW8DgBs3U-Qbok6jgAg&yv=3")
        fun translate(@Body text: String): Observable<String>
    }

    /**
     * Sends f.req and at as form fields, and at has a default value, so callers pass only the
     * encoded request body.
     */
    interface TranslateVer2 {
        @FormUrlEncoded
        @Headers(
            "user-agent:Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.90 Safari/537.36",
            "x-goog-batchexecute-bgr:[\"YOUR_BATCHEXECUTE_BGR_TOKEN\",null,null,358,9,null,null,0]",
            "content-type:application/x-www-form-urlencoded;charset=UTF-8"
        )
        @POST("_/TranslateWebserverUi/data/batchexecute?rpcids=MkEWBc&f.sid=4956791077102126126&bl=boq_translate-webserver_20210317.10_p0&hl=vi&soc-app=1&soc-platform=1&soc-device=1&_reqid=279051&rt=c")
        fun translate(
            @Field("f.req") text: String,
            @Field("at") at: String = "YOUR_AT_TOKEN"
        ): Observable<String>
    }
}
