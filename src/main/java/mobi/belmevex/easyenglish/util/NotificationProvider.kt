/*
 * Picks one of three notification title strings at random on each call and resolves it with the
 * given context.
 */
package mobi.belmevex.easyenglish.util

import android.content.Context

import mobi.belmevex.easyenglish.R

object NotificationProvider {

    private val SALE_DATA = listOf(
        R.string.title_notification_1,
        R.string.title_notification_2,
        R.string.title_notification_3
    )

    fun getNotification(context: Context): String {
        return context.getString(SALE_DATA.random())
    }

}
