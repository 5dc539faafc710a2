package mobi.belmevex.easyenglish.custom_view

import android.content.Context
import android.util.AttributeSet

/**
 * The card stack of activity_flashcard: the same view as the library CardStackView used by
 * fragment_flashcard, under the app's own name.
 */
class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.yuyakaido.android.cardstackview.CardStackView(context, attrs, defStyleAttr)
