package mobi.belmevex.easyenglish.custom_view.hsk_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import mobi.belmevex.easyenglish.databinding.LayoutHskPreviewViewBinding

/**
 * Exam preview panel of the result screen and the preview sheet: a scrolling column (lnContent)
 * from layout_hsk_preview_view.
 */
class HSKPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutHskPreviewViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
