/*
 * Stores HSK answer attempts in the hsk_answer table of HistoryDatabase and exposes most reads and
 * writes as RxJava Observables that run when subscribed. createTable and dropTable work on a
 * SQLiteDatabase they are given, while the other methods go through historyDatabase.read() and
 * write(). A row with doing = 1 marks an attempt in progress, and insertOrUpdateHSKExam reuses an
 * exam's existing in-progress row instead of adding another. Answers created locally get negative
 * ids counted down in preferenceHelper, which getHSKLocal later selects with id < 0.
 */
package mobi.belmevex.easyenglish.database.hsk.util

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

import io.reactivex.Observable

import java.sql.SQLException

import mobi.belmevex.easyenglish.base.BaseReactiveFunction
import mobi.belmevex.easyenglish.base.OptRx
import mobi.belmevex.easyenglish.database.HistoryDatabase
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer

class HandleHSKAnswer constructor(private val historyDatabase: HistoryDatabase) : BaseReactiveFunction {

    companion object {
        /**
         * Table and column names used to build every SQL string in this class.
         */
        val TABLE_NAME = "hsk_answer"
        val COL_ID = "id"
        val COL_EXAM_ID = "exam_id"
        val COL_SCORE = "score"
        val COL_PART_LISTEN = "part_listen"
        val COL_PART_READ = "part_read"
        val COL_PART_WRITING = "part_write"
        val COL_TOTAL_TIME = "total_time"
        val COL_CREATE_AT = "create_at"
        val COL_TIME_STAMP = "time_stamp"
        val COL_INDEX_QUESTION = "index_question"
        val COL_INDEX_SKILL = "index_skill"
        val COL_TOTAL_QUESTION = "total_question"
        val COL_PROGRESS = "progress"
        val COL_DOING = "doing"
        val COL_PROCESS = "process"
    }

    fun createTable(db : SQLiteDatabase?){
        // id is neither a primary key nor unique, so duplicate ids are only avoided by
        // insertOrUpdateHSKExam checking for an existing row before it inserts; doing defaults to
        // 0.
        val createTable = "CREATE TABLE IF NOT EXISTS $TABLE_NAME($COL_ID INTEGER NOT NULL," +
                "$COL_EXAM_ID INTEGER NOT NULL, " +
                "$COL_SCORE DOUBLE DEFAULT 0, " +
                "$COL_PART_LISTEN TEXT, " +
                "$COL_PART_READ TEXT," +
                "$COL_PART_WRITING TEXT," +
                "$COL_TOTAL_TIME LONG," +
                "$COL_INDEX_QUESTION INTEGER, " +
                "$COL_INDEX_SKILL INTEGER, " +
                "$COL_TOTAL_QUESTION INTEGER, " +
                "$COL_PROGRESS INTEGER, " +
                "$COL_CREATE_AT Text, " +
                "$COL_TIME_STAMP LONG,  " +
                "$COL_DOING BOOLEAN DEFAULT 0 , " +
                "$COL_PROCESS INTEGER DEFAULT 0)"

        db?.execSQL(createTable)
    }

    fun dropTable(db: SQLiteDatabase?){
        db?.execSQL("drop table if exists $TABLE_NAME")
    }

    /**
     * Returns false instead of throwing when either caught exception is raised, so a true result
     * only means no exception was thrown.
     */
    private fun insertExam(hskAnswer: HSKAnswer) : Boolean{
        return try {
            // Locally created answers get a new negative id, counting down from the stored one
            if (hskAnswer.id < 0) {
                // Example: a stored current id of -3 gives this answer id -4, and -4 is then saved
                // as the current id.
                hskAnswer.id = historyDatabase.preferenceHelper.getCurrentHSKId() - 1
                historyDatabase.preferenceHelper.setCurrentHSKId(hskAnswer.id)
            }

            historyDatabase.write().insert(TABLE_NAME, null, hskAnswer.getContentValues())
            true
        }catch (e : SQLException){
            false
        } catch (e : IllegalStateException){
            false
        }
    }

    /**
     * The where clause removes only the exam's in-progress rows, so finished attempts with doing 0
     * stay.
     */
    fun deleteDoingHSKObservable(examId : Int) : Observable<OptRx<Boolean>> = createObservable { historyDatabase.write()
        .delete(TABLE_NAME, "$COL_EXAM_ID = ? and $COL_DOING =?", arrayOf(examId.toString(), "1")); true
    }

    private fun getHSKById(id : Int) : HSKAnswer?{
        var hskAnswer: HSKAnswer? = null
        // Looks up by id only, so with duplicate ids the first row returned wins; both a missing
        // row and a caught query error give null.
        val query = "select * from $TABLE_NAME where $COL_ID = $id"

        try {
            historyDatabase.read().rawQuery(query, null).use { cursor ->
            if(cursor.moveToFirst()){
                hskAnswer = HSKAnswer.create(cursor)
            }
            }
        } catch (e : SQLiteException){

        }catch (e : IllegalStateException){

        }
        return hskAnswer
    }

