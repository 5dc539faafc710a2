/*
 * Holds one IP geolocation result as immutable fields; `as` needs backticks because it is a Kotlin
 * keyword.
 */
package mobi.belmevex.easyenglish.api.location

data class IPLocation(
    val `as`: String,
    val city: String,
    val country: String,
    val countryCode: String,
    val isp: String,
    val lat: Double,
    val lon: Double,
    val org: String,
    val query: String,
    val region: String,
    val regionName: String,
    val status: String,
    val timezone: String,
    val zip: String
)
