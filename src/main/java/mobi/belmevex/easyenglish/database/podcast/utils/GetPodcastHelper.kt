/*
 * Saves RSS episodes into the article table of PodcastDB and reads them back per channel.
 * insertArticle writes a row keyed by channel name and link. getAllArticle rebuilds Article
 * objects from one channel's rows, ordered by id. Replacing an episode gives it a new id, which
 * moves it within that order.
 */
package mobi.belmevex.easyenglish.database.podcast.utils

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import mobi.belmevex.easyenglish.database.podcast.PodcastDB
import mobi.belmevex.easyenglish.rssparser.Article

/**
 * The `article` table: one row per episode (channel srcName + audio link) with the fields of its
 * RSS item.
 */
class GetPodcastHelper(private val podcastDB: PodcastDB) {

    companion object {
        const val TABLE_NAME = "article"
        const val COL_ID = "id"
        const val COL_SRC_NAME = "src_name"
        const val COL_TITLE = "title"
        const val COL_LINK = "link"
        const val COL_AUTHOR = "author"
        const val COL_DESCRIPTION = "description"
        const val COL_PUB_DATE = "pub_date"
        const val COL_TIME = "time"
    }

    fun createTable(db: SQLiteDatabase) {
        // UNIQUE(src_name, link) lets the same link sit in two channels but only once in each;
        // rows with a null link never conflict, since SQLite treats NULLs in a UNIQUE constraint
        // as distinct.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME($COL_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COL_SRC_NAME TEXT, $COL_TITLE TEXT, $COL_LINK TEXT, $COL_AUTHOR TEXT, " +
                    "$COL_DESCRIPTION TEXT, $COL_PUB_DATE TEXT, $COL_TIME TEXT, " +
                    "UNIQUE($COL_SRC_NAME, $COL_LINK))"
        )
    }

    /**
     * Stores an episode of the channel srcName; an episode stored before is replaced.
     */
    fun insertArticle(article: Article, srcName: String): Boolean {
        val values = ContentValues().apply {
            put(COL_SRC_NAME, srcName)
            put(COL_TITLE, article.title)
            put(COL_LINK, article.link)
            put(COL_AUTHOR, article.author)
            put(COL_DESCRIPTION, article.description)
            put(COL_PUB_DATE, article.pubDate)
            put(COL_TIME, article.time)
        }
        // REPLACE deletes the old row and inserts a fresh one with a new id: store A (id 1), then
        // B (id 2), then A again (id 3), and the channel lists B before A.
        return podcastDB.writableDatabase
            .insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1L
    }

    /**
     * The stored episodes of the channel, in the order they were stored.
     */
    fun getAllArticle(srcName: String): List<Article> {
        val articles = mutableListOf<Article>()
        // Ordering by the autoincrement id gives storage order; a channel with no rows yields an
        // empty list.
        podcastDB.readableDatabase.query(
            TABLE_NAME, null, "$COL_SRC_NAME = ?", arrayOf(srcName), null, null, "$COL_ID ASC"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                articles += Article().apply {
                    title = cursor.getString(cursor.getColumnIndexOrThrow(COL_TITLE))
                    link = cursor.getString(cursor.getColumnIndexOrThrow(COL_LINK))
                    author = cursor.getString(cursor.getColumnIndexOrThrow(COL_AUTHOR))
                    description = cursor.getString(cursor.getColumnIndexOrThrow(COL_DESCRIPTION))
                    pubDate = cursor.getString(cursor.getColumnIndexOrThrow(COL_PUB_DATE))
                    time = cursor.getString(cursor.getColumnIndexOrThrow(COL_TIME))
                }
            }
        }
        return articles
    }
}
