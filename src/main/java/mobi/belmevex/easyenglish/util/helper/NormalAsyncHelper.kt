package mobi.belmevex.easyenglish.util.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Background work tied to a lifecycle: onPreExecute and the result callback run on the main
 * thread, the task on an IO thread, and nothing runs once the owner is destroyed.
 */
class NormalAsyncHelper(private val owner: LifecycleOwner) {
    private var onPreExecute: (() -> Unit)? = null

    fun setOnPreExecute(onPreExecute: () -> Unit) {
        this.onPreExecute = onPreExecute
    }

    fun <T> execute(background: () -> T, onPost: (T) -> Unit) {
        owner.lifecycleScope.launch {
            onPreExecute?.invoke()
            val result = withContext(Dispatchers.IO) { background() }
            onPost(result)
        }
    }

    /**
     * Runs action on the main thread; safe to call from inside a background task.
     */
    fun executeToMain(action: () -> Unit) {
        owner.lifecycleScope.launch(Dispatchers.Main) {
            action()
        }
    }
}
