/*
 * Downloads the body of a URL as a string with a blocking OkHttp call. A response with a
 * non-success code is closed and turned into an IOException that carries the HTTP code.
 */
package mobi.belmevex.easyenglish.rssparser.core

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

// Fetch RSS XML file from remote url
internal object CoreXMLFetcher {
    @Throws(IOException::class)
    fun fetchXML(url: String, okHttpClient: OkHttpClient? = null): String {
        val request = Request.Builder()
            .url(url)
            .build()

        (okHttpClient ?: OkHttpClient()).run {
            val response = this.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Unexpected HTTP code ${response.code}")
            }
            val body = response.body!!
            // string() reads the whole body into memory and closes the response.
            return body.string()
        }

    }
}
