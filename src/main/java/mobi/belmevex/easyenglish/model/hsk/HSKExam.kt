/*
 * Models an exam parsed from JSON with Gson as a tree of skills, parts, questions and child items,
 * and holds the learner's progress and chosen answers on that tree. After parsing, initData should
 * run first: it resets answer state, moves inline image sources out of question text, gives every
 * answerable item a running key and flattens all parts into one list. applyHSKAnswer then restores
 * saved progress and per-item choices from an HSKAnswer. Correct-answer counts roll up from
 * children to parts, skills and the whole exam, and calculatePoint turns one skill's count into a
 * scaled score. Gson skips fields marked @Transient, so toJson and the toString methods carry data
 * and saved state but never views.
 */
package mobi.belmevex.easyenglish.model.hsk

import android.view.View
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.regex.Matcher
import java.util.regex.Pattern

data class HSKExam(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("time") val time: Int,
    @SerializedName("type") val type: String,
    @SerializedName("purchase") val purchase: Int,
    @SerializedName("skills") val skills: List<Skills>
) {
    /**
     * Neither time field is transient, so both appear in toJson output; applyHSKAnswer overwrites
     * totalTime from the saved answer and leaves orgTotalTime alone.
     */
    var orgTotalTime: Long? = null
    var totalTime: Long? = null

    /**
     * Transient, so it is never serialized; initData resets it to 0 and applyHSKAnswer copies it
     * from the saved answer, where it may be null.
     */
    @Transient
    var indexQuestions: Int? = null

    /**
     * Filled from the saved indexSkill and reset to 0 by applyHSKAnswer unless it lies in 0 until
     * skills.size, so it is a valid skills index only after that call.
     */
    @Transient
    var indexPart: Int = 0
    var indexHSK: Int? = null
    var score: Float? = null
    var totalQuestions: Int? = null
    var examName: String? = null
    var hskName: String? = ""
    var submitTime: Long? = null

    @Transient
    var totalPoint:Float = 0f

    /**
     * Flat list of every part of every skill, in skill order then part order, rebuilt from scratch
     * by each initData call; with two skills of 3 and 4 parts it holds 7 entries.
     */
    @Transient
    var partsUnPack: MutableList<Parts> = mutableListOf()

    @Transient
    var hskAnswer: HSKAnswer? = null

    companion object {
        fun create(json: String): HSKExam {
            val gson = GsonBuilder().create()
            return gson.fromJson(json, HSKExam::class.java)
        }
    }

    data class Skills(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("type") val type: String,
        @SerializedName("time") val time: Int,
        @SerializedName("is_listening") val isListening: Int,
        @SerializedName("parts") val parts: List<Parts>
    ) {
        /**
         * Set by initData to the sum of the declared amount of this skill's parts; it does not
         * count answers, unlike getAmountCorrectAnswer.
         */
        var amount: Int? = 0

        /**
         * Sums the per-part counts, which come only from child items, so a question with no
         * children adds nothing.
         */
        fun getAmountCorrectAnswer(): Int {
            var amount = 0
            parts.forEach { part ->
                amount += part.getAmountCorrectAnswer()
            }
            return amount
        }

        /**
         * Child views are transient and left out, so this JSON holds only parsed data plus the
         * chosen positions and keys.
         */
        override fun toString(): String {
            val gson = GsonBuilder().create()
            return gson.toJson(this)
        }

        /**
         * Converts the number of correct answers of this skill into a scaled score.
         */
        fun calculatePoint() : Float {
            // The count is made a Float so it can be matched against float ranges; it is always a
            // whole number, so only one inclusive range can match it.
            val correctAnswer = getAmountCorrectAnswer().toFloat()
            // Listening skills follow the first table. For example, 20 correct falls in 7..30 and
            // gives (20 - 5) * 5 = 75, while 35 correct gives 135 + 4 * 5 = 155.
            if (isListening == 1) {
                when {
                    correctAnswer in 7f..30f -> {
                        return (correctAnswer - 5) * 5
                    }
                    correctAnswer in 31f..38f -> {
                        return 135 + (correctAnswer - 31) * 5
                    }
                    correctAnswer in 39f..43f -> {
                        return (180 + (correctAnswer - 39) * 5)
                    }
                    correctAnswer in 44f..45f -> {
                        return (200 + (correctAnswer - 43) * 10)
                    }
                    correctAnswer in 46f..53f -> {
                        return (225 + (correctAnswer - 46) * 5)
                    }
                    correctAnswer in 54f..69f -> {
                        return (270 + (correctAnswer - 54) * 5)
                    }
                    correctAnswer in 70f..74f -> {
                        return (360 + (correctAnswer - 70) * 5)
                    }
                    correctAnswer in 75f..79f -> {
                        return (390 + (correctAnswer - 75) * 5)
                    }
                    correctAnswer in 80f..84f -> {
                        return (420 + (correctAnswer - 80) * 5)
                    }
                    correctAnswer in 85f..87f -> {
                        return (450 + (correctAnswer - 85) * 5)
                    }
                    correctAnswer in 88f..93f -> {
                        return (470 + (correctAnswer - 88) * 5)
                    }
                    // 94 or more correct, up to 100, gives the top value of 495; any count that
                    // matches no range, such as fewer than 7, falls to the else branch and gives
                    // 5.
                    correctAnswer in 94f..100f -> {
                        return 495f
                    }
                    else -> return 5f
                }
            } else {
                // Other skills follow the second table. For example, 30 correct falls in 28..38
                // and gives 110 + (30 - 28) * 5 = 120; fewer than 10 correct gives 5.
                when {
                    correctAnswer in 10f..24f -> {
                        return (correctAnswer - 8) * 5
                    }
                    correctAnswer in 25f..27f -> {
                        return (90 + (correctAnswer - 25) * 5)
                    }
                    correctAnswer in 28f..38f -> {
                        return (110 + (correctAnswer - 28) * 5)
                    }
                    correctAnswer in 39f..42f -> {
                        return (170 + (correctAnswer - 39) * 5)
                    }
                    correctAnswer in 43f..46f -> {
                        return (195 + (correctAnswer - 43) * 5)
                    }
                    correctAnswer in 47f..51f -> {
                        return (220 + (correctAnswer - 47) * 5)
                    }
                    correctAnswer in 52f..54f -> {
                        return (250 + (correctAnswer - 52) * 5)
                    }
                    correctAnswer in 55f..63f -> {
                        return (270 + (correctAnswer - 55) * 5)
                    }
                    correctAnswer in 64f..81f -> {
                        return (320 + (correctAnswer - 64) * 5)
                    }
                    correctAnswer in 82f..88f -> {
                        return (405 + (correctAnswer - 82) * 5)
                    }
                    correctAnswer in 89f..91f -> {
                        return (445 + (correctAnswer - 89) * 5)
                    }
                    correctAnswer in 92f..93f -> {
                        return (465 + (correctAnswer - 92) * 5)
                    }
                    correctAnswer in 94f..97f -> {
                        return (480 + (correctAnswer - 94) * 5)
                    }
                    // 98 to 100 correct gives the top value of 495.
                    correctAnswer in 98f..100f -> {
                        return 495f
                    }
                    else -> return 5f
                }
            }
        }

        companion object {
            /**
             * Gson throws JsonSyntaxException on malformed input; fields missing from the JSON
             * stay unset.
             */
            fun create(json: String): Skills {
                val gson = GsonBuilder().create()
                return gson.fromJson(json, Skills::class.java)
            }
        }
    }

    data class Parts(
        @SerializedName("id") val id: Int,
        @SerializedName("e_skill_id") val eSkillId: Int,
        @SerializedName("name") val name: String,
        @SerializedName("title") val title: String,
        @SerializedName("amount") val amount: Int,
        @SerializedName("intro") val intro: Intro?,
        @SerializedName("questions") val questions: List<Questions>
    ) {
        /**
         * Filled by initData from the owning skill's name so a part in partsUnPack still knows its
         * skill; transient, so it is not serialized.
         */
        @Transient
        var skillName: String? = null

        /**
         * An item counts when its chosenPosition equals its correctAnswer, so items never answered
         * (-1) or answered wrongly add nothing.
         */
        fun getAmountCorrectAnswer(): Int {
            var amount: Int = 0
            questions.forEach { question ->
                question.children.forEach { children ->
                    if (children.isAnswerCorrect())
                        amount++
                }
            }
            return amount
        }

        override fun toString(): String {
            val gson = GsonBuilder().create()
            return gson.toJson(this)
        }

        companion object {
            fun create(json: String): Parts {
                val gson = GsonBuilder().create()
                return gson.fromJson(json, Parts::class.java)
            }
        }
    }

    data class Intro(
        @SerializedName("id") val id: Int,
        @SerializedName("e_part_id") val ePartId: Int,
        @SerializedName("title") val title: String,
        @SerializedName("audio") val audio: String,
        @SerializedName("answers") val answers: String?,
        @SerializedName("correct_answer") val correctAnswer: Int,
        @SerializedName("image") val image: String,
        @SerializedName("explains") val explains: String,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("updated_at") val updatedAt: String
    ) {

        /**
         * Serializes every field of the intro, including both timestamps, as stored.
         */
        fun toJson(): String {
            val gson = GsonBuilder().create()
            return gson.toJson(this)
        }

        companion object {
            fun create(json: String): Intro {
                val gson = GsonBuilder().create()
                return gson.fromJson(json, Intro::class.java)
            }
        }

        // answer is json
        fun getAnswerList(): List<String> {
            val answerList = mutableListOf<String>()
            if (answers != null && answers.isNotEmpty()) {
                try {
                    val answerListResponse: List<String> =
                        Gson().fromJson(answers, object : TypeToken<List<String>>() {}.type)
                    answerList.addAll(answerListResponse)
                } catch (exception: JsonSyntaxException) {
                    // Malformed answers are ignored
                }
            }
            return answerList
        }
    }

    data class Questions(
        @SerializedName("id") val id: Int,
        @SerializedName("e_part_id") val ePartId: Int,
        @SerializedName("e_skill_id") val eSkillId: Int,
        @SerializedName("e_exam_id") val eExamId: Int,
        @SerializedName("audio") val audio: String,
        @SerializedName("text_read") var textRead: String,
        @SerializedName("text_read_trans") val textReadTrans: String,
        @SerializedName("text_audio") val textAudio: String,
        @SerializedName("text_audio_trans") val textAudioTrans: String,
        @SerializedName("childrens") val children: List<Children>,
        @SerializedName("image") val image: String?=null
    ) {
        /**
         * Running number given by initData only to questions without children; questions with
         * children keep null here, and their children carry the keys instead.
         */
        var key: Int? = null

        /**
         * Built by initData: first the image field if present, then the src of the first img tag
         * in textRead; null until initData runs.
         */
        @Transient
        var images: MutableList<String>? = null

        @Transient
        var chosenView: View? = null

        /**
         * Reset to -1 by initData; unlike the child's field it is not transient, so it is written
         * by toJson.
         */
        var chosenPosition: Int? = -1

        @Transient
        var typeAnswer:Int = 0

        @Transient
        var orderAnswerList: ArrayList<String> = arrayListOf()

        /**
         * True when a question has two or more child items; a question with one child or none is
         * not a group.
         */
        fun isGroupQuestion(): Boolean {
            return children.size > 1
        }

        override fun toString(): String {
            val gson = GsonBuilder().create()
            return gson.toJson(this)
        }

        companion object {
            fun create(json: String): Questions {
                val gson = GsonBuilder().create()
                return gson.fromJson(json, Questions::class.java)
            }
        }

        fun isAnswerCorrect(): Boolean {
            return false
        }
    }

    /**
     * One answerable item inside a question; chosenPosition holds the learner's choice, with -1
     * meaning no choice, and correctAnswer holds the matching position.
     */
    data class Children(
        @SerializedName("id") val id: Int,
        @SerializedName("e_question_id") val eQuestionId: Int,
        @SerializedName("title") val title: String,
        @SerializedName("answers") val answers: String?,
        @SerializedName("correct_answer") val correctAnswer: Int,
        @SerializedName("image") val image: String?,
        @SerializedName("explains") private val explainsJson: String
    ) {
        /**
         * Kept transient so Gson never tries to serialize an Android view.
         */
        @Transient
        var chosenView: View? = null

        @Transient
        var key: Int? = null

        @Transient
        var chosenPosition: Int? = -1

        /**
         * Reads explainsJson as a JSON object of string to string and returns its "en" entry.
         * Empty text, malformed JSON or a missing "en" key all give null.
         */
        fun getExplains(): String? {
            if (explainsJson.isEmpty()) {
                return null
            }
            try {
                val explainsMap: HashMap<String, String> =
                    Gson().fromJson(explainsJson, object : TypeToken<HashMap<String, String>>() {}.type)
                val requiredKey = "en"
                return explainsMap[requiredKey]
            } catch (exception: JsonSyntaxException) {
                // Malformed explanations yield no text
            }
            return null
        }

        /**
         * Only -1 counts as unanswered, so a null chosenPosition reads as answered.
         */
        fun isAnswered(): Boolean = chosenPosition != -1

        /**
         * Requires a non-null choice equal to correctAnswer; with correctAnswer 2, a choice of 2
         * is correct and -1 or null is not.
         */
        fun isAnswerCorrect(): Boolean {
            return chosenPosition != null && chosenPosition == correctAnswer
        }

        // answer is json
        fun getAnswerList(): List<String> {
            val answerList = mutableListOf<String>()
            if (!answers.isNullOrEmpty()) {
                try {
                    val answerListResponse: List<String> =
                        Gson().fromJson(answers, object : TypeToken<List<String>>() {}.type)
                    answerList.addAll(answerListResponse)
                } catch (exception: JsonSyntaxException) {
                    // Malformed answers are ignored
                }
            }
            return answerList
        }

        override fun toString(): String {
            val gson = GsonBuilder().create()
            return gson.toJson(this)
        }

        companion object {
            fun create(json: String): Children {
                val gson = GsonBuilder().create()
                return gson.fromJson(json, Children::class.java)
            }
        }
    }

    /**
     * Prepares a freshly parsed exam and must run before answers are restored, because it sets
     * every chosenPosition back to -1. Keys start at 1 and run across all skills: a plain question
     * gets 1, then a question with three children gives them 2, 3 and 4.
     */
    fun initData() {
        indexPart = 0
        indexQuestions = 0
        partsUnPack = mutableListOf()
        var key = 1
        // Each skill's amount is zeroed before summing, so calling this twice does not double it.
        skills.forEach { skill ->
            skill.amount = 0
            skill.parts.forEach { parts ->
                skill.amount = skill.amount?.plus(parts.amount)
                parts.skillName = skill.name
                parts.questions.forEach { questions ->
                    questions.images = mutableListOf()
                    // The image field goes first, so it stays ahead of any image pulled out of the
                    // text.
                    questions.image?.let { questions.images?.add(it) }
                    // Only the first img tag's src is kept, because find runs once, but the
                    // replace below strips every img tag from the text.
                    val pattern = Pattern.compile("<img.*?src=\"(.*?)\"(.*?)>")
                    val matcher: Matcher = pattern.matcher(questions.textRead)
                    if (matcher.find()) {
                        questions.images?.add(matcher.group(1))
                    }
                    questions.textRead = questions.textRead.replace(Regex("<img.*?src=\"(.*?)\"(.*?)>"), "")
                    // Removing the tags can leave empty paragraphs behind; these are stripped as
                    // well.
                    questions.textRead = questions.textRead.replace("<p></p>", "")
                    questions.chosenPosition = -1
                    questions.chosenView = null
                    questions.orderAnswerList = arrayListOf()

                    // Plain questions are keyed directly, while questions with children give each
                    // child its own key, so every answerable item has exactly one key.
                    if (questions.children.isEmpty()) {
                        questions.key = key
                        key++
                    }
                    if (questions.children.isNotEmpty()) {
                        questions.children.forEach { children ->
                            children.chosenPosition = -1
                            children.chosenView = null
                            children.key = key
                            key++
                        }
                    }
                }
            }
            partsUnPack.addAll(skill.parts)
        }
    }

    /**
     * Restores a saved attempt on top of initData's state; calling initData afterwards would clear
     * the restored choices.
     */
    fun applyHSKAnswer(hskAnswer: HSKAnswer) {
        this.hskAnswer = hskAnswer
        this.totalTime = hskAnswer.totalTime
        this.indexQuestions = hskAnswer.indexQuestions
        this.indexPart = hskAnswer.indexSkill ?: 0
        this.score = hskAnswer.score
        // A saved index outside the skills range falls back to the first skill, so a stale or
        // negative value cannot select a missing skill.
        if (indexPart < 0 || indexPart >= skills.size) this.indexPart = 0
        this.submitTime = hskAnswer.timeStamp * 1000
        // Only the first two skills are restored: index 0 takes the listening answers and index 1
        // the reading answers; any further skills keep their current choices.
        skills.forEachIndexed { index, skill ->
            when(index){
                0->{
                    applyForSkill(hskAnswer.partListen, skill)
                }
                1->{
                    applyForSkill(hskAnswer.partRead, skill)
                }
                else -> {}
            }
        }
    }

    /**
     * Parses skillData as a JSON array of HSKAnswer.Part and matches each entry to a child item by
     * id; a null or empty result leaves the skill unchanged.
     */
    private fun applyForSkill(skillData: String?, skill: Skills) {
        val answers: MutableList<HSKAnswer.Part> = mutableListOf()
        val gson = Gson()
        val answersArray = gson.fromJson(skillData, Array<HSKAnswer.Part>::class.java)
        if (answersArray != null) answers.addAll(answersArray)
        // If two entries share a questionId, associateBy keeps the last one.
        val answerMap = answers.associateBy { it.questionId }
        skill.parts.forEach { parts ->
            parts.questions.forEach { questions ->
                questions.children.forEach { children ->
                    val answer = answerMap[children.id]
                    // Children with no saved entry keep their current chosenPosition, which is -1
                    // after initData.
                    if (answer != null) {
                        // A saved entry whose answer is null sets the child back to -1, so it
                        // counts as unanswered.
                        children.chosenPosition = answer.answer?.toInt() ?: -1
                    }
                }
            }
        }
    }

    /**
     * Total correct items over all skills; it gives the same numbers calculatePoint uses, without
     * scaling.
     */
    fun getAmountCorrectAnswers(): Int {
        var amount: Int = 0
        skills.forEach { skill ->
            amount += skill.getAmountCorrectAnswer()
        }
        return amount
    }

    /**
     * Transient fields such as partsUnPack, hskAnswer and the views are left out, while progress
     * fields such as score, totalTime and submitTime are written.
     */
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
