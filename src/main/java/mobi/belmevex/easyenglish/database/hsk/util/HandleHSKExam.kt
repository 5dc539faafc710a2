/*
 * Keeps exams in a table of the history database so they can be read back offline. createTable
 * must have run on that database before any other call. insertOrUpdateHSKExam writes through
 * historyDatabase.write(), and both getters read through getHSKExamByQuery. Database errors become
 * false or an empty list rather than an error in the stream.
 */
package mobi.belmevex.easyenglish.database.hsk.util

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

import io.reactivex.Observable

import mobi.belmevex.easyenglish.base.BaseReactiveFunction
import mobi.belmevex.easyenglish.base.OptRx
import mobi.belmevex.easyenglish.database.HistoryDatabase
import mobi.belmevex.easyenglish.database.hsk.model.HSKExamDatabase

/**
 * The exams kept for offline use: one row per exam id with the whole exam as JSON.
 */
class HandleHSKExam constructor(private val historyDatabase: HistoryDatabase) : BaseReactiveFunction {

    companion object {
        val TABLE_NAME = "hsk_exam"
        val COL_ID = "id"
        val COL_DATA = "data"
    }

    fun createTable(db: SQLiteDatabase?) {
        // IF NOT EXISTS means a repeated call leaves the existing table and its rows as they are.
        db?.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_NAME($COL_ID INTEGER PRIMARY KEY, $COL_DATA TEXT)")
    }

    /**
     * Stores the exam, replacing the copy stored under the same id.
     */
    fun insertOrUpdateHSKExam(hskExam: HSKExamDatabase): Observable<Boolean> = Observable.fromCallable {
        try {
            // insertWithOnConflict returns -1 when the write fails, so true means the row was
            // stored.
            historyDatabase.write().insertWithOnConflict(
                TABLE_NAME, null, hskExam.getContentValues(), SQLiteDatabase.CONFLICT_REPLACE
            ) != -1L
        } catch (e: SQLiteException) {
            false
        } catch (e: IllegalStateException) {
            false
        }
    }

    /**
     * Rows come back in ascending id order, and a null selection reads every row. An exception
     * stops the read but keeps the exams parsed so far.
     */
    private fun getHSKExamByQuery(selection: String?, selectionArgs: Array<String>?): List<HSKExamDatabase> {
        val exams = ArrayList<HSKExamDatabase>()
        try {
            historyDatabase.read()
                .query(TABLE_NAME, null, selection, selectionArgs, null, null, "$COL_ID ASC").use { cursor ->
            while (cursor.moveToNext()) {
                exams.add(HSKExamDatabase.create(cursor))
            }
            }
        } catch (e: SQLiteException) {

        } catch (e: IllegalStateException) {

        }
        return exams
    }

    /**
     * The stored copy of one exam; empty when it was never stored.
     */
    fun getHSKExamObservable(id: Int): Observable<OptRx<HSKExamDatabase>> = createObservable {
        // firstOrNull gives null when no row has this id.
        getHSKExamByQuery("$COL_ID = ?", arrayOf(id.toString())).firstOrNull()
    }

    fun getAllHSKExamObservable(): Observable<OptRx<List<HSKExamDatabase>>> = createObservable {
        getHSKExamByQuery(null, null)
    }
}
