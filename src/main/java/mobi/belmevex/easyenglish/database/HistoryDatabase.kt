/*
 * Opens a local SQLite file, history.db, at schema version 1 and passes this helper to three table
 * handlers, whose tables are all created together in onCreate. Callers get connections through
 * read and write. Each of these caches one handle and reopens it only once it has been closed.
 * closeDB cancels the shared IO coroutine scope before it closes the cached handles and then the
 * helper itself.
 */
package mobi.belmevex.easyenglish.database

import android.content.Context
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import mobi.belmevex.easyenglish.database.hsk.util.HandleHSKAnswer
import mobi.belmevex.easyenglish.database.hsk.util.HandleHSKExam
import mobi.belmevex.easyenglish.database.note_vocabulary.HandleNoteVocabulary
import mobi.belmevex.easyenglish.util.app.PreferenceHelper

class HistoryDatabase(val context: Context) :
    SQLiteOpenHelper(context, "history.db", null, 1) {

    private var readable: SQLiteDatabase? = null
    private var writeable: SQLiteDatabase? = null

    val preferenceHelper = PreferenceHelper(context, "eup.mobi.englishnews")

    val handleHSKAnswer: HandleHSKAnswer = HandleHSKAnswer(this)
    val handleHSKExam: HandleHSKExam = HandleHSKExam(this)
    val handleNoteVocabulary: HandleNoteVocabulary = HandleNoteVocabulary(this)

    /**
     * Returns the cached readable handle, and asks the helper for a new one when none is cached
     * yet or the cached one is closed.
     */
    fun read(): SQLiteDatabase {
        readable?.let {
            if (!it.isOpen) readable = readableDatabase
        } ?: run {
            readable = readableDatabase
        }

        return readable!!
    }

    fun write(): SQLiteDatabase {
        writeable?.let {
            if (!it.isOpen) writeable = writableDatabase
        } ?: run {
            writeable = writableDatabase
        }

        return writeable!!
    }

    override fun onOpen(db: SQLiteDatabase?) {
        // On API 28 and above, write-ahead logging is turned off on every open, before the
        // superclass hook runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) db?.disableWriteAheadLogging()
        super.onOpen(db)
    }

    override fun onCreate(db: SQLiteDatabase?) {
        db ?: return
        handleHSKAnswer.createTable(db)
        handleHSKExam.createTable(db)
        handleNoteVocabulary.createTable(db)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    var scope = CoroutineScope(Dispatchers.IO)

    fun closeDB() {
        // Cancelling the scope stops coroutines launched on it, and this scope cannot launch again
        // unless the field is replaced.
        scope.cancel()
        // A SQLiteCantOpenDatabaseException from closing is swallowed, so the helper's own close
        // still runs.
        try {
            readable?.close()
            writeable?.close()
        } catch (e: SQLiteCantOpenDatabaseException) {
        }
        close()
    }
}
