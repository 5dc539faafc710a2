package mobi.belmevex.easyenglish.google.admob.ads_inhouse

import com.google.gson.annotations.SerializedName

/**
 * Cross-promotion config from the promo server: the apps advertised inside this app.
 */
data class AdsInHouse(
    @SerializedName("ads") val ads: Ads?
) {
    data class Ads(
        @SerializedName("top2_android") val top2Android: List<TopAndroid>?
    )

    /**
     * One advertised app. action says what a tap does ("package": open the app or its store
     * listing); packageField holds the package name or a web address; name also keys the
     * per-ad show counter and the fallback icon drawable "ic_" + name.
     */
    data class TopAndroid(
        @SerializedName("action") val action: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("package") val packageField: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("button") val button: String?
    )
}
