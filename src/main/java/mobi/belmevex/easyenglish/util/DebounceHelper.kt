/*
 * Delays an action on the main looper and drops any action still pending, so only the last call in
 * a burst runs. One instance is shared process-wide.
 */
package mobi.belmevex.easyenglish.util

import android.os.Handler
import android.os.Looper
import kotlin.jvm.JvmStatic

class DebounceHelper private constructor(private val delayMillis: Long = 500) {

    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    fun debounce(action: OnDebounceActionListener) {
        runnable?.let {
            handler.removeCallbacks(it)
        }

        val newRunnable = Runnable {
            action.onAction()
            // Clearing after the action runs makes a later cancel() a no-op.
            runnable = null
        }

        runnable = newRunnable
        handler.postDelayed(newRunnable, delayMillis)
    }

    fun cancel() {
        runnable?.let {
            handler.removeCallbacks(it)
            runnable = null
        }
    }

    interface OnDebounceActionListener {
        fun onAction()
    }

    companion object {
        @Volatile
        private var instance: DebounceHelper? = null

        @JvmStatic
        fun getInstance(delayMillis: Long = 500): DebounceHelper {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            return instance ?: synchronized(this) {
                instance ?: DebounceHelper(delayMillis).also {
                    instance = it
                }
            }
        }
    }
}