    /**
     * The id in the where clause can differ from hskAnswer.id, which is how updateHSKFromServer
     * targets a row by an id passed separately.
     */
    private fun updateExam(id : Int, hskAnswer: HSKAnswer) : Boolean{
        return try {
            historyDatabase.write()
                .update(TABLE_NAME, hskAnswer.getContentValues(), "$COL_ID = ?", arrayOf(id.toString()))
            true
        }catch (e : SQLException){
            false
        } catch (e : IllegalStateException){
            false
        }
    }

    /**
     * Collects every row of the query into a list; query exceptions are not caught here and reach
     * the caller.
     */
    private fun getHSKAnswerByQuery(query : String) : List<HSKAnswer>{
        val hskAnswers = ArrayList<HSKAnswer>()
        val cursor = historyDatabase.read().rawQuery(query, null)
        if(cursor.moveToFirst()){
            do {
                hskAnswers.add(HSKAnswer.create(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return hskAnswers
    }

    private fun getDoingExam(examId : Int) : HSKAnswer?{
        var hskAnswer: HSKAnswer? = null
        // Gives the first in-progress row of the exam, or null when there is none or the query
        // fails.
        val query = "select * from $TABLE_NAME where $COL_EXAM_ID = $examId and $COL_DOING =1"

        try {
            historyDatabase.read().rawQuery(query, null).use { cursor ->
            if(cursor.moveToFirst()){
                hskAnswer = HSKAnswer.create(cursor)
            }
            }
        } catch (e : SQLiteException){

        }catch (e : IllegalStateException){

        }
        return hskAnswer
    }

    fun insertOrUpdateHSKExam(hskAnswer: HSKAnswer) : Observable<Boolean> {

       // Emits the Boolean returned by insertExam or updateExam.
       return Observable.fromCallable {
            // An in-progress answer is matched by exam id, not by its own id. Example: an answer
            // with id -1 for exam 5, while exam 5 already has a doing row with id -7, takes id -7
            // and updates that row.
            if(hskAnswer.isDoing == true){
                val doingExam = getDoingExam(hskAnswer.examId)
                if(doingExam == null){
                    insertExam(hskAnswer)
                } else {
                    hskAnswer.id = doingExam.id
                    updateExam(hskAnswer.id, hskAnswer)
                }
            } else{
                // A finished answer is matched by its own id: an unknown id is inserted (a
                // negative one gets a fresh local id), and a known id is updated.
                if(getHSKById(hskAnswer.id) == null){
                    insertExam(hskAnswer)
                } else {
                    updateExam(hskAnswer.id, hskAnswer)
                }
            }
        }
    }

    fun getDoingExamObservable(examId : Int) : Observable<HSKAnswer?> = Observable.fromCallable {  getDoingExam(examId)}


    fun getAllHSKHistory(examId : Int) : Observable<List<HSKAnswer>>{

        return Observable.fromCallable {
            val data = ArrayList<HSKAnswer>()
            // In SQLite, "is not 1" also keeps rows whose doing is null; ordering by time_stamp
            // descending puts the newest attempt first.
            val query = "select * from $TABLE_NAME where $COL_EXAM_ID = $examId and $COL_DOING is not 1 order by $COL_TIME_STAMP desc"

            try {
                historyDatabase.read().rawQuery(query, null).use { cursor ->
                if(cursor.moveToFirst()){
                    do {
                        data.add(HSKAnswer.create(cursor))
                    } while (cursor.moveToNext())
                }
                }
            } catch (e : SQLiteException){

            }catch (e : IllegalStateException){

            }
            return@fromCallable data
        }
    }

    /**
     * With max() and group by, SQLite fills the bare columns from the row holding each exam's
     * largest time_stamp, so this yields each exam's latest answer whether doing or not.
     */
    fun getAllDoingHSKAnswer() : Observable<OptRx<List<HSKAnswer>>> = createObservable { getHSKAnswerByQuery("SELECT *,max($COL_TIME_STAMP) from $TABLE_NAME group by $COL_EXAM_ID") }


    fun updateHSKFromServer(id: Int, hskAnswer: HSKAnswer): Observable<Boolean> = Observable.fromCallable { updateExam(id, hskAnswer) }

    /**
     * A null where clause makes delete remove every row in the table.
     */
    fun clearData() : Observable<OptRx<Boolean>> = createObservable { historyDatabase.write()
        .delete(TABLE_NAME, null, null); true
    }

    fun getHSKLocal(examId: Int): Observable<OptRx<List<HSKAnswer>>> = createObservable {
        val data = ArrayList<HSKAnswer>()
        // Selects the exam's finished rows whose negative id was assigned locally by insertExam.
        val query = "select * from $TABLE_NAME where $COL_EXAM_ID = $examId and $COL_DOING is not 1 and $COL_ID<0"

        val cursor = historyDatabase.read().rawQuery(query, null)
        if(cursor.moveToFirst()){
            do { data.add(HSKAnswer.create(cursor))} while (cursor.moveToNext())
        }
        cursor.close()
        data
    }
}
