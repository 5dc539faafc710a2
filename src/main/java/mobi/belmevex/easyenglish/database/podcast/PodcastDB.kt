/*
 * Opens podcast.db and builds its table through GetPodcastHelper, which also holds the episode
 * queries.
 */
package mobi.belmevex.easyenglish.database.podcast

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import mobi.belmevex.easyenglish.database.podcast.utils.GetPodcastHelper

/**
 * The podcast episodes kept for offline listening, per channel.
 */
class PodcastDB(context: Context) : SQLiteOpenHelper(context, "podcast.db", null, 1) {

    /**
     * Built in the constructor, so it exists before SQLiteOpenHelper calls onCreate on first open.
     */
    val getPodcastHelper = GetPodcastHelper(this)

    override fun onCreate(db: SQLiteDatabase) {
        getPodcastHelper.createTable(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
