package mobi.belmevex.easyenglish.activity.hsk

import mobi.belmevex.easyenglish.listener.VoidCallback

/**
 * Retry action of the "no data" placeholder: shows the loading state again and asks for the exam
 * once more. Any value set on hskAnswerLiveData makes the introduction request the exam.
 */
class IntroHskPlaceHolderCallback(private val activity: IntroHSKActivity) : VoidCallback {
    override fun execute() {
        activity.showLoading()
        activity.hskHistoryViewModel?.hskAnswerLiveData?.value = null
    }
}
