/*
 * Turns an RSS document into a list of Article objects in a single pull-parser pass. An inItem
 * flag limits field capture to tags inside an item, so channel-level tags such as the feed's own
 * title are ignored. Each closing item tag appends the current Article and starts a fresh one.
 * Every item is appended, even one whose fields were never set.
 */
package mobi.belmevex.easyenglish.rssparser.core

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import mobi.belmevex.easyenglish.rssparser.Article
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

internal object CoreXMLParser {
    // Parse RSS XML response into a List<Article>
    @Throws(XmlPullParserException::class, IOException::class)
    fun parseXML(xml: String): List<Article> {
        val articles = mutableListOf<Article>()
        var article = Article()
        var inItem = false

        val factory = XmlPullParserFactory.newInstance()
        // With namespaces off, prefixed tags are reported under their full name, which is why
        // "itunes:author" and "itunes:duration" are matched with the prefix.
        factory.isNamespaceAware = false
        val xpp = factory.newPullParser()
        // The bytes are UTF-8, and the parser is told so explicitly.
        val inputStream: InputStream = ByteArrayInputStream(xml.toByteArray(Charsets.UTF_8))
        xpp.setInput(inputStream, "UTF-8")

        var eventType = xpp.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                // Tag names are matched case-insensitively.
                if(xpp.name.equals("item", ignoreCase = true)) {
                    inItem = true
                }else if (xpp.name.equals("title", ignoreCase = true)) {
                    if (inItem) {
                        // nextText() leaves the parser on the title's end tag, and the advance at
                        // the bottom of the loop steps past it.
                        article.title = xpp.nextText().trim()
                    }
                }else if (xpp.name.equals("enclosure", ignoreCase = true)) {
                    // An enclosure that has a type attribute always sets link to its url
                    // attribute. It overwrites a link taken earlier, and the guard on link tags
                    // keeps a later link from replacing it. So the enclosure url wins in either
                    // order.
                    if (inItem && xpp.getAttributeValue(null,"type") != null) {
                        article.link = xpp.getAttributeValue(null, "url")
                    }
                } else if (xpp.name.equals("link", ignoreCase = true)) {
                    if (inItem && article.link == null) {
                        article.link = xpp.nextText().trim()
                    }
                } else if (xpp.name.equals("itunes:author", ignoreCase = true)) {
                    if (inItem) {
                        article.author = xpp.nextText().trim()
                    }
                } else if (xpp.name.equals("description", ignoreCase = true)) {
                    if (inItem) {
                        article.description = xpp.nextText().trim()
                    }
                }else if (xpp.name.equals("pubDate", ignoreCase = true)) {
                    if(inItem) {
                        // eventType is left as START_TAG; the loop re-checks the parser's current position
                        if (xpp.next() == XmlPullParser.TEXT) {
                            article.pubDate = xpp.text.trim()
                        }
                        // Skipping the advance at the loop's end means the next pass starts on the
                        // text event. That event has no tag name, so it matches no branch and is
                        // then advanced past.
                        continue
                    }
                } else if(xpp.name.equals("itunes:duration", ignoreCase = true)) {
                    if (inItem) {
                        article.time = xpp.nextText()
                    }
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                if (xpp.name.equals("item", ignoreCase = true)) {
                    // The Article is stored and the variable is then replaced, never reset, so the
                    // list keeps each item's own object.
                    articles.add(article)
                    article = Article()
                    inItem = false
                }
            }
            eventType = xpp.next()
        }

        return articles
    }
}
