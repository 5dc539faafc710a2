package mobi.belmevex.easyenglish.util.helper

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs a task on a background thread and hands its result to onResult on the main thread.
 * Results are dropped once the activity is finishing or destroyed. With onlyLatest, a result is
 * delivered only if no later execute() has been made in the meantime.
 */
class AsyncHelper<T>(
    private val activity: Activity,
    private val onlyLatest: Boolean,
    private val onResult: (T) -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())

    // Count of execute() calls; read and written on the main thread only.
    private var generation = 0

    fun execute(task: () -> T) {
        val current = ++generation
        EXECUTOR.execute {
            val result = task()
            handler.post {
                if (activity.isFinishing || activity.isDestroyed) return@post
                if (onlyLatest && current != generation) return@post
                onResult(result)
            }
        }
    }

    companion object {
        private val EXECUTOR: ExecutorService = Executors.newCachedThreadPool()
    }
}
