/*
 * Wraps an HSKExam as a nullable id plus the exam's JSON text, so one exam can be stored as a
 * single row. It moves between three forms: built from the exam object, read from a cursor row,
 * and written as ContentValues for an insert or update under HandleHSKExam's column names.
 */
package mobi.belmevex.easyenglish.database.hsk.model

import android.content.ContentValues
import android.database.Cursor

import com.google.gson.Gson

import mobi.belmevex.easyenglish.database.hsk.util.HandleHSKExam
import mobi.belmevex.easyenglish.model.hsk.HSKExam

data class HSKExamDatabase(val id : Int?, val data : String?){

    companion object {
        fun create(data: HSKExam) = HSKExamDatabase(data.id, data.toJson())

        /**
         * Reads the row the cursor is on, so the caller must have moved the cursor onto a row
         * first.
         */
        fun create(cursor: Cursor) = HSKExamDatabase(cursor.getInt(cursor.getColumnIndex(HandleHSKExam.COL_ID)),
            cursor.getString(cursor.getColumnIndex(HandleHSKExam.COL_DATA)))
    }


    fun getContentValues() : ContentValues {
        return ContentValues().apply {
            put(HandleHSKExam.COL_ID, id)
            put(HandleHSKExam.COL_DATA, data)
        }
    }

    /**
     * Gson writes data as a JSON string field, so the exam's JSON ends up nested inside this
     * output, not as a nested object.
     */
    fun toJson() = Gson().toJson(this)

}
