package mobi.belmevex.easyenglish.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.Observable
import mobi.belmevex.easyenglish.api.hsk.HSKClient
import mobi.belmevex.easyenglish.base.BaseViewModel
import mobi.belmevex.easyenglish.model.hsk.HSKExam
import mobi.belmevex.easyenglish.model.hsk.HSKPackage
import mobi.belmevex.easyenglish.util.language.StringHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Exams from the exam server (HSKClient): the package list, one exam, and the download of an
 * exam with its audio and images for offline use.
 */
class HSKViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        /**
         * Offline copies of exam media live in filesDir/DATA_DIR/, each named by
         * StringHelper.convertOfflinePathByUrl(url).
         */
        const val DATA_DIR = "hsk_data"

        fun getInstance(owner: ViewModelStoreOwner): HSKViewModel =
            newInstanceSuper(owner, HSKViewModel::class.java)

        /** Whether the exam's download has run: every media file of it is stored under DATA_DIR. */
        fun isDownloaded(context: Context, exam: HSKExam): Boolean {
            val dir = File(context.filesDir, DATA_DIR)
            return mediaUrls(exam).all { File(dir, StringHelper.convertOfflinePathByUrl(it)).exists() }
        }

        /**
         * Audio and image addresses of the intros, questions and answers; "0" and empty values mean
         * no media.
         */
        private fun mediaUrls(exam: HSKExam): Set<String> {
            val urls = mutableListOf<String?>()
            exam.skills.forEach { skill ->
                skill.parts.forEach { part ->
                    urls.add(part.intro?.audio)
                    urls.add(part.intro?.image)
                    part.questions.forEach { question ->
                        urls.add(question.audio)
                        urls.add(question.image)
                        question.images?.let { urls.addAll(it) }
                        question.children.forEach { urls.add(it.image) }
                    }
                }
            }
            return urls.filterNotNull()
                .map { it.trim() }
                .filter { it.startsWith("http://") || it.startsWith("https://") }
                .toSet()
        }
    }

    val hskExamData = MutableLiveData<HSKExam?>()

    /**
     * The error of the last failed exam request.
     */
    val errorHSKExam = MutableLiveData<Throwable?>()

    /**
     * null when the list could not be loaded.
     */
    val hskPackageData = MutableLiveData<List<HSKPackage>?>()

    private val httpClient by lazy { OkHttpClient.Builder().retryOnConnectionFailure(true).build() }

    /**
     * A null token is sent as an empty Authorization value.
     */
    fun requestHSKExam(id: Int, lang: String, token: String?) {
        HSKClient.getHSKExam(id, lang, token ?: "")
            .map { exam -> exam.also { it.initData() } }
            .applyScheduler(
                { errorHSKExam.postValue(it) },
                { hskExamData.postValue(it) }
            )
    }

    fun requestAllHSKPackage() {
        HSKClient.getAllHskPackage().applyScheduler(
            { hskPackageData.postValue(null) },
            { hskPackageData.postValue(it) }
        )
    }

    /**
     * The exam, emitted once all its media files are stored under DATA_DIR; the stream fails when
     * any of them cannot be downloaded. Nothing starts until it is subscribed to. null without a
     * token, since the server gives exams to signed-in users only.
     */
    fun downLoadHSKAttachmentFile(context: Context, token: String, lang: String, id: Int): Observable<HSKExam>? {
        if (token.isEmpty()) return null
        val dir = File(context.filesDir, DATA_DIR)
        return HSKClient.getHSKExam(id, lang, token).map { exam ->
            exam.initData()
            if (!dir.exists() && !dir.mkdirs()) throw IOException("Cannot create $dir")
            mediaUrls(exam).forEach { url -> download(url, File(dir, StringHelper.convertOfflinePathByUrl(url))) }
            exam
        }
    }

    /**
     * Files already present are kept. The data goes to a temporary file first, so a broken
     * download never leaves a partial copy under the final name.
     */
    private fun download(url: String, target: File) {
        if (target.exists()) return
        val temp = File(target.parentFile, target.name + ".part")
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code} for $url")
            temp.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
        }
        if (!temp.renameTo(target)) {
            temp.delete()
            throw IOException("Cannot store $target")
        }
    }
}
