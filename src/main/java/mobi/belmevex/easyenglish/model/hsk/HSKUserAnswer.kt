package mobi.belmevex.easyenglish.model.hsk

import com.google.gson.annotations.SerializedName

/**
 * A written answer another user gave to one question of an exam.
 */
data class HSKUserAnswer(
    @SerializedName("id") val id: Int,
    @SerializedName("exam_id") val examId: Int,
    @SerializedName("question_id") val questionId: Int,
    @SerializedName("content") val content: String?
)
