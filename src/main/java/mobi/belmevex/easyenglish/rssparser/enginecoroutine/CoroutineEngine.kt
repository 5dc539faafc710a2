/*
 * Wraps the blocking fetch and parse in suspend functions that run on the IO dispatcher. parseXML
 * takes a Deferred, so a caller can start the fetch with async and pass it straight in. The await
 * then happens inside the IO context.
 */
package mobi.belmevex.easyenglish.rssparser.enginecoroutine

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.belmevex.easyenglish.rssparser.Article
import mobi.belmevex.easyenglish.rssparser.core.CoreXMLFetcher
import mobi.belmevex.easyenglish.rssparser.core.CoreXMLParser
import okhttp3.OkHttpClient

internal object CoroutineEngine {

    suspend fun fetchXML(url: String, okHttpClient: OkHttpClient?): String =
            withContext(Dispatchers.IO) {
                CoreXMLFetcher.fetchXML(url, okHttpClient)
            }

    suspend fun parseXML(xml: Deferred<String>): List<Article> = withContext(Dispatchers.IO) {
        CoreXMLParser.parseXML(xml.await())
    }
}
