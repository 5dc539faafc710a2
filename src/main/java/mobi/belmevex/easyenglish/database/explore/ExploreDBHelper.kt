package mobi.belmevex.easyenglish.database.explore

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Per vocabulary pack (by slug), how many of its words the user has marked as remembered.
 */
class ExploreDBHelper(context: Context) : SQLiteOpenHelper(context, "explore.db", null, 1) {

    companion object {
        const val TABLE_NAME = "explore_remember"
        const val COL_ID = "id"
        const val COL_SLUG = "slug"
        const val COL_TOTAL_REMEMBER = "total_remember"
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME($COL_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COL_SLUG TEXT UNIQUE, $COL_TOTAL_REMEMBER INTEGER DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun isSlugExists(slug: String): Boolean = getExploreRemember(slug) != null

    fun getExploreRemember(slug: String): ExploreRemember? {
        readableDatabase.query(
            TABLE_NAME, null, "$COL_SLUG = ?", arrayOf(slug), null, null, null, "1"
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            return ExploreRemember(
                cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(COL_SLUG)),
                cursor.getInt(cursor.getColumnIndexOrThrow(COL_TOTAL_REMEMBER))
            )
        }
    }

    /**
     * 0 for a pack with no record.
     */
    fun getTotalRemember(slug: String): Int = getExploreRemember(slug)?.totalRemember ?: 0

    /**
     * Sets the total of the pack with the same slug; the id is not used.
     */
    fun updateRememberPackage(exploreRemember: ExploreRemember) {
        val values = ContentValues().apply {
            put(COL_TOTAL_REMEMBER, exploreRemember.totalRemember)
        }
        writableDatabase.update(TABLE_NAME, values, "$COL_SLUG = ?", arrayOf(exploreRemember.slug))
    }

    /**
     * Adds the pack's record; the id is assigned by SQLite. A slug already stored keeps its record.
     */
    fun insertRememberPackage(exploreRemember: ExploreRemember) {
        val values = ContentValues().apply {
            put(COL_SLUG, exploreRemember.slug)
            put(COL_TOTAL_REMEMBER, exploreRemember.totalRemember)
        }
        writableDatabase.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }
}
