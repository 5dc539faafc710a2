package mobi.belmevex.easyenglish.model.hsk

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.annotations.SerializedName
import mobi.belmevex.easyenglish.database.hsk.util.HandleHSKAnswer

/**
 * One attempt at an exam, stored in the hsk_answer table and sent to or read from the server.
 * partListen / partRead / partWrite hold JSON arrays of Part. A negative id marks an attempt
 * numbered on this device; HandleHSKAnswer gives it the next free negative id when saving.
 */
data class HSKAnswer(
    @SerializedName("id") var id: Int = -1,
    @SerializedName("exam_id") var examId: Int = 0,
    @SerializedName("score") var score: Float? = null,
    @SerializedName("part_listen") var partListen: String? = null,
    @SerializedName("part_read") var partRead: String? = null,
    @SerializedName("part_write") var partWrite: String? = null,
    @SerializedName("total_time") var totalTime: Long? = null,
    @SerializedName("index_question") var indexQuestions: Int? = null,
    @SerializedName("index_skill") var indexSkill: Int? = null,
    @SerializedName("total_question") var totalQuestion: Int? = null,
    @SerializedName("progress") var progress: Int? = null,
    @SerializedName("create_at") var createAt: String? = null,
    @SerializedName("time_stamp") var timeStamp: Long = 0,
    @SerializedName("doing") var isDoing: Boolean? = null,
    @SerializedName("process") var process: Int? = null
) {

    /**
     * One answered question: questionId is the child question's id, answer the chosen index as
     * text (null when unanswered).
     */
    data class Part(
        @SerializedName("question_id") val questionId: Int,
        @SerializedName("answer") val answer: String?
    )

    fun getContentValues(): ContentValues {
        return ContentValues().apply {
            put(HandleHSKAnswer.COL_ID, id)
            put(HandleHSKAnswer.COL_EXAM_ID, examId)
            put(HandleHSKAnswer.COL_SCORE, score)
            put(HandleHSKAnswer.COL_PART_LISTEN, partListen)
            put(HandleHSKAnswer.COL_PART_READ, partRead)
            put(HandleHSKAnswer.COL_PART_WRITING, partWrite)
            put(HandleHSKAnswer.COL_TOTAL_TIME, totalTime)
            put(HandleHSKAnswer.COL_INDEX_QUESTION, indexQuestions)
            put(HandleHSKAnswer.COL_INDEX_SKILL, indexSkill)
            put(HandleHSKAnswer.COL_TOTAL_QUESTION, totalQuestion)
            put(HandleHSKAnswer.COL_PROGRESS, progress)
            put(HandleHSKAnswer.COL_CREATE_AT, createAt)
            put(HandleHSKAnswer.COL_TIME_STAMP, timeStamp)
            put(HandleHSKAnswer.COL_DOING, if (isDoing == true) 1 else 0)
            put(HandleHSKAnswer.COL_PROCESS, process)
        }
    }

    companion object {
        /**
         * Reads the row the cursor is on. Missing or NULL columns give null (id and examId give
         * their defaults).
         */
        fun create(cursor: Cursor): HSKAnswer {
            fun index(column: String): Int? =
                cursor.getColumnIndex(column).takeIf { it >= 0 && !cursor.isNull(it) }

            return HSKAnswer(
                id = index(HandleHSKAnswer.COL_ID)?.let { cursor.getInt(it) } ?: -1,
                examId = index(HandleHSKAnswer.COL_EXAM_ID)?.let { cursor.getInt(it) } ?: 0,
                score = index(HandleHSKAnswer.COL_SCORE)?.let { cursor.getFloat(it) },
                partListen = index(HandleHSKAnswer.COL_PART_LISTEN)?.let { cursor.getString(it) },
                partRead = index(HandleHSKAnswer.COL_PART_READ)?.let { cursor.getString(it) },
                partWrite = index(HandleHSKAnswer.COL_PART_WRITING)?.let { cursor.getString(it) },
                totalTime = index(HandleHSKAnswer.COL_TOTAL_TIME)?.let { cursor.getLong(it) },
                indexQuestions = index(HandleHSKAnswer.COL_INDEX_QUESTION)?.let { cursor.getInt(it) },
                indexSkill = index(HandleHSKAnswer.COL_INDEX_SKILL)?.let { cursor.getInt(it) },
                totalQuestion = index(HandleHSKAnswer.COL_TOTAL_QUESTION)?.let { cursor.getInt(it) },
                progress = index(HandleHSKAnswer.COL_PROGRESS)?.let { cursor.getInt(it) },
                createAt = index(HandleHSKAnswer.COL_CREATE_AT)?.let { cursor.getString(it) },
                timeStamp = index(HandleHSKAnswer.COL_TIME_STAMP)?.let { cursor.getLong(it) } ?: 0,
                isDoing = index(HandleHSKAnswer.COL_DOING)?.let { cursor.getInt(it) == 1 },
                process = index(HandleHSKAnswer.COL_PROCESS)?.let { cursor.getInt(it) }
            )
        }
    }
}
