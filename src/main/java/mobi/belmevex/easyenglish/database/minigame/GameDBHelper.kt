/*
 * Keeps one row per word in minigame.db, holding the word's server id and an integer score. The
 * two readers look rows up by the word text or by the server id. updateRememberWord rewrites the
 * score of a word already stored, and insertRememberWord adds a row. An update on a word that is
 * not stored changes nothing, so a new word has to go through insertRememberWord first.
 */
package mobi.belmevex.easyenglish.database.minigame

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import mobi.belmevex.easyenglish.model.RememberWord

/**
 * The matching game's score per word: positive after right answers, negative after wrong ones.
 */
class GameDBHelper(context: Context) : SQLiteOpenHelper(context, "minigame.db", null, 1) {

    companion object {
        const val TABLE_NAME = "remember_word"
        const val COL_ID = "id"
        const val COL_ID_WORD = "id_word"
        const val COL_WORD = "word"
        const val COL_REMEMBER = "remember"
    }

    override fun onCreate(db: SQLiteDatabase) {
        // The word column is UNIQUE, and insertRememberWord's replace-on-conflict relies on it;
        // id_word has no such constraint.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME($COL_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COL_ID_WORD INTEGER, $COL_WORD TEXT UNIQUE, $COL_REMEMBER INTEGER DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun isWordExists(word: String): Boolean {
        // Checks only whether any row matches: the LIMIT 1 query and moveToFirst give true on the
        // first hit, and use closes the cursor even though it returns from inside the block.
        readableDatabase.query(
            TABLE_NAME, arrayOf(COL_ID), "$COL_WORD = ?", arrayOf(word), null, null, null, "1"
        ).use { cursor -> return cursor.moveToFirst() }
    }

    /**
     * The score of the word with this server id; 0 when it has none.
     */
    fun getRememberWord(idWord: Int): Int {
        // Matches on id_word, which is not unique, so with LIMIT 1 the score of one matching row
        // is returned.
        readableDatabase.query(
            TABLE_NAME, arrayOf(COL_REMEMBER), "$COL_ID_WORD = ?", arrayOf(idWord.toString()),
            null, null, null, "1"
        ).use { cursor -> return if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
    }

    fun updateRememberWord(word: String, remember: Int) {
        val values = ContentValues().apply { put(COL_REMEMBER, remember) }
        writableDatabase.update(TABLE_NAME, values, "$COL_WORD = ?", arrayOf(word))
    }

    /**
     * Adds the word's score; the id is assigned by SQLite.
     */
    fun insertRememberWord(rememberWord: RememberWord) {
        val values = ContentValues().apply {
            put(COL_ID_WORD, rememberWord.idWord)
            put(COL_WORD, rememberWord.word)
            put(COL_REMEMBER, rememberWord.remember)
        }
        // REPLACE deletes the row holding the same word and inserts this one, so the row gets a
        // new id and the given server id and score overwrite the old ones.
        writableDatabase.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
