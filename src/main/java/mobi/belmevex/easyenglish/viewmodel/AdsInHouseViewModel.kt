package mobi.belmevex.easyenglish.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import mobi.belmevex.easyenglish.base.BaseViewModel
import mobi.belmevex.easyenglish.google.admob.ads_inhouse.AdsInHouse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Cross-promotion ads from the promo server: the config is loaded once when the ViewModel is
 * created, and ad taps are reported back to the server.
 */
class AdsInHouseViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        private const val BASE_URL = "https://api.promo-server.example/api/"

        /**
         * An ad counts as used up once its show counter (PreferenceHelper.getShowAppAds) reaches
         * this; an install tap sets it there directly.
         */
        private const val MAX_SHOW_APP_ADS = 3

        private val API: AdsInHouseAPI by lazy {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpClient.Builder().retryOnConnectionFailure(true).build())
                .build()
                .create(AdsInHouseAPI::class.java)
        }

        /**
         * Shared by the fragments of one activity, so the config is fetched once per screen.
         * null while the fragment has no activity.
         */
        fun getInstance(fragment: Fragment): AdsInHouseViewModel? =
            fragment.activity?.let { newInstanceSuper(it, AdsInHouseViewModel::class.java) }
    }

    private interface AdsInHouseAPI {
        @GET("ads-inhouse")
        fun getAdsInHouse(@Query("platform") platform: String,
                          @Query("lang") lang: String): Single<AdsInHouse>

        /**
         * The Authorization value is the raw remember token, empty for a signed-out user.
         */
        @FormUrlEncoded
        @POST("ads-inhouse/click")
        fun trackClick(@Header("Authorization") authorization: String,
                       @Field("type") type: Int,
                       @Field("platform") platform: Int,
                       @Field("action") action: String): Single<ClickResponse>
    }

    /**
     * giftPremium is true when the server granted a premium gift for this click.
     */
    private data class ClickResponse(@SerializedName("gift_premium") val giftPremium: Boolean?)

    /**
     * The config as the server sent it.
     */
    val adsInHouseOriginalLiveData = MutableLiveData<AdsInHouse?>()

    /**
     * The Android apps of the config that are not used up yet; null until the config arrives.
     */
    val adsInHouseLiveData = MutableLiveData<List<AdsInHouse.TopAndroid>?>()

    val giftPremiumResponseLiveData = MutableLiveData<Boolean>()

    init {
        fetchAdsInHouse()
    }

    private fun fetchAdsInHouse() {
        API.getAdsInHouse("android", pref.currentLanguageCode).applyScheduler(
            { adsInHouseOriginalLiveData.postValue(null) },
            { adsInHouse ->
                adsInHouseOriginalLiveData.postValue(adsInHouse)
                adsInHouseLiveData.postValue(adsInHouse.ads?.top2Android.orEmpty().filter {
                    pref.getShowAppAds(it.name) < MAX_SHOW_APP_ADS
                })
            }
        )
    }

    /**
     * Reports a tap on an ad. A failed report is dropped.
     */
    fun trackClickAds(type: Int, platform: Int, action: String?) {
        API.trackClick(pref.getInfoUser(0), type, platform, action ?: "").applyScheduler(
            { },
            { giftPremiumResponseLiveData.postValue(it.giftPremium == true) }
        )
    }
}
