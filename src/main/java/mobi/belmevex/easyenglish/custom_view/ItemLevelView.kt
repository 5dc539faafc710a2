package mobi.belmevex.easyenglish.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.databinding.ItemLevelNewsBinding

/**
 * One entry of the article's level legend: a coloured mark and its label, e.g. "TOEIC 2".
 */
class ItemLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = ItemLevelNewsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The mark takes the colour of the level number that ends the text ("IELTS 3" is level 3);
     * text without a level number from 1 to 6 keeps the current colour.
     */
    fun setTextLevel(text: String) {
        binding.tvLevel.text = text
        val background = when (text.trim().lastOrNull()) {
            '1' -> R.drawable.bg_corner_6_level_1
            '2' -> R.drawable.bg_corner_6_level_2
            '3' -> R.drawable.bg_corner_6_level_3
            '4' -> R.drawable.bg_corner_6_level_4
            '5' -> R.drawable.bg_corner_6_level_5
            '6' -> R.drawable.bg_corner_6_level_6
            else -> return
        }
        binding.ivLevel.setBackgroundResource(background)
    }
}
