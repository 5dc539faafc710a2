package mobi.belmevex.easyenglish.activity.hsk

import mobi.belmevex.easyenglish.listener.VoidCallback

/**
 * Back arrow of the exam introduction: closes the screen, as the system back does.
 */
class IntroHskBackCallback(private val activity: IntroHSKActivity) : VoidCallback {
    override fun execute() {
        activity.finish()
    }
}
