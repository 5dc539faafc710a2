package mobi.belmevex.easyenglish.rssparser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.belmevex.easyenglish.rssparser.enginecoroutine.CoroutineEngine

/**
 * Downloads and parses one RSS feed. The result goes to the OnTaskCompleted set with onFinish,
 * on a background thread.
 */
class Parser {
    private var onComplete: OnTaskCompleted? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun onFinish(onComplete: OnTaskCompleted) {
        this.onComplete = onComplete
    }

    fun execute(url: String) {
        scope.launch {
            try {
                // coroutineScope rethrows a failed download here instead of failing the launch.
                val articles = coroutineScope {
                    val xml = async { CoroutineEngine.fetchXML(url, null) }
                    CoroutineEngine.parseXML(xml)
                }
                onComplete?.onTaskCompleted(articles)
            } catch (e: Exception) {
                onComplete?.onError(e)
            }
        }
    }
}
