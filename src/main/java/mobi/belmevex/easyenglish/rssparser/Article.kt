package mobi.belmevex.easyenglish.rssparser

/**
 * One <item> of an RSS feed. link is the enclosure url when the item has one, else its <link>.
 */
class Article {
    var title: String? = null
    var link: String? = null
    var author: String? = null
    var description: String? = null
    var pubDate: String? = null
    var time: String? = null

    /**
     * Name of the local audio file of this episode: the channel's source name and a hash of the
     * link (or of the title when there is no link), so each episode gets its own file.
     */
    fun getAudioName(srcName: String): String {
        val key = link ?: title ?: ""
        return srcName.replace(Regex("[^A-Za-z0-9_-]"), "_") + "_" +
                Integer.toHexString(key.hashCode()) + ".mp3"
    }
}
