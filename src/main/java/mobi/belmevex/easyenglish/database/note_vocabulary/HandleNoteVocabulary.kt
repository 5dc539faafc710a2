/*
 * Stores one note per word in a note_vocabulary table reached through HistoryDatabase. createTable
 * works on the database handed to it and does nothing when that is null. Lookups and writes turn
 * SQLite and state errors into a null note or a false result rather than throwing.
 */
package mobi.belmevex.easyenglish.database.note_vocabulary

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

import mobi.belmevex.easyenglish.database.HistoryDatabase

/**
 * The user's notes, one per word.
 */
class HandleNoteVocabulary constructor(private val historyDatabase: HistoryDatabase) {

    companion object {
        val TABLE_NAME = "note_vocabulary"
        val COL_WORD = "word"
        val COL_NOTE = "note"
    }

    fun createTable(db: SQLiteDatabase?) {
        // word is the primary key, so each word holds at most one note.
        db?.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME($COL_WORD TEXT PRIMARY KEY, $COL_NOTE TEXT)")
    }

    fun getNoteByWord(word: String): NoteVocabulary? {
        var noteVocabulary: NoteVocabulary? = null
        try {
            // A failed query is caught below and reported the same way as a word with no note:
            // null.
            historyDatabase.read()
                .query(TABLE_NAME, null, "$COL_WORD = ?", arrayOf(word), null, null, null, "1").use { cursor ->
            if (cursor.moveToFirst()) {
                noteVocabulary = NoteVocabulary(
                    cursor.getString(cursor.getColumnIndexOrThrow(COL_WORD)),
                    cursor.getString(cursor.getColumnIndexOrThrow(COL_NOTE))
                )
            }
            }
        } catch (e: SQLiteException) {

        } catch (e: IllegalStateException) {

        }
        return noteVocabulary
    }

    /**
     * Sets the word's note, replacing the one it had.
     */
    fun addNote(word: String, note: String): Boolean {
        return try {
            val values = ContentValues().apply {
                put(COL_WORD, word)
                put(COL_NOTE, note)
            }
            // insertWithOnConflict returns -1 on failure, so true means the row was written;
            // REPLACE swaps out any earlier note of the word.
            historyDatabase.write()
                .insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1L
        } catch (e: SQLiteException) {
            false
        } catch (e: IllegalStateException) {
            false
        }
    }
}
