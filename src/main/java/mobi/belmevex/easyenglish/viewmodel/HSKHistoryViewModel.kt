package mobi.belmevex.easyenglish.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import mobi.belmevex.easyenglish.api.hsk.HSKClient
import mobi.belmevex.easyenglish.base.BaseViewModel
import mobi.belmevex.easyenglish.base.OptRx
import mobi.belmevex.easyenglish.database.HistoryDatabase
import mobi.belmevex.easyenglish.database.hsk.model.HSKExamDatabase
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer
import mobi.belmevex.easyenglish.model.hsk.HSKExam
import mobi.belmevex.easyenglish.model.hsk.HSKPackage

/**
 * The exam history kept in history.db: stored exams (for offline use), attempts in progress and
 * finished, and their sync with the exam server for a signed-in user.
 */
class HSKHistoryViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        fun getInstance(owner: ViewModelStoreOwner): HSKHistoryViewModel =
            newInstanceSuper(owner, HSKHistoryViewModel::class.java)
    }

    private val historyDatabase = HistoryDatabase(application.applicationContext)
    private val handleHSKAnswer = historyDatabase.handleHSKAnswer
    private val handleHSKExam = historyDatabase.handleHSKExam

    /**
     * The attempt in progress for the exam asked for; null when there is none.
     */
    val currentHSKAnswerLiveData = MutableLiveData<HSKAnswer?>()

    /**
     * Set after each sync with the server: the server's history, or null when the sync failed.
     */
    val hskAnswerLiveData = MutableLiveData<List<HSKAnswer>?>()

    /**
     * Set once the attempt in progress was deleted (false when deleting failed).
     */
    val deleteDoingHSKAnswerLiveData = MutableLiveData<Boolean?>()

    /**
     * The packages whose exam was downloaded: stored with all its media (an intro stores its exam alone).
     */
    val hskPackageLiveData = MutableLiveData<List<HSKPackage>?>()
    val downloadHSKStateLiveData = MutableLiveData<Boolean?>()

    /**
     * The latest attempt of every exam, finished or not.
     */
    val doingHSKAnswerListLiveData = MutableLiveData<List<HSKAnswer>?>()

    /**
     * Set when the stored history changed as a whole and the list must be redrawn.
     */
    val refreshHSKLiveData = MutableLiveData<Boolean?>()

    fun updateHSKExam(hskExamDatabase: HSKExamDatabase) {
        handleHSKExam.insertOrUpdateHSKExam(hskExamDatabase).applyScheduler({ }, { })
    }

    fun fetchCurrentAnswer(examId: Int) {
        handleHSKAnswer.getDoingExamObservable(examId).applyScheduler(
            // The lookup fails when no attempt is in progress.
            { currentHSKAnswerLiveData.postValue(null) },
            { currentHSKAnswerLiveData.postValue(it) }
        )
    }

    /**
     * callback gets the stored copy of the exam, or null when none is stored or it is unreadable.
     */
    fun getOneHSKExamObservable(id: Int, callback: (HSKExam?) -> Unit) {
        handleHSKExam.getHSKExamObservable(id)
            .map { stored -> OptRx(stored.value?.data?.let { HSKExam.create(it) }) }
            .applyScheduler(
                { callback(null) },
                { callback(it.value) }
            )
    }

    fun deleteDoingHSKExam(examId: Int) {
        handleHSKAnswer.deleteDoingHSKObservable(examId).applyScheduler(
            { deleteDoingHSKAnswerLiveData.postValue(false) },
            { deleteDoingHSKAnswerLiveData.postValue(it.value == true) }
        )
    }

    /**
     * Sends the attempts made on this device (negative ids) to the server and renumbers them with
     * the server's ids, then stores the server's history of the exam.
     */
    fun syncHSKExam(token: String, id: Int) {
        val upload = handleHSKAnswer.getHSKLocal(id)
            .concatMapIterable { it.value.orEmpty() }
            .concatMap { local ->
                HSKClient.sendHistory(token, local).concatMap { handleHSKAnswer.updateHSKFromServer(local.id, it) }
            }
            .toList()
            .toObservable()
        val download = HSKClient.getHSKHistory(token, id).concatMap { history ->
            Observable.fromIterable(history)
                .concatMap { handleHSKAnswer.insertOrUpdateHSKExam(it) }
                .toList()
                .toObservable()
                .map { history }
        }
        upload.concatMap { download }.applyScheduler(
            { hskAnswerLiveData.postValue(null) },
            { hskAnswerLiveData.postValue(it) }
        )
    }

    /**
     * Unreadable stored exams and those whose media were not downloaded are left out; an empty list
     * when nothing can be read.
     */
    fun fetchAllHSKPackage() {
        handleHSKExam.getAllHSKExamObservable()
            .map { stored ->
                stored.value.orEmpty().mapNotNull { exam -> exam.data?.let { toPackage(it) } }
            }
            .applyScheduler(
                { hskPackageLiveData.postValue(emptyList()) },
                { hskPackageLiveData.postValue(it) }
            )
    }

    private fun toPackage(json: String): HSKPackage? = try {
        val exam = HSKExam.create(json)
        HSKPackage(exam.id, exam.name, null, exam.type, exam.time, exam.purchase)
            .takeIf { HSKViewModel.isDownloaded(context, exam) }
    } catch (e: JsonSyntaxException) {
        null
    }

    /**
     * Stores the exam the stream emits under id; the outcome is posted to
     * downloadHSKStateLiveData.
     */
    fun saveHSKExamData(observable: Observable<HSKExam>, id: Int) {
        observable
            .concatMap { exam -> handleHSKExam.insertOrUpdateHSKExam(HSKExamDatabase(id, exam.toJson())) }
            .applyScheduler(
                { downloadHSKStateLiveData.postValue(false) },
                { downloadHSKStateLiveData.postValue(it) }
            )
    }

    fun fetchAllDoingHSK() {
        handleHSKAnswer.getAllDoingHSKAnswer().applyScheduler(
            { doingHSKAnswerListLiveData.postValue(emptyList()) },
            { doingHSKAnswerListLiveData.postValue(it.value.orEmpty()) }
        )
    }

    /**
     * Forgets all attempts, as on sign-out; stored exams stay.
     */
    fun clearData() {
        handleHSKAnswer.clearData().applyScheduler({ }, {
            doingHSKAnswerListLiveData.postValue(emptyList())
            refreshHSKLiveData.postValue(true)
        })
    }

    override fun onCleared() {
        super.onCleared()
        historyDatabase.closeDB()
    }
}
