/*
 * Schedules and shows reminders to review flashcard words through WorkManager.
 * startRemindFlashcard packs the word, phonetic and meaning into the work's input data under the
 * companion keys and enqueues a delayed one-time request that is unique per word. When the work
 * runs, doWork reads the same keys back and hands them to showNotification. showNotification
 * builds a notification from two custom layouts, each filled by remoteViews. The word's hash code
 * serves as both the notification id and the pending-intent request code.
 */
package mobi.belmevex.easyenglish.util.autosale

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.model.news.WordReview
import mobi.belmevex.easyenglish.util.NotificationProvider

/**
 * Reminds the user to review a flashcard word: a notification (notification_small /
 * notification_large) some time after the word was swiped, sooner the less it is known.
 */
class FlashcardWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // A request without a word fails rather than posting an empty reminder; the phonetic and
        // meaning may be absent and are passed on as null.
        val word = inputData.getString(KEY_WORD) ?: return Result.failure()
        showNotification(word, inputData.getString(KEY_PHONETIC), inputData.getString(KEY_MEAN))
        return Result.success()
    }

    private fun showNotification(word: String, phonetic: String?, mean: String?) {
        val context = applicationContext
        val manager = NotificationManagerCompat.from(context)
        // When the user has turned notifications off for the app, nothing is built or posted, yet
        // doWork still reports success.
        if (!manager.areNotificationsEnabled()) return

        // Notification channels exist only from Android O; creating a channel whose id already
        // exists does not make a second one, so doing this on every run is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.flashcard),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(channel)
        }

        val title = NotificationProvider.getNotification(context)
        var description = word
        // Worked example: word "apple", phonetic " ap-l " and meaning "fruit" give "apple [ap-l]:
        // fruit". A blank phonetic adds nothing, and a meaning equal to the three_dot string
        // counts as no meaning.
        if (!phonetic.isNullOrBlank()) description += " [${phonetic.trim()}]"
        if (!mean.isNullOrBlank() && mean != context.getString(R.string.three_dot)) description += ": ${mean.trim()}"

        val smallView = remoteViews(context, R.layout.notification_small, title, description)
        val largeView = remoteViews(context, R.layout.notification_large, title, description)

        // The plain title and text serve wherever the custom views are not shown;
        // DecoratedCustomViewStyle puts the custom views inside the system's standard header.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(description)
            .setCustomContentView(smallView)
            .setCustomBigContentView(largeView)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setAutoCancel(true)

        // getLaunchIntentForPackage gives null when the package has no launcher activity; the
        // notification then has no tap action.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) {
            // FLAG_IMMUTABLE exists only from Android M; FLAG_UPDATE_CURRENT refreshes an existing
            // pending intent that has the same request code.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
            builder.setContentIntent(PendingIntent.getActivity(context, word.hashCode(), launchIntent, flags))
        }

        try {
            // Because the id is the word's hash code, a second reminder for the same word replaces
            // the one still shown instead of adding another.
            manager.notify(word.hashCode(), builder.build())
        } catch (e: SecurityException) {
            // Notification permission withdrawn after the check.
            e.printStackTrace()
        }
    }

    /**
     * Fills one layout with the title, description and app icon; both notification layouts must
     * contain every view id set here.
     */
    private fun remoteViews(context: Context, layout: Int, title: String, description: String): RemoteViews {
        val views = RemoteViews(context.packageName, layout)
        views.setTextViewText(R.id.title_tv, title)
        views.setTextViewText(R.id.description_tv, description)
        views.setImageViewResource(R.id.img, R.mipmap.ic_launcher)
        // The layouts are shared with the audio notification; a reminder has no player buttons.
        views.setViewVisibility(R.id.play_pause_btn, View.GONE)
        views.setViewVisibility(R.id.close_btn, View.GONE)
        return views
    }

    companion object {
        /**
         * The three keys below are written by startRemindFlashcard and read by doWork; renaming
         * one on only one side leaves doWork reading nulls.
         */
        private const val CHANNEL_ID = "flashcard_reminder"
        private const val KEY_WORD = "word"
        private const val KEY_PHONETIC = "phonetic"
        private const val KEY_MEAN = "mean"

        /**
         * Schedules the reminder for the word by its remember state (1 don't know: in 1 hour,
         * 2 not sure: in 1 day, 3 remembered: in 3 days). A later swipe of the same word replaces
         * its pending reminder.
         */
        fun startRemindFlashcard(context: Context, wordReview: WordReview) {
            val word = wordReview.word ?: return
            // Any remember value other than 1 or 2, including an unexpected 0, falls through to
            // the 72-hour delay.
            val delayHours = when (wordReview.remember) {
                1 -> 1L
                2 -> 24L
                else -> 72L
            }
            val data = Data.Builder()
                .putString(KEY_WORD, word)
                .putString(KEY_PHONETIC, wordReview.phonetic)
                .putString(KEY_MEAN, wordReview.mean)
                .build()
            val request = OneTimeWorkRequest.Builder(FlashcardWorker::class.java)
                .setInitialDelay(delayHours, TimeUnit.HOURS)
                .setInputData(data)
                .build()
            // Worked example: the work name is "remind_flashcard_" plus the word, so swiping
            // "apple" as 1 and then as 3 cancels the pending 1-hour reminder and keeps only the
            // 72-hour one.
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork("remind_flashcard_$word", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
