/*
 * Runs suspend tasks in an IO-dispatched scope and hands their results to callbacks on the main
 * thread, optionally tied to a lifecycle owner. Registering as an observer at construction makes
 * the owner's destroy event cancel all running tasks. Each cancel replaces the scope with a new
 * one, so the helper accepts new tasks afterward.
 */
package mobi.belmevex.easyenglish.util

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineHelper(private val owner: LifecycleOwner?) : LifecycleObserver {
    /**
     * A cancelled scope cancels anything launched in it at once, which is why cancel() swaps in a
     * new scope.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    var job: Job? = null

    init {
        owner?.lifecycle?.addObserver(this)
    }

    fun cloneHelper(): CoroutineHelper {
        // The clone has its own scope and registers as a further observer of the same owner.
        // Cancelling one helper leaves the other's tasks running.
        return CoroutineHelper(owner)
    }

    fun clearJob() {
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)
    }

    /**
     * onDone runs on the main thread and gets null when the task threw; the task's failure is
     * logged. A failure of onDone itself is not caught.
     */
    fun <T> execute(task: suspend () -> T, onDone: ((T?) -> Unit)? = null) {
        scope.launch {
            val result = try {
                task()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not treated as a failure and onDone is not
                // called with null.
                throw e
            } catch (throwable: Throwable) {
                Log.e("CoroutineHelper", "task failed", throwable)
                null
            }
            // If the scope was cancelled meanwhile, this switch throws and onDone is skipped.
            withContext(Dispatchers.Main) {
                onDone?.invoke(result)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppBackGround() {
        cancel()
    }

    fun cancel() {
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO)
    }
}
