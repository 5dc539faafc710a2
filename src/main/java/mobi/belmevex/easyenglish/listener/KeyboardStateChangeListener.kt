package mobi.belmevex.easyenglish.listener

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens or closes by watching how much of rootLayout stays visible.
 * toggleKeyboardState() starts watching; a second call stops it.
 */
class KeyboardStateChangeListener(private val rootLayout: View) {
    private var onKeyboardShow: (() -> Unit)? = null
    private var onKeyboardHide: (() -> Unit)? = null
    private var isKeyboardShown = false
    private var isListening = false

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visibleFrame = Rect()
        rootLayout.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = rootLayout.rootView.height
        // More than a quarter of the screen covered is taken as the keyboard.
        val shown = screenHeight - visibleFrame.bottom > screenHeight / 4
        if (shown != isKeyboardShown) {
            isKeyboardShown = shown
            if (shown) onKeyboardShow?.invoke() else onKeyboardHide?.invoke()
        }
    }

    fun setKeyboardShowListener(listener: () -> Unit) {
        onKeyboardShow = listener
    }

    fun setKeyboardHideListener(listener: () -> Unit) {
        onKeyboardHide = listener
    }

    fun toggleKeyboardState() {
        if (isListening) {
            rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        } else {
            rootLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
        isListening = !isListening
    }
}
