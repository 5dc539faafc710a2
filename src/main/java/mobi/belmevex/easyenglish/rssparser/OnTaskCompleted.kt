/*
 * Receives a feed's result: the parsed articles, or the exception.
 */
package mobi.belmevex.easyenglish.rssparser

interface OnTaskCompleted {
    fun onTaskCompleted(list: List<Article>)

    fun onError(e: Exception)
}
