/*
 * Lists the stored attempts of the introduction's exam and opens one for review. execute reads
 * them from history.db on the IO scheduler and builds the dialog on the main thread. Each row
 * shows the time and score of one attempt, and the chosen row starts ExplainHSKExamActivity with
 * the exam id and that attempt's id as extras.
 */
package mobi.belmevex.easyenglish.activity.hsk

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.database.HistoryDatabase
import mobi.belmevex.easyenglish.listener.VoidCallback

/**
 * History icon of the exam introduction: lists the finished attempts of this exam stored in
 * history.db, newest first, and opens the chosen one for review.
 */
class IntroHskHistoryCallback(private val activity: IntroHSKActivity) : VoidCallback {
    override fun execute() {
        val examId = activity.id
        // A negative id means no exam is known yet, so there is nothing to list.
        if (examId < 0) return

        // Each tap opens its own HistoryDatabase and runs a fresh query, so new attempts are
        // always included.
        HistoryDatabase(activity).handleHSKAnswer.getAllHSKHistory(examId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answers ->
                if (activity.isFinishing) return@subscribe
                // An exam with no attempts gets a toast instead of an empty dialog.
                if (answers.isEmpty()) {
                    Toast.makeText(activity, R.string.no_data, Toast.LENGTH_SHORT).show()
                    return@subscribe
                }

                // Time stamps are stored in seconds.
                val format = SimpleDateFormat("HH:mm dd-MM-yy", Locale.getDefault())
                // Labels keep the order of answers, so the dialog's row index selects the matching
                // attempt. A null score shows as 0.
                val labels = answers.map { answer ->
                    "${format.format(Date(answer.timeStamp * 1000L))}  -  ${answer.score ?: 0}"
                }.toTypedArray()

                AlertDialog.Builder(activity, R.style.AppTheme_AlertTheme)
                    .setTitle(activity.getString(R.string.hsk_exam))
                    .setItems(labels, DialogInterface.OnClickListener { _, which ->
                        val answerId: Int = answers[which].id
                        val intent = Intent(activity, ExplainHSKExamActivity::class.java)
                        intent.putExtra("id", examId)
                        intent.putExtra("answerId", answerId)
                        activity.startActivity(intent)
                    })
                    .show()
            }, {
                // A failed query only shows a toast, and no dialog is opened.
                Toast.makeText(activity, R.string.something_wrong, Toast.LENGTH_SHORT).show()
            })
    }
}
